package com.lannoro.yp.activity;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.ui.DashLine;
import com.lannoro.yp.ui.GlideImageGeter;
import com.lannoro.yp.util.Pos;

import mehdi.sakout.fancybuttons.FancyButton;
import org.sufficientlysecure.htmltextview.HtmlTextView;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.imageloader.GlideCircleTransform;
import com.lannoro.yp.log.MyLog;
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
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.PrinterCommand;
import com.lannoro.yp.util.ThreadPool;
import java.util.Vector;
import android.content.IntentFilter;
import android.util.Log;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.ScreenUtils;
import java.util.Iterator;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.util.DESCoder;
import com.lannoro.yp.util.StringUtils;
import com.lannoro.yp.util.TimeUtils;
import com.lannoro.yp.util.ZXingUtils;
import java.util.Date;
import org.json.JSONArray;
import org.json.JSONException;
import org.sufficientlysecure.htmltextview.OnClickATagListener;
import android.view.Gravity;
import butterknife.OnClick;
import com.lannoro.yp.api.API;
import com.lannoro.yp.dialog.SharePopupWindow;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.ResourceBundle;
import android.graphics.BitmapFactory;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.printer.command.EscCommand;
import com.printer.command.LabelCommand;
import java.io.Serializable;
import java.io.IOException;
import java.net.UnknownHostException;
import android.app.PendingIntent;
import com.lannoro.yp.ui.ClearEditText;

public class OrderRecordDetailActivity extends CustomActivity {

    /**
     * This is a separate id from order_info_layout and order_info_layout_. The three differ only
     * by letter case or a trailing underscore, so renaming one must not touch the others.
     */
    @BindView(R.id.order_Info_layout)
    LinearLayout order_Info_layout;
    @BindView(R.id.orderBuyID_layout)
    LinearLayout orderBuyID_layout;
    @BindView(R.id.order_layout)//最外层，容纳所有的内容
    LinearLayout order_layout;
    @BindView(R.id.order_name_tv)
    TextView order_name_tv;
    /**
     * oreder_contact_tv and order_contact_tv are separate ids. The misspelt prefix is part of the
     * id and must match the layout exactly.
     */
    @BindView(R.id.oreder_contact_tv)
    TextView oreder_contact_tv;
    @BindView(R.id.order_date_tv)
    TextView order_date_tv;
    @BindView(R.id.oreder_address_tv)
    TextView oreder_address_tv;
    @BindView(R.id.order_distance_tv)
    TextView order_distance_tv;
    @BindView(R.id.order_promotion_tv)
    TextView order_promotion_tv;
    @BindView(R.id.order_refund_tv)
    TextView order_refund_tv;
    @BindView(R.id.order_remark_tv)
    TextView order_remark_tv;
    @BindView(R.id.order_remark_layout)
    LinearLayout order_remark_layout;
    @BindView(R.id.order_contact_tv)
    TextView order_contact_tv;
    @BindView(R.id.order_contact_layout)
    LinearLayout order_contact_layout;
    @BindView(R.id.order_phone)
    TextView order_phone;
    @BindView(R.id.order_phone_layout)
    LinearLayout order_phone_layout;
    @BindView(R.id.order_OrderCode_tv)
    TextView order_OrderCode_tv;
    @BindView(R.id.order_OrderCode_iv)
    ImageView order_OrderCode_iv;
    @BindView(R.id.purchase_tv_no)
    TextView purchase_tv_no;
    @BindView(R.id.purchase_tv_ok)
    TextView purchase_tv_ok;

    /*****************************业务员功能***************************/

    @BindView(R.id.order_tv_orderCount)
    TextView order_tv_orderCount;
    @BindView(R.id.order_tv_refundCount)
    TextView order_tv_refundCount;
    @BindView(R.id.order_tv_round)
    TextView order_tv_round;
    @BindView(R.id.order_round_1)
    TextView order_round_1;
    @BindView(R.id.order_round_2)
    TextView order_round_2;
    @BindView(R.id.order_round_3)
    TextView order_round_3;
    @BindView(R.id.order_round_4)
    TextView order_round_4;
    @BindView(R.id.order_tv_number)
    TextView order_tv_number;
    @BindView(R.id.order_tv_code)
    TextView order_tv_code;
    @BindView(R.id.order_info_layout)
    LinearLayout order_info_layout;
    @BindView(R.id.purchase_tv_customer)
    TextView purchase_tv_customer;
    @BindView(R.id.purchase_tv_distribution)
    TextView purchase_tv_distribution;
    @BindView(R.id.purchase_tv_merchants)
    TextView purchase_tv_merchants;
    @BindView(R.id.purchase_Last_remark_tv)
    TextView purchase_Last_remark_tv;
    /*****************************平台功能*******************************/
    @BindView(R.id.order_tv_amount)
    TextView order_tv_amount;
    @BindView(R.id.order_tv_Agreed)
    TextView order_tv_Agreed;

    @BindView(R.id.platform_Money_tv)
    TextView platform_Money_tv;
    @BindView(R.id.platform_price_tv)
    TextView platform_price_tv;
    @BindView(R.id.platform_subsidies_tv)
    TextView platform_subsidies_tv;
    @BindView(R.id.platform_brokerageMoney_tv)
    TextView platform_brokerageMoney_tv;
    @BindView(R.id.platform_poundage_tv)
    TextView platform_poundage_tv;


    /*****************************商品功能*******************************/
    @BindView(R.id.purchase_consumption_record_tv)
    TextView purchase_consumption_record_tv;
    /**
     * This is bound as an ImageView even though the name ends in _tv. Text calls will not compile
     * against it.
     */
    @BindView(R.id.order_businessesLogo_tv)
    ImageView order_businessesLogo_tv;
    @BindView(R.id.order_businessesName_tv)
    TextView order_businessesName_tv;
    @BindView(R.id.orderVipName_tv)
    TextView orderVipName_tv;
    /*****************************订单功能**********************************/
    @BindView(R.id.order_content)
    TextView order_content;
    @BindView(R.id.order_type)
    TextView order_type;
    @BindView(R.id.order_goods_content)
    RecyclerView order_goods_content;
    @BindView(R.id.order_price)
    TextView order_price;
    @BindView(R.id.order_count)
    TextView order_count;
    @BindView(R.id.order_limitQuantity_tv)
    TextView order_limitQuantity_tv;
    /**
     * Declared as HtmlTextView, so the layout must use that class here and not a plain TextView.
     */
    @BindView(R.id.order_description_tv)
    HtmlTextView order_description_tv;
    @BindView(R.id.order_preferential)
    TextView order_preferential;
    @BindView(R.id.order_promotionMoney)
    TextView order_promotionMoney;
    @BindView(R.id.order_shopsDiscountMoney_layout)
    LinearLayout order_shopsDiscountMoney_layout;
    @BindView(R.id.order_cost_layout)
    LinearLayout order_cost_layout;
    @BindView(R.id.order_shopsDiscountMoney_tv)
    TextView order_shopsDiscountMoney_tv;
    @BindView(R.id.order_calculationDiscountMoney)
    TextView order_calculationDiscountMoney;
    @BindView(R.id.order_calculationDiscountMoney_layout)
    LinearLayout order_calculationDiscountMoney_layout;
    @BindView(R.id.order_calculationDiscountMoney_tv)
    TextView order_calculationDiscountMoney_tv;
    @BindView(R.id.order_couponDescription_layout)
    LinearLayout order_couponDescription_layout;
    @BindView(R.id.order_couponDescription_tv)
    TextView order_couponDescription_tv;
    @BindView(R.id.order_externPromotionMoney_layout)
    LinearLayout order_externPromotionMoney_layout;
    @BindView(R.id.order_externPromotionMoney_tv)
    TextView order_externPromotionMoney_tv;

    @BindView(R.id.order_shopsMemberDiscountMoney_layout)
    LinearLayout order_shopsMemberDiscountMoney_layout;
    @BindView(R.id.order_shopsMemberDiscountMoney_tv)
    TextView order_shopsMemberDiscountMoney_tv;
    /**
     * One of order_price, order_price_ and order_price_2, which are three separate views.
     */
    @BindView(R.id.order_price_)
    TextView order_price_;
    @BindView(R.id.order_explain_)
    TextView order_explain_;
    @BindView(R.id.order_priceInfo_layout)
    LinearLayout order_priceInfo_layout;
    @BindView(R.id.order_goods_layout)
    LinearLayout order_goods_layout;
    @BindView(R.id.order_promotionLogo)
    ImageView order_promotionLogo;
    @BindView(R.id.order_description_tv_)
    TextView order_description_tv_;
    @BindView(R.id.order_serviceTypeName)
    TextView order_serviceTypeName;
    @BindView(R.id.order_consumptionDate)
    TextView order_consumptionDate;
    @BindView(R.id.order_consumptionDate_layout)
    LinearLayout order_consumptionDate_layout;
    /**
     * order_serviceTypeName, order_serviceTypeName_, order_serviceTypeName_2 and
     * order_serviceTypeName_3 are four separate views.
     */
    @BindView(R.id.order_serviceTypeName_)
    TextView order_serviceTypeName_;
    @BindView(R.id.order_count_)
    TextView order_count_;
    @BindView(R.id.order_cashCouponMoney)
    TextView order_cashCouponMoney;
    @BindView(R.id.order_cashCouponMoney_layout)
    LinearLayout order_cashCouponMoney_layout;
    @BindView(R.id.order_countPrice)
    TextView order_countPrice;
    @BindView(R.id.order_countPrice_)
    TextView order_countPrice_;
    @BindView(R.id.order_explain)
    TextView order_explain;
    @BindView(R.id.order_orderNumber)
    TextView order_orderNumber;
    @BindView(R.id.order_RefuseReason)
    TextView order_RefuseReason;
    @BindView(R.id.order_RefuseReason_layout)
    LinearLayout order_RefuseReason_layout;
    @BindView(R.id.order_orderDate)
    TextView order_orderDate;
    @BindView(R.id.order_distributionDate)
    TextView order_distributionDate;
    @BindView(R.id.order_distributionDate_layout)
    LinearLayout order_distributionDate_layout;
    @BindView(R.id.order_paymentOption)
    TextView order_paymentOption;
    @BindView(R.id.order_paymentDate)
    TextView order_paymentDate;
    @BindView(R.id.order_application_time)
    TextView order_application_time;
    @BindView(R.id.order_auditSuggestion)
    TextView order_auditSuggestion;
    @BindView(R.id.order_auditTime)
    TextView order_auditTime;
    @BindView(R.id.order_auditTime_)
    TextView order_auditTime_;
    @BindView(R.id.order_busines_layout)
    LinearLayout order_busines_layout;
    @BindView(R.id.order_business_auditTime)
    TextView order_business_auditTime;
    @BindView(R.id.order_business_auditSuggestion)
    TextView order_business_auditSuggestion;
    @BindView(R.id.order_business_refund_auditTime_layout)
    LinearLayout order_business_refund_auditTime_layout;
    @BindView(R.id.order_business_refund_auditSuggestion_layout)
    LinearLayout order_business_refund_auditSuggestion_layout;
    @BindView(R.id.order_submitTime)
    TextView order_submitTime;
    @BindView(R.id.orderBuy_ID)
    TextView orderBuy_ID;
    @BindView(R.id.order_ArriveTime)
    TextView order_ArriveTime;
    @BindView(R.id.order_startDelivery_layout)
    LinearLayout order_startDelivery_layout;
    @BindView(R.id.order_startDeliveryTime)
    TextView order_startDeliveryTime;
    @BindView(R.id.order_endDeliveryTime)
    TextView order_endDeliveryTime;
    @BindView(R.id.order_endDeliveryTime_layout)
    LinearLayout order_endDeliveryTime_layout;
    @BindView(R.id.order_autoDate)
    TextView order_autoDate;
    @BindView(R.id.order_autoDate_layout)
    LinearLayout order_autoDate_layout;
    @BindView(R.id.order_credentials)
    LinearLayout order_credentials;
    @BindView(R.id.order_describe_layout)
    LinearLayout order_describe_layout;
    @BindView(R.id.order_reason_layout)
    LinearLayout order_reason_layout;
    @BindView(R.id.order_price_2)
    TextView order_price_2;
    @BindView(R.id.order_reason)
    TextView order_reason;
    @BindView(R.id.order_reason_)
    TextView order_reason_;
    @BindView(R.id.order_serviceTypeName_2)
    TextView order_serviceTypeName_2;
    @BindView(R.id.order_serviceTypeName_3)
    TextView order_serviceTypeName_3;

    @BindView(R.id.oreder_ContactInformation_tv)
    TextView oreder_ContactInformation_tv;
    @BindView(R.id.order_refund)
    LinearLayout order_refund;
    @BindView(R.id.order_refund_info_layout)
    LinearLayout order_refund_info_layout;
    @BindView(R.id.order_refundInfo_layout)
    LinearLayout order_refundInfo_layout;
    @BindView(R.id.order_refundNO)
    TextView order_refundNO;
    /**
     * order_refundType and order_refund_type are different views, as are order_refundAmount and
     * order_refund_amount. Only the underscore and letter case tell each pair apart, so each must
     * be set on purpose.
     */
    @BindView(R.id.order_refundType)
    TextView order_refundType;
    @BindView(R.id.order_refundAmount)
    TextView order_refundAmount;
    @BindView(R.id.order_refund_type_layout)
    LinearLayout order_refund_type_layout;
    @BindView(R.id.order_refund_amount_layout)
    LinearLayout order_refund_amount_layout;
    @BindView(R.id.order_remarkInfo_layout)
    LinearLayout order_remarkInfo_layout;
    @BindView(R.id.order_remark)
    TextView order_remark;
    @BindView(R.id.order_refund_type)
    TextView order_refund_type;
    @BindView(R.id.order_refund_amount)
    TextView order_refund_amount;
    /**
     * order_RealPay_ is a separate view from order_RealPay below. Only the trailing underscore
     * tells them apart.
     */
    @BindView(R.id.order_RealPay_)
    TextView order_RealPay_;
    @BindView(R.id.order_boxPrice)
    TextView order_boxPrice;
    @BindView(R.id.order_boxPrice_layout)
    LinearLayout order_boxPrice_layout;
    @BindView(R.id.order_RealPay)
    TextView order_RealPay;
    @BindView(R.id.order_RealPay_layout)
    LinearLayout order_RealPay_layout;
    @BindView(R.id.order_plasticBagsPrice)
    TextView order_plasticBagsPrice;
    @BindView(R.id.order_plasticBagsPrice_layout)
    LinearLayout order_plasticBagsPrice_layout;
    @BindView(R.id.order_ActiveTableware)
    TextView order_ActiveTableware;
    @BindView(R.id.order_ActiveTableware_layout)
    LinearLayout order_ActiveTableware_layout;


    /**
     * 订单内容
     */
    @BindView(R.id.order_promotionLogo_)
    ImageView order_promotionLogo_;
    @BindView(R.id.order_info_layout_)
    LinearLayout order_info_layout_;
    @BindView(R.id.order_refund_layout)
    LinearLayout order_refund_layout;
    @BindView(R.id.order_priceInfo_layout_)
    LinearLayout order_priceInfo_layout_;
    @BindView(R.id.orderVipName_layout)
    LinearLayout orderVipName_layout;

    @BindView(R.id.order_preferential_)
    TextView order_preferential_;
    /**
     * RowLayout is a custom view. The same type is required for order_spell_row_people and
     * order_credentials_layout.
     */
    @BindView(R.id.order_row_layout)
    RowLayout order_row_layout;
    @BindView(R.id.order_line_1)
    View order_line_1;
    @BindView(R.id.order_line_2)
    View order_line_2;
    @BindView(R.id.order_line_3)
    View order_line_3;

    /*****************************菜单*******************************/
    @BindView(R.id.order_otherBusinesses_iv)
    TextView order_otherBusinesses_iv;

    /**********************************************订金团购、拼团、****************************************************/
    @BindView(R.id.order_order_spell_group_layout)
    LinearLayout order_order_spell_group_layout;
    @BindView(R.id.order_spell_tv_time)
    TextView order_spell_tv_time;
    @BindView(R.id.order_spell_tv_info)
    TextView order_spell_tv_info;
    @BindView(R.id.order_spell_row_people)
    RowLayout order_spell_row_people;
    /**********************************************订金团购、****************************************************/
    @BindView(R.id.order_remind_layout)
    LinearLayout order_remind_layout;
    /**********************************************订单平台状态*****************************************************/
    @BindView(R.id.order_platformChannelCode_layout)
    LinearLayout order_platformChannelCode_layout;
    @BindView(R.id.order_platformChannelCode)
    TextView order_platformChannelCode;
    /**********************************************订单信息提示*****************************************************/
    @BindView(R.id.order_attention_layout)
    LinearLayout order_attention_layout;
    /**********************************************订单平台信息*****************************************************/
    @BindView(R.id.order_platform_layout)
    LinearLayout order_platform_layout;
    @BindView(R.id.platform_MoneyType_tv)
    TextView platform_MoneyType_tv;
    /**
     * Unlike order_line_1 to order_line_3, which accept any View, this view must be a DashLine in
     * the layout.
     */
    @BindView(R.id.order_line)
    DashLine order_line;
    /**********************************************配送信息*****************************************************/
    @BindView(R.id.order_distribution)
    LinearLayout order_distri_layout;
    @BindView(R.id.order_distribution_layout)
    LinearLayout order_distribution_layout;
    @BindView(R.id.order_distribution_info_layout)
    LinearLayout order_distribution_info_layout;
    @BindView(R.id.order_distribution_title)
    TextView order_distribution_title;
    @BindView(R.id.order_distribution_way)
    TextView order_distribution_way;
    @BindView(R.id.order_distribution_date)
    TextView order_distribution_date;
    /**********************************************互动引导、*****************************************************/
    @BindView(R.id.order_bottom_layout)
    RelativeLayout order_bottom_layout;
    /**********************************************默认状态*******************************************************/
    @BindView(R.id.order_info_content)
    LinearLayout order_info_content;
    @BindView(R.id.order_Advance_tv)
    TextView order_Advance_tv;
    /**********************************************底部*******************************************************/
    @BindView(R.id.btn_nav_save)
    FancyButton btn_nav_save;
    @BindView(R.id.nav_iv_Share)
    FancyButton nav_iv_Share;
    /**********************************************优惠信息平台**********************************************/
    @BindView(R.id.order_externPromotionMoney)
    TextView order_externPromotionMoney;

    /**********************************************优惠信息商家**********************************************/
    @BindView(R.id.order_shopsYogoMoney)
    TextView order_shopsYogoMoney;
    @BindView(R.id.order_shopsYogoMoney_layout)
    LinearLayout order_shopsYogoMoney_layout;
    /**
     * 运费
     */
    @BindView(R.id.order_BasicFreight)
    TextView order_BasicFreight;
    @BindView(R.id.order_BasicFreight_layout)
    LinearLayout order_BasicFreight_layout;
    /*********************************************使用积分**********************************************/
    @BindView(R.id.order_integral)
    TextView order_integral;
    @BindView(R.id.order_integral_layout)
    LinearLayout order_integral_layout;
    /*********************************************订单內容***********************************************/
    @BindView(R.id.order_OrderCode_layout)
    LinearLayout order_OrderCode_layout;
    @BindView(R.id.order_credentials_layout)
    RowLayout order_credentials_layout;
    private static final int REQUEST_CODE = 4;
    /**
     * 以下为Bluetooth操作线程的Handler对象返回类型的值
     */
    // 连接状态
    private static final int CONN_STATE_DISCONN = 7;
    // 使用打印机指令错误
    private static final int PRINTER_COMMAND_ERROR = 8;
    private BeanOrders mBeanOrders;
    private Dialog RemarkInfoDialog;
    private Dialog codeDialog;
    public Dialog promotion_dialog;
    private String Viptoken;
    /**
     * Static, so it holds one value for the whole class. Whichever instance sets it last replaces
     * it for every instance of this activity.
     */
    public static Context context;
    private ResourceApi mResourceApi;
    private BeanOrders mBeanOrdersRemarkInfo;
    /**
     * 蓝牙属性
     */
    private Pos pos;
    private GlideImageGeter mGlideImageGeter;

	@BindView(R.id.purchase_tv_pos)
	TextView purchase_tv_pos;
	private List<BeanPurchaseServices> distributionDatelist = new ArrayList <>( );
	private PurchaseForm mPurchaseForm = new PurchaseForm( );
	private UsbManager usbManager;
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


    /**
     * Logs in the shop member on behalf of the admin given by the businessAdminId extra. Viptoken
     * changes only when success is true and obj is present; otherwise, and on error, it keeps its
     * earlier value. mBeanOrders, its product view and its shop must be non-null.
     */
    public void ShopsAdminMemberLogin(String region, String number) {
        mResourceApi.ShopsAdminMemberLogin(token, getIntent().getStringExtra("businessAdminId"),
                mBeanOrders.getProductView().getShops().getId(), region, number, new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        MyLog.e("會員登陸", "=======" + jsonObject);
                        boolean success = jsonObject.optBoolean("success");
                        jsonObject.optInt("resultCode");
                        jsonObject.optString("messing");
                        if (success) {
                            JSONObject obj = jsonObject.optJSONObject("obj");
                            if (obj != null) {
                                Viptoken = obj.optString("shopsMemberToken");
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    /**
     * Loads the member's point rules, discount and discount type for this order's shop. Errors
     * appear as a toast with the exception message.
     */
    public void ShopsMemberLogin(String region, String number) {
        mResourceApi.ShopsMemberLogin(token,
                mBeanOrders.getProductView().getShops().getId(), region, number, new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        MyLog.e("會員登陸", "=======" + jsonObject);
                        boolean success = jsonObject.optBoolean("success");
                        jsonObject.optInt("resultCode");
                        jsonObject.optString("messing");
                        if (success) {
                            JSONObject obj = jsonObject.optJSONObject("obj");
                            if (obj != null) {
                                // pointRules is taken only when the key holds a JSON object, and
                                // optString then stores that object's JSON text. A string or
                                // missing value leaves the earlier rules.
                                if (obj.optJSONObject("pointRules") != null) {
                                    pointRules = obj.optString("pointRules");
                                }
                                JSONObject shopsMember = obj.optJSONObject("shopsMember");
                                JSONObject shopsMemberBase = obj.optJSONObject("shopsMemberBase");
                                // isActiveShopsMember turns true as soon as obj is present, even
                                // when level or shopsMemberBase is missing. In that case the
                                // discount fields keep their earlier values.
                                isActiveShopsMember = true;
                                if (shopsMember != null && shopsMember.optJSONObject("level") != null) {
                                    // optDouble yields NaN when promotionDiscount is missing, so
                                    // the discount can become NaN rather than 0.
                                    shopsMemberDiscount = shopsMember.optJSONObject("level").optDouble("promotionDiscount");
                                }
                                if (shopsMemberBase != null) {
                                    discountType = shopsMemberBase.optInt("discountType");
                                }
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    /**
     * Closes the port of connection manager slot 0. When that slot is empty or not connected, only
     * a toast is shown.
     */
    public void btnDisConn() {
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState()) {
            showToast(getString(R.string.str_cann_printer));
            return;
        }
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState()) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].closePort(0);
            showToast(getString(R.string.str_disconnect_success));
        }
    }

    /**
     * Queries printer status through connection manager slot 0. The connection check runs on the
     * caller's thread, and the bytes are sent from a ThreadPool task.
     */
    public void btnPrinterState(View view) {
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState()) {
            showToast(getString(R.string.str_cann_printer));
            return;
        }
        DeviceConnFactoryManager.whichFlag = true;
        ThreadPool.getInstantiation().addTask(new Runnable() {
            @Override
            public void run() {
                // The capacity only sizes the initial buffer and the vector grows as needed, so
                // the 3-byte tsc and 2-byte cpcl arrays fit as well.
                Vector<Byte> datas = new Vector<>(esc.length);
                // Exactly one array is sent. A command language other than ESC, TSC or CPCL sends
                // nothing.
                if(DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getCurrentPrinterCommand()== PrinterCommand.ESC) {
                    for (int i = 0; i < esc.length; i++) {
                        datas.add(esc[i]);
                    }
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);
                }else if(DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getCurrentPrinterCommand()== PrinterCommand.TSC){
                    for(int i=0;i<tsc.length;i++){
                        datas.add(tsc[i]);
                    }
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);
                }else if(DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getCurrentPrinterCommand()== PrinterCommand.CPCL){
                    for(int i=0;i<cpcl.length;i++){
                        datas.add(cpcl[i]);
                    }
                    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);
                }
            }
        });
    }
    /**
     * Accepts a USB device only when its vendor and product ids, compared as decimal ints, form
     * one of the listed pairs. Vendor 26728 accepts products 256 through 1536 in steps of 256, and
     * every other vendor has exactly one product.
     */
    boolean checkUsbDevicePidVid(UsbDevice dev) {
        int pid = dev.getProductId();
        int vid = dev.getVendorId();
        return (vid == 34918 && pid == 256) || (vid == 1137 && pid == 85)
                || (vid == 6790 && pid == 30084)
                || ((vid == 26728) && (pid == 256)) || ((vid == 26728) && (pid == 512))
                || ((vid == 26728) && (pid == 256)) || ((vid == 26728) && (pid == 768))
                || ((vid == 26728) && (pid == 1024)) || ((vid == 26728) && (pid == 1280))
                || ((vid == 26728) && (pid == 1536));
    }

    /**
     * Builds a 12sp label with the icon on its left. The 6dp gap to the text is turned into pixels
     * by dip2px.
     */
    public TextView createView(String title) {
        TextView t = new TextView(this);
        t.setTextSize(12);
        t.setCompoundDrawablePadding(DisplayUtil.dip2px(mContext, 6));
        t.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ourchase_server_icon, 0, 0, 0);
        t.setTextColor(getResources().getColor(R.color.merchants_tag));
        t.setText(title);
        return t;
    }

    /**
     * Submits mPurchaseForm_Refund, which must be filled before the call. Code 0 broadcasts the
     * refresh and closes the screen once the dialog is confirmed.
     */
    public void getBsOrderRefund() {
        showProgressDialog();
        mResourceApi.getBsOrderRefund(token, mPurchaseForm_Refund, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showToast("網絡異常");
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                MyLog.e("拒絕接單", "========" + jsonObject);
                // errorCode falls back to -1, so a reply without it never matches 0 and goes to
                // showCodeMessing.
                int errorCode = jsonObject.optInt("errorCode", -1);
                String s = "";
                if (jsonObject.optBoolean("success")) {
                    if (errorCode == 0) {
                        // Tells listeners of com.lannoro.yp.order that the order at this list
                        // position changed. position falls back to 0 when the extra is missing.
                        Intent intent = new Intent("com.lannoro.yp.order");
                        intent.putExtra("position", getIntent().getIntExtra("position", 0));
                        sendBroadcast(intent);
                        s = "提交成功";
                    } else if (errorCode == 11248) {
                        s = "無部分退款服務";
                    } else {
                        showCodeMessing(errorCode);
                        return;
                    }

                    // The dialog cannot be cancelled, so on success the screen closes only through
                    // the confirm button.
                    AlertDialog builder = new AlertDialog.Builder(OrderRecordDetailActivity.this, R.style.CustomAlertDialogStyle)
                            .setMessage(s)
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    if (errorCode == 0) {
                                        finish();
                                    }
                                    dialog.dismiss();
                                }
                            })
                            .create();

                    builder.show();

                    builder.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
                } else {
                    showCodeMessing(errorCode);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();

            }
        });
    }


    /**
     * Cancels the order named by the id extra. When success is false nothing is shown and only the
     * progress dialog is hidden.
     */
    public void getOrderApply() {
        showProgressDialog();
        mResourceApi.getOrderApply(token, getIntent().getStringExtra("id"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                MyLog.e("response", "====取消=========" + jsonObject);
                if (jsonObject.optBoolean("success", false)) {
                    // optInt falls back to 0 when errorCode is absent, so a successful reply
                    // without that key counts as cancelled.
                    int errorCode = jsonObject.optInt("errorCode");
                    String s = getString(R.string.Cancel_successfully);
                    if (errorCode != 0) {
                        s = "取消失敗";
                    }
                    if (errorCode == 0) {
                        Intent intent = new Intent("com.lannoro.yp.order");
                        intent.putExtra("position", getIntent().getIntExtra("position", 0));
                        sendBroadcast(intent);
                    }

                    AlertDialog builder = new AlertDialog.Builder(OrderRecordDetailActivity.this, R.style.CustomAlertDialogStyle)
                            .setMessage(s)
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    if (errorCode == 0) {
                                        finish();
                                    }
                                    dialog.dismiss();
                                }
                            })
                            .create();
                    builder.show();

                    builder.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
                }
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }

    /**
     * Same flow as getOrderApply, but it withdraws the refund application for the id order.
     */
    public void getOrderRefundCancelApply() {
        showProgressDialog();
        mResourceApi.getOrderRefundCancelApply(token, getIntent().getStringExtra("id"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                MyLog.e("response", "====退款申請取消=========" + jsonObject);
                if (jsonObject.optBoolean("success", false)) {
                    // optInt falls back to 0 when errorCode is absent, so a successful reply
                    // without that key counts as cancelled.
                    int errorCode = jsonObject.optInt("errorCode");
                    String s = getString(R.string.Cancel_successfully);
                    if (errorCode != 0) {
                        s = "取消失敗";
                    }
                    if (errorCode == 0) {
                        Intent intent = new Intent("com.lannoro.yp.order");
                        intent.putExtra("position", getIntent().getIntExtra("position", 0));
                        sendBroadcast(intent);
                    }

                    AlertDialog builder = new AlertDialog.Builder(OrderRecordDetailActivity.this, R.style.CustomAlertDialogStyle)
                            .setMessage(s)
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    if (errorCode == 0) {
                                        finish();
                                    }
                                    dialog.dismiss();
                                }
                            })
                            .create();
                    builder.show();

                    builder.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
                }
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }

    /**
     * Only one promotion dialog is kept. Any open one is dismissed and dropped before a new one is
     * built from type, numberVal and logo.
     */
    public void getPteampurchase() {
        mResourceApi.getWelfare(token, "pteampurchase", new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                MyLog.e("jsonObject", "========" + jsonObject);
                if (jsonObject.optBoolean("success") && jsonObject.optInt("errorCode") == 0) {
                    if (promotion_dialog != null) {
                        promotion_dialog.dismiss();
                        promotion_dialog = null;
                    }
                    String logo = jsonObject.optString("logo");
                    Promotion_dialog(jsonObject.optString("type"), jsonObject.optString("numberVal"), logo);
                    jsonObject.optString("type");
                }
            }
        });
    }

    /**
     * 接單 or 取消接單
     */
    public void getPurchaseCanteenApply(int type) {
        // type only picks the message text. The request sends mPurchaseForm_order, which must
        // already describe the accept or the cancel.
        showProgressDialog();
        mResourceApi.getPurchaseCanteenApply(token, getIntent().getStringExtra("businessAdminId"), mPurchaseForm_order, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                MyLog.e("response", "=======接單======" + jsonObject);
                boolean success = jsonObject.optBoolean("success");
                int resultCode = jsonObject.optInt("resultCode");
                if (success) {
                    String s = "提交失败!";
                    if (resultCode == 0) {
                        s = "接單成功!";
                    } else {
                        s = "提交失败!";
                    }
                    // With type 2 the message is replaced. It shows the cancel text for resultCode
                    // 0 and the failure text otherwise.
                    if (type == 2) {
                        s = "提交失败!";
                        if (resultCode == 0) {
                            s = "取消成功!";
                        }
                    }
                    if (resultCode == 0) {
                        Intent intent = new Intent("com.lannoro.yp.order");
                        intent.putExtra("position", getIntent().getIntExtra("position", 0));
                        sendBroadcast(intent);
                    }

                    AlertDialog builder = new AlertDialog.Builder(OrderRecordDetailActivity.this, R.style.CustomAlertDialogStyle)
                            .setMessage(s)
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    if (resultCode == 0) {
                                        finish();
                                    }
                                    dialog.dismiss();
                                }
                            })
                            .create();
                    builder.show();

                    builder.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));

                    // Printing runs whenever success is true and the product is a chair, whatever
                    // resultCode says. It runs right after the dialog is shown.
                    if (mBeanOrders.getProductView().isChair()) {
                        Printing();
                    }

                } else {
                    showToast("系統錯誤!");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }

    /**
     * Submits the order for offline payment. Only success with resultCode 0 broadcasts, shows the
     * toast and closes the screen. Any other reply or an error only hides the progress dialog.
     */
    public void ShopsOrderOnline() {
        showProgressDialog();
        mResourceApi.ShopsOrderOnline(token, getIntent().getStringExtra("businessAdminId"), mBeanOrders.getId(), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                MyLog.e("綫下支付", "=============" + jsonObject);
                boolean success = jsonObject.optBoolean("success");
                int resultCode = jsonObject.optInt("resultCode");
                if (success && resultCode == 0) {
                    Intent intent = new Intent("com.lannoro.yp.order");
                    intent.putExtra("position", getIntent().getIntExtra("position", 0));
                    sendBroadcast(intent);
                    showToast("提交成功!");
                    finish();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }


    /**
     * shopsId stays 0 when the product has no shop, and shopsMemberId stays 0 unless it is
     * positive. mBeanOrders and its product view must be non-null.
     */
    public void getPurchaseOrderLastRemark() {
        long shopsId = 0;
        if (mBeanOrders.getProductView().getShops() != null) {
            shopsId = mBeanOrders.getProductView().getShops().getId();
        }
        long shopsMemberId = 0;
        if (mBeanOrders.getProductView().getShopsMemberId() > 0) {
            shopsMemberId = mBeanOrders.getProductView().getShopsMemberId();
        }
        mResourceApi.getPurchaseOrderLastRemark(token, shopsId, mBeanOrders.getMemberId(), shopsMemberId, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                MyLog.e("訂單備注", "====" + jsonObject);
                // Each remark overwrites mBeanOrdersRemarkInfo, so the last one wins: with three
                // remarks it ends up holding the third. An absent or empty array leaves the
                // earlier value in place.
                if (jsonObject.optJSONArray("orderRemarks") != null && jsonObject.optJSONArray("orderRemarks").length() > 0) {
                    List<BaseBean> baseBeen = JSONUtils.getJSONArray(jsonObject.optString("orderRemarks"));
                    if (baseBeen != null) {
                        for (BaseBean bean : baseBeen) {
                            mBeanOrdersRemarkInfo = new BeanOrders(bean);
                        }
                    }
                }
            }
        });
    }


    public void getPurchaseOrderLastRemarkApply() {
        showProgressDialog();
        mResourceApi.getPurchaseOrderLastRemarkApply(token, getIntent().getStringExtra("businessAdminId"), mRemarkInfoForm, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showToast(R.string.message_network_error);
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                MyLog.e("編輯備注", "=========" + jsonObject);
                // A reply without resultCode falls back to 99999, so it is handled as a failure,
                // never as a success.
                int resultCode = jsonObject.optInt("resultCode", 99999);
                String messing = jsonObject.optString("messing");
                // Once the remark is saved, the remark dialog closes if it is showing and
                // initViewData reloads the screen.
                if (resultCode == 0) {
                    if (RemarkInfoDialog != null && RemarkInfoDialog.isShowing()) {
                        RemarkInfoDialog.dismiss();
                    }
                    initViewData();
                } else {
                    showCodeMessing(resultCode, messing);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        context = this;

        order_goods_content.setLayoutManager(new LinearLayoutManager(this));
        order_line.setColors(Color.GRAY, Color.parseColor("#D94F60"), Color.parseColor("#3C9AC4"));
        nav_iv_Share.setVisibility(View.VISIBLE);

        int mWidth = ScreenUtils.getScreenWidth(this);
        int margin = DensityUtils.dip2px(this, 20);
        // The image width is the screen width minus 20dp on each side. For example, if dip2px
        // gives 60 on a 1080px screen, images are sized to 960px.
        mGlideImageGeter = new GlideImageGeter(mContext, order_description_tv, false, mWidth - margin * 2);
        // Opened with a business admin id: the order id comes from the "id" extra, and every
        // customer action (refund, buy, remind, attention, bottom bar) is hidden.
        if (getIntent().getStringExtra("businessAdminId") != null) {
            mPurchaseForm.businessAdminId = getIntent().getStringExtra("businessAdminId");
            mPurchaseForm.orderId = Long.valueOf(getIntent().getStringExtra("id"));
            order_refund.setVisibility(View.GONE);
            //购买按钮
            order_busines_layout.setVisibility(View.GONE);
            order_remind_layout.setVisibility(View.GONE);
            order_attention_layout.setVisibility(View.GONE);
            order_bottom_layout.setVisibility(View.GONE);
        }
        // This check is independent of the one above, so both can apply. It also swaps the normal
        // price block for the alternate one.
        if (getIntent().getStringExtra("FinancialToDay") != null) {
            order_refund.setVisibility(View.GONE);
            //購買按鈕
            order_busines_layout.setVisibility(View.GONE);
            order_remind_layout.setVisibility(View.GONE);
            order_attention_layout.setVisibility(View.GONE);
            order_bottom_layout.setVisibility(View.GONE);
            order_priceInfo_layout.setVisibility(View.GONE);
            order_priceInfo_layout_.setVisibility(View.VISIBLE);
        }
        if (getIntent().getStringExtra("MakeOrderActivity") != null) {
            getPteampurchase();
        }
        // Shown before initViewData starts loading; the onFinish handlers of the requests here
        // hide it.
        showProgressDialog();
        initViewData();
        IntentFilter intentFilter = new IntentFilter("UPDATE_GOODS_DETAIL_INFO");
        // From API 33 on, registering a receiver for
        // non-system broadcasts must state whether it is exported. Older releases only have the
        // two-argument overload.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
            registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        // API 33 以上需要多此參數
        else
            registerReceiver(receiver, intentFilter);

    }

    /**
     * 提交退款申請
     */
    public void getPurhaseRefund() {
        showProgressDialog();
        mResourceApi.getPurhaseRefund(token, mPurchaseForm,
                new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("response", "==========" + response);
                        // Nothing is shown unless success is true. The progress dialog is still
                        // hidden in onFinish.
                        if (response.optBoolean("success", false)) {

                            final int errorCode = response.optInt("errorCode");
                            String message;
                            if (errorCode == 0) {
                                message = "提交成功!";
                            } else {
                                message = "提交失败!";
                            }
                            // Only a successful submission tells the order list to refresh the row
                            // at "position", which defaults to 0 when absent.
                            if (errorCode == 0) {
                                Intent brd = new Intent("com.lannoro.yp.order");
                                brd.putExtra("position",getIntent().getIntExtra("position",0));
                                sendBroadcast(brd);
                            }
                            AlertDialog dialog = new AlertDialog.Builder(OrderRecordDetailActivity.this, R.style.CustomAlertDialogStyle)
                                    .setMessage(message)
                                    .setCancelable(false)
                                    .setPositiveButton(getString(R.string.confirm),
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    // On failure the dialog just closes, so the user
                                                    // stays on this page and can retry.
                                                    if (errorCode == 0) {
                                                        finish();
                                                    }
                                                    dialog.dismiss();
                                                }
                                            })
                                    .create();
                            dialog.show();
                            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }
                });
    }
    public void getShopsIndex() {
        mResourceApi.getShopsIndex(token, "" + mBeanOrders.getProductView().getShops().getId(),
                new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {
                        showToast(getString(R.string.message_network_error));

                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("response", "======商品分類======" + response);
                        if (response.optBoolean("success", false)) {
                            // A missing resultCode reads as -1 here, so only an explicit 0 updates
                            // the membership fields.
                            switch (response.optInt("resultCode", -1)) {
                                case 0:
                                    JSONObject obj = response.optJSONObject("obj");
                                    if(obj != null){
                                        JSONObject shopsMember = obj.optJSONObject("shopsMember");
                                        JSONObject shopsMemberBase = obj.optJSONObject("shopsMemberBase");
                                        JSONObject shopsJsonObject= obj.optJSONObject("shops");
                                        isActiveShopsMember = shopsJsonObject.optBoolean("isActiveShopsMember");
                                        if(shopsMember != null){
                                            if(shopsMember.optJSONObject("level")!=null){
                                                // optDouble yields NaN when promotionDiscount is
                                                // absent. It is only read when a level object
                                                // exists, so otherwise the previous discount is
                                                // kept.
                                                shopsMemberDiscount = shopsMember.optJSONObject("level").optDouble("promotionDiscount");
                                            }
                                        }
                                        // discountType changes only while shop membership is
                                        // active and a base record exists. Otherwise it keeps its
                                        // last value, which starts at 0.
                                        if(shopsJsonObject.optBoolean("isActiveShopsMember") && shopsMemberBase != null){
                                            discountType = shopsMemberBase.optInt("discountType");
                                        }
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after success or failure, so the progress dialog never stays up.
                        hideProgressDialog();
                    }
                });
    }
    /*
        結帳
     */
    public void getShopsOrderCash(final long total) {
        showProgressDialog();
        mResourceApi.getShopsOrderCash(token,
                getIntent().getStringExtra("businessAdminId"),
                getIntent().getStringExtra("businessAdminName"),
                total,new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("確定收現金","============="+response);
                        final boolean success = response.optBoolean("success");
                        int resultCode = response.optInt("resultCode");
                        // optBoolean defaults to false, but optInt defaults to 0. A reply with
                        // success true and no resultCode therefore still counts as a completed
                        // cash payment.
                        if(success&&resultCode==0){
                            Intent brd = new Intent("com.lannoro.yp.order");
                            brd.putExtra("position",getIntent().getIntExtra("position",0));
                            sendBroadcast(brd);
                            showToast("提交成功!");
                            finish();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }


                });
    }
    /*
        列出已連接的 USB 裝置
     */
    public void getUsbDeviceList() {
        // Get UsbManager from Android.
        usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
        // Get the list of attached devices
        HashMap<String, UsbDevice> devices = usbManager.getDeviceList();

        // Iterate over all devices and check for the right interface.
        Iterator<UsbDevice> deviceIterator = devices.values().iterator();
        int count = devices.size();


        Log.e("getUsbDeviceList", "count " + count);
        // With no devices attached, only a log line is written and setUsb is never called.
        if (count > 0) {
            while (deviceIterator.hasNext()) {
                // Get the next device.
                UsbDevice device = deviceIterator.next();
                String name = device.getDeviceName();
                // Use every device whose PID/VID matches
                if (checkUsbDevicePidVid(device)) {
                    setUsb(name);
                }
            }
        } else {
            Log.e("getUsbDeviceList", "noDevices " + getResources().getText(R.string.none_usb_device).toString());
        }
    }

    /***
     * 申請活動
     ***/
    public void getWelfare() {

        mResourceApi.getWelfare(
                token,"firstpurchase",
                new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        MyLog.e("jsonObject", "========" + jsonObject);

                        if (jsonObject.optBoolean("success")) {
                            // Closes any earlier promotion dialog before Promotion_dialog builds a
                            // new one, so only one stays open.
                            if (promotion_dialog != null) {
                                promotion_dialog.dismiss();
                                promotion_dialog = null;
                            }
                            final String logo= jsonObject.optString("logo");
                            Promotion_dialog(jsonObject.optString("type"), jsonObject.optString("numberVal"),logo);
                            // A "promotion" reward is shown in 元. Any other type is shown as
                            // points.
                            if (jsonObject.optString("type").equals("promotion")) {

                                showToast(("分享成功獲得,") + jsonObject.optString("numberVal") +("元"));

                            }else {
                                showToast(("分享成功獲得,") + jsonObject.optString("numberVal") + getString(R.string.Point));

                            }
                        }
                    }
                });
    }


    // Loads the order and fills the detail screen: prices, promotions, refund state, delivery and action buttons.
    public void initViewData() {
        mResourceApi.getOrderDetail(token, getIntent().getStringExtra("id"), new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "=============" + response);
                // An unsuccessful response leaves the screen as it was; onFinish still hides the
                // dialog.
                if (!response.optBoolean("success", false)) {
                    return;
                }
                // optJSONObject only tests presence; the order is parsed again from its string
                // form.
                if (response.optJSONObject("order") != null) {
                    BaseBean mBaseBean_ = JSONUtils.getJSONObject(response.optString("order"));
                    mBeanOrders = new BeanOrders(mBaseBean_);
                    if (mBeanOrders == null) {
                        return;
                    } else {
                        // Printing runs as soon as the bean exists, before any view is filled,
                        // whenever the "productProductType" extra is present.
                        if (getIntent().getStringExtra("productProductType") != null) {
                            Printing();
                        }
                    }
                    // Everything below calls getProductView() without further checks, so an order
                    // without it ends here.
                    if (mBeanOrders.getProductView() == null) {
                        return;
                    }
                    MyLog.e("type", "==========" + mBeanOrders.getType());
                    MyLog.e("isAutoPlasticBags", "==========" + mBeanOrders.getProductView().isAutoPlasticBags());
                    MyLog.e("getPlasticBagsMoney", "==========" + mBeanOrders.getProductView().getPlasticBagsMoney());
                    // Each money row shows only for an amount above zero; zero or negative keeps
                    // the layout's default visibility.
                    if (mBeanOrders.getProductView().getExternPromotionMoney() > 0) {
                        order_externPromotionMoney_layout.setVisibility(View.VISIBLE);
                        order_externPromotionMoney.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(mBeanOrders.getProductView().getExternPromotionMoney()));
                    }
                    if (mBeanOrders.getProductView().getShopsMemberDiscountMoney() > 0) {
                        order_shopsMemberDiscountMoney_layout.setVisibility(View.VISIBLE);
                        order_shopsMemberDiscountMoney_tv.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(mBeanOrders.getProductView().getShopsMemberDiscountMoney()));
                    }
                    MyLog.e("getShopsDiscountMoney", "==========" + mBeanOrders.getProductView().getShopsDiscountMoney());
                    if (mBeanOrders.getProductView().getShopsDiscountMoney() > 0) {
                        order_shopsDiscountMoney_layout.setVisibility(View.VISIBLE);
                        order_shopsDiscountMoney_tv.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(mBeanOrders.getProductView().getShopsDiscountMoney()));
                    }
                    if (!TextUtils.isEmpty(mBeanOrders.getProductView().getPlatformChannelCode())) {
                        order_platformChannelCode_layout.setVisibility(View.VISIBLE);
                        order_platformChannelCode.setText(mBeanOrders.getProductView().getPlatformChannelCode());
                    }
                    if (mBeanOrders.getProductView().getCashCouponMoney() > 0) {
                        order_cashCouponMoney_layout.setVisibility(View.VISIBLE);
                        order_cashCouponMoney.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(mBeanOrders.getProductView().getCashCouponMoney()));
                    }
                    if (mBeanOrders.getProductView().isUseDeductionPoint() && mBeanOrders.getProductView().getPointDeductionMoney() > 0) {
                        order_integral_layout.setVisibility(View.VISIBLE);
                        order_integral.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(mBeanOrders.getProductView().getPointDeductionMoney()));
                    }
                    if (mBeanOrders.getProductView().getShopsYogoMoney() > 0) {
                        order_shopsYogoMoney_layout.setVisibility(View.VISIBLE);
                        order_shopsYogoMoney.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(mBeanOrders.getProductView().getShopsYogoMoney()));
                    }
                    // For a DISCOUNT payment option the label starts as the discount text and
                    // becomes the extra service fee label when the additional costs sum to
                    // non-zero.
                    if (!TextUtils.isEmpty(mBeanOrders.getProductView().getPaymentOptionCustomType()) && mBeanOrders.getProductView().getPaymentOptionCustomType().equals("DISCOUNT")) {
                        order_calculationDiscountMoney_layout.setVisibility(View.VISIBLE);
                        order_calculationDiscountMoney_tv.setText("折扣");
                        if (mBeanOrders.getProductView().getCalculationDiscountMoney() > 0) {
                            order_calculationDiscountMoney.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(mBeanOrders.getProductView().getCalculationDiscountMoney()));
                        }
                        if (mBeanOrders.getProductView().getPurchaseServiceProductCosts().size() > 0) {
                            double addPrice = 0;
                            double favorablePrice = 0;
                            // Costs are split by pay type: POSADDITONAL adds to addPrice,
                            // POSPRODUCTCOST and POSCUSTOMPRODUCTCOST add to favorablePrice, and
                            // any other type is ignored. Each cost must carry a non-null pay type.
                            for (int j = 0; j < mBeanOrders.getProductView().getPurchaseServiceProductCosts().size(); j++) {
                                BeanOrders mBeanMineCollectPromotion = mBeanOrders.getProductView().getPurchaseServiceProductCosts().get(j);
                                if (mBeanMineCollectPromotion.getProductCostPayType().equals("POSADDITONAL")) {
                                    addPrice += mBeanMineCollectPromotion.getMoney_();
                                } else if (mBeanMineCollectPromotion.getProductCostPayType().equals("POSPRODUCTCOST") || mBeanMineCollectPromotion.getProductCostPayType().equals("POSCUSTOMPRODUCTCOST")) {
                                    favorablePrice += mBeanMineCollectPromotion.getMoney_();
                                }
                            }
                            // Non-zero test; negative sums are shown too. NaN fails both
                            // comparisons and is skipped.
                            if (addPrice > 0 || addPrice < 0) {
                                order_calculationDiscountMoney_tv.setText("附加服務費");
                                // Here the calculation discount is added to the fee sum, so one
                                // row shows both. Example: fees 5 and -2 with discount 10 show 13.
                                addPrice += mBeanOrders.getProductView().getCalculationDiscountMoney();
                                order_calculationDiscountMoney_layout.setVisibility(View.VISIBLE);
                                order_calculationDiscountMoney.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(addPrice));
                            }
                            if (favorablePrice > 0 || favorablePrice < 0) {
                                order_promotion_tv.setText(getString(R.string.Promotion_Order));
                                order_preferential.setText(mBeanOrders.getProductView().getPriceType() + "-" + decimalFormat.format(favorablePrice));
                            }
                        }
                    } else {
                        // Without DISCOUNT the sums are appended as raw doubles, not through
                        // decimalFormat, so 3 shows as "3.0", and the calculation discount is not
                        // added.
                        if (mBeanOrders.getProductView().getPurchaseServiceProductCosts().size() > 0) {
                            double addPrice = 0;
                            double favorablePrice = 0;
                            for (int j = 0; j < mBeanOrders.getProductView().getPurchaseServiceProductCosts().size(); j++) {
                                BeanOrders mBeanMineCollectPromotion = mBeanOrders.getProductView().getPurchaseServiceProductCosts().get(j);
                                if (mBeanMineCollectPromotion.getProductCostPayType().equals("POSADDITONAL")) {
                                    addPrice += mBeanMineCollectPromotion.getMoney_();
                                } else if (mBeanMineCollectPromotion.getProductCostPayType().equals("POSPRODUCTCOST") || mBeanMineCollectPromotion.getProductCostPayType().equals("POSCUSTOMPRODUCTCOST")) {
                                    favorablePrice += mBeanMineCollectPromotion.getMoney_();
                                }
                            }
                            if (addPrice > 0 || addPrice < 0) {
                                order_calculationDiscountMoney_layout.setVisibility(View.VISIBLE);
                                order_calculationDiscountMoney.setText(mBeanOrders.getProductView().getPriceType() + addPrice);
                            }
                            if (favorablePrice > 0 || favorablePrice < 0) {
                                order_promotion_tv.setText(getString(R.string.Promotion_Order));
                                order_preferential.setText(mBeanOrders.getProductView().getPriceType() + "-" + favorablePrice);
                            }
                        }
                    }
                    // The bag charge shows only for non-automatic bags with a positive charge;
                    // otherwise the row is hidden explicitly.
                    if (!mBeanOrders.getProductView().isAutoPlasticBags() && mBeanOrders.getProductView().getPlasticBagsMoney() > 0) {
                        order_plasticBagsPrice_layout.setVisibility(View.VISIBLE);
                        order_plasticBagsPrice.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(mBeanOrders.getProductView().getPlasticBagsMoney()));
                    } else {
                        order_plasticBagsPrice_layout.setVisibility(View.GONE);
                    }
                    // Goods orders take the shop phone and hide sharing; other orders take the
                    // business phone. phone keeps its previous value when the source is null.
                    if (mBeanOrders.getProductView().getProductGoods().size() > 0) {
                        nav_iv_Share.setVisibility(View.GONE);
                        if (mBeanOrders.getProductView().getShops() != null) {
                            phone = mBeanOrders.getProductView().getShops().getPhone();
                        }
                    } else {
                        if (mBeanOrders.getBusinessView() != null) {
                            phone = mBeanOrders.getBusinessView().getPhone();
                        }
                    }
                    order_serviceTypeName.setText(mBeanOrders.getProductView().getName());
                    order_serviceTypeName_.setText(mBeanOrders.getProductView().getName());
                    order_count.setText("共" + mBeanOrders.getProductView().getCount() + "件");
                    order_count_.setText("共" + mBeanOrders.getProductView().getCount() + "件");
                    order_orderNumber.setText(mBeanOrders.getOrderNumber());
                    orderBuy_ID.setText(mBeanOrders.getMemberName());

                    Date orderDate = new Date();
                    orderDate.setTime(mBeanOrders.getOrderDate());
                    order_orderDate.setText(TimeUtils.formatTime_(orderDate));
                    String paymentText = "";
                    // Payments are joined as "title:money" pairs separated by ";", e.g.
                    // "A:10;B:5".
                    if (mBeanOrders.getProductView().getBookkeepingPayments().size() > 0) {
                        for (int i = 0; i < mBeanOrders.getProductView().getBookkeepingPayments().size(); i++) {
                            if (paymentText.equals("")) {
                                paymentText = mBeanOrders.getProductView().getBookkeepingPayments().get(i).getTitle() + ":" + mBeanOrders.getProductView().getBookkeepingPayments().get(i).getMoney();

                            } else {
                                paymentText = paymentText + ";" + mBeanOrders.getProductView().getBookkeepingPayments().get(i).getTitle() + ":" + mBeanOrders.getProductView().getBookkeepingPayments().get(i).getMoney();
                            }

                        }
                        MyLog.e("getBookkeepingPayments", "=========" + paymentText);
                        order_paymentOption.setText(paymentText);
                    }
                    // Payment text priority: bookkeeping payments, then the custom title, then the
                    // option name. A later source fills the view only when the earlier ones gave
                    // nothing, and the literal "null" counts as absent. Both getters must return
                    // non-null.
                    if (!mBeanOrders.getProductView().getPaymentOptionCustomTitle().equals("null") && !TextUtils.isEmpty(mBeanOrders.getProductView().getPaymentOptionCustomTitle())) {
                        if (TextUtils.isEmpty(paymentText)) {
                            paymentText = mBeanOrders.getProductView().getPaymentOptionCustomTitle();
                            order_paymentOption.setText(mBeanOrders.getProductView().getPaymentOptionCustomTitle());
                        }
                        MyLog.e("getPaymentOptionCustomTitle", "=========" + paymentText);
                    }
                    if (!mBeanOrders.getProductView().getPaymentOptionName().equals("null") && !TextUtils.isEmpty(mBeanOrders.getProductView().getPaymentOptionName())) {
                        if (TextUtils.isEmpty(paymentText)) {
                            order_paymentOption.setText(mBeanOrders.getProductView().getPaymentOptionName());
                        }
                        MyLog.e("getPaymentOptionName", "=========" + mBeanOrders.getProductView().getPaymentOptionName());
                    }
                    if (mBeanOrders.getPaymentDate() > 0) {
                        Date mDate = new Date();
                        mDate.setTime(mBeanOrders.getPaymentDate());
                        order_paymentDate.setText(TimeUtils.formatTime_(mDate));
                    }
                    order_info_layout.setVisibility(View.VISIBLE);
                    order_price.setText(mBeanOrders.getProductView().getPriceType() + mBeanOrders.getProductView().getPrice());
                    // Goods orders show unit price × count, both parsed from strings, with empty
                    // meaning 0. Example: "12.5" and "3" give 37.5. Non-numeric values throw.
                    if (mBeanOrders.getProductView().getProductGoods().size() > 0) {
                        double price = 0;
                        if (!TextUtils.isEmpty(mBeanOrders.getProductView().getPrice())) {
                            price = Double.valueOf(mBeanOrders.getProductView().getPrice());
                        }
                        int mCount = 0;
                        if (!TextUtils.isEmpty(mBeanOrders.getProductView().getCount())) {
                            mCount = Integer.valueOf(mBeanOrders.getProductView().getCount());
                        }
                        price = price * mCount;
                        order_countPrice.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(price));
                    } else {
                        order_countPrice.setText(mBeanOrders.getProductView().getPriceType() + mBeanOrders.getProductView().getPrice());
                    }
                    order_RealPay.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(mBeanOrders.getMoney_()));
                    order_countPrice_.setText(mBeanOrders.getProductView().getPriceType() + mBeanOrders.getProductView().getPrice());
                    order_RealPay_.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(mBeanOrders.getMoney_()));
                    order_refundAmount.setText(mBeanOrders.getProductView().getPriceType() + mBeanOrders.getProductView().getPrice());
                    MyLog.e("getPromotionMoney", "===" + mBeanOrders.getPromotionMoney());
                    if (mBeanOrders.getPromotionMoney() > 0) {
                        order_promotionMoney.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(mBeanOrders.getPromotionMoney()));
                        order_preferential_.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(mBeanOrders.getPromotionMoney()));
                    }
                    if (mBeanOrders.getProductView().getPromotion() != null && !TextUtils.isEmpty(mBeanOrders.getProductView().getPromotion().getImage())) {
                        Glide.with(OrderRecordDetailActivity.this).load(mBeanOrders.getProductView().getPromotion().getImage()).into(order_promotionLogo);
                        Glide.with(OrderRecordDetailActivity.this).load(mBeanOrders.getProductView().getPromotion().getImage()).into(order_promotionLogo_);
                    }
                    // getType() must be non-null, since switching on a null String throws.
                    switch (mBeanOrders.getType()) {
                        // Customer: the refund entry and scan button appear only when coupons
                        // exist; without coupons the case ends early. Merchant: a delivery order
                        // gets the delivery action button; without a delivery method the case ends
                        // early.
                        case "YCOMPLETE": {


                            purchase_tv_no.setText(getString(R.string.Contact_seller));
                            if (getIntent().getStringExtra("businessAdminId") == null) {
                                if (mBeanOrders.getProductView().getCoupons() != null && mBeanOrders.getProductView().getCoupons().size() > 0) {
                                    order_refund.setVisibility(View.VISIBLE);
                                    purchase_tv_ok.setText(getString(R.string.Scan_order));
                                } else {
                                    break;
                                }
                            } else {
                                if (getIntent().getStringExtra("businessAdminId") != null) {
                                    if (mBeanOrders.getProductView().getPurchaseDeliveryMethodView() != null) {
                                        order_bottom_layout.setVisibility(View.VISIBLE);
                                        purchase_tv_no.setText(getString(R.string.Contact_consignee));
                                    } else {
                                        break;
                                    }
                                    if (!TextUtils.isEmpty(mBeanOrders.getProductView().getDeliveryStatus())) {
                                        if (mBeanOrders.getProductView().getDeliveryStatus().equals("NDELIVER")) {
                                            purchase_tv_ok.setText(getString(R.string.Start_shipping));
                                        } else if (mBeanOrders.getProductView().getDeliveryStatus().equals("DELIVERYING")) {
                                            purchase_tv_ok.setText(getString(R.string.Confirm_delivered));
                                        } else {
                                            order_bottom_layout.setVisibility(View.GONE);
                                        }
                                    } else {
                                        order_bottom_layout.setVisibility(View.GONE);
                                    }
                                } else {
                                    purchase_tv_ok.setText(getString(R.string.One_more));
                                }
                            }
                        }
                        break;
                        // Unpaid: cancel on the left, and the right button gets the pay
                        // background, white text and the pay label.
                        case "NAPLY":
                            SpannableString Pay = new SpannableString(getString(R.string.Pay_service));// 定义需要添加样式的文本内容
                            Pay.setSpan(new StyleSpan(Typeface.BOLD), 0, Pay.length(),
                                    256);

                            purchase_tv_no.setVisibility(View.VISIBLE);
                            purchase_tv_ok.setTextColor(getResources().getColor(R.color.white));
                            purchase_tv_ok.setBackgroundResource(R.drawable.pay_tone_bg);
                            purchase_tv_ok.setText(Pay);
                            purchase_tv_ok.setText(getString(R.string.Pay));
                            purchase_tv_no.setText(getString(R.string.Cancel_order));
                            break;
                        // A full refund fills its own views and then goes on with the shared refund handling.
                        case "REFUND": {
                            order_refund_tv.setText(getString(R.string.Refund_successfully));
                            order_refund_type.setVisibility(View.VISIBLE);
                            order_refund_tv.setVisibility(View.GONE);
                            order_refund_layout.setVisibility(View.VISIBLE);
                            order_refund_info_layout.setVisibility(View.VISIBLE);
                            order_remind_layout.setVisibility(View.GONE);
                            order_attention_layout.setVisibility(View.GONE);
                            order_busines_layout.setVisibility(View.GONE);
                            order_info_layout.setVisibility(View.GONE);
                            order_info_layout_.setVisibility(View.VISIBLE);
                            order_tv_code.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            order_line_2.setBackgroundResource(R.color.car_park_textcolor);
                            order_line_3.setBackgroundResource(R.color.car_park_textcolor);

                            order_round_3.setBackgroundResource(R.drawable.progress_round);
                            order_round_4.setBackgroundResource(R.drawable.progress_round);

                            if (mBeanOrders.getOrderStatus() != null && mBeanOrders.getOrderStatus().getCreateTime() > 0) {
                                Date date = new Date();
                                date.setTime(mBeanOrders.getOrderStatus().getCreateTime());
                                order_ArriveTime.setText(getString(R.string.arriving_account_time) + "：" + TimeUtils.formatTime_(date));
                            } else {
                                order_ArriveTime.setVisibility(View.GONE);
                            }
                            order_content.setText(getString(R.string.Refund_auditing_successfully));
                        }
                        // Reached directly by the three refund-in-progress types and by
                        // fall-through from REFUND. The type check below excludes REFUND, so a
                        // full refund keeps the success texts and progress colours set in its own
                        // case and only shares the audit handling.
                        case "REFUNDING":
                        case "REFUNDAUDIT_SUCESS":
                        case "REFUNDAUDIT_FAIL": {
                            if (getIntent().getStringExtra("businessAdminId") != null) {
                                order_describe_layout.setVisibility(View.GONE);
                            }
                            if (getIntent().getStringExtra("FinancialActivity") != null) {
                                platform_MoneyType_tv.setText(getString(R.string.Refund_amount));
                            }
                            // REFUND also reaches this case but fails this test, so its own texts
                            // stay.
                            if (mBeanOrders.getType().equals("REFUNDING") || mBeanOrders.getType().equals("REFUNDAUDIT_SUCESS") || mBeanOrders.getType().equals("REFUNDAUDIT_FAIL")) {
                                order_refund_tv.setText(getString(R.string.Refunding));
                                order_refund_layout.setVisibility(View.VISIBLE);
                                order_refund_info_layout.setVisibility(View.VISIBLE);
                                order_remind_layout.setVisibility(View.GONE);
                                order_attention_layout.setVisibility(View.GONE);
                                order_busines_layout.setVisibility(View.GONE);
                                order_info_layout.setVisibility(View.GONE);
                                order_info_layout_.setVisibility(View.VISIBLE);
                                // INVISIBLE keeps the row's space in the layout, unlike GONE used
                                // for a full refund.
                                order_ArriveTime.setVisibility(View.INVISIBLE);
                                if (mBeanOrders.getType().equals("REFUNDAUDIT_SUCESS")) {
                                    order_line_2.setBackgroundResource(R.color.car_park_textcolor);
                                    order_line_3.setBackgroundResource(R.color.car_park_textcolor);
                                    order_round_3.setBackgroundResource(R.drawable.progress_round);
                                    order_content.setText(getString(R.string.Refund_auditing_successfully));
                                } else if (mBeanOrders.getType().equals("REFUNDAUDIT_FAIL")) {
                                    purchase_tv_ok.setText(getString(R.string.One_more));
                                    order_line_2.setBackgroundResource(R.color.car_park_textcolor);
                                    order_round_3.setBackgroundResource(R.drawable.progress_round);
                                    order_content.setText(getString(R.string.Refund_auditing_unsuccessfully));
                                }
                            }
                            // getRefund() must be non-null for every type that reaches this case.
                            // A missing audit ends the switch with only the progress views set;
                            // the refund details block after the switch checks both refund and
                            // audit itself.
                            if (mBeanOrders.getProductView().getRefund().getAudit() == null) {
                                break;
                            }
                            // The audit status must be non-null. AGREE and DISAGREE have their own
                            // branches; every other value, including AUDITING, is treated as still
                            // pending.
                            if (mBeanOrders.getProductView().getRefund().getAudit().getStatus().equals("AGREE")) {
                                purchase_tv_ok.setText(getString(R.string.One_more));
                                order_tv_Agreed.setText(getString(R.string.Merchant_agree_refund));
                                order_line_2.setBackgroundResource(R.color.car_park_textcolor);
                                if (getIntent().getStringExtra("businessAdminId") != null) {
                                    if (mBeanOrders.getProductView().getPurchaseDeliveryMethodView() != null) {
                                        order_bottom_layout.setVisibility(View.GONE);
                                    }
                                }
                                if (TextUtils.isEmpty(mBeanOrders.getProductView().getRefund().getAudit().getAuditSuggestion())) {
                                    order_auditSuggestion.setVisibility(View.GONE);
                                } else {
                                    order_auditSuggestion.setText(mBeanOrders.getProductView().getRefund().getAudit().getAuditSuggestion());
                                }
                            } else if (mBeanOrders.getProductView().getRefund().getAudit().getStatus().equals("DISAGREE")) {
                                purchase_tv_no.setText(getString(R.string.Contact_seller));
                                if (mBeanOrders.getProductView().getProductGoods().size() > 0) {
                                    purchase_tv_ok.setText(getString(R.string.One_more));
                                } else {
                                    purchase_tv_ok.setText(getString(R.string.Scan_order));
                                }

                                order_tv_Agreed.setText(getString(R.string.Merchant_disagree_refund));
                                order_line_2.setBackgroundResource(R.color.car_park_textcolor);
                                if (getIntent().getStringExtra("businessAdminId") != null) {
                                    if (mBeanOrders.getProductView().getPurchaseDeliveryMethodView() != null) {
                                        // After a rejected refund the merchant gets the delivery
                                        // buttons back only when the order type is not
                                        // REFUNDAUDIT_FAIL. The delivery state rules match the
                                        // YCOMPLETE case: NDELIVER means start shipping,
                                        // DELIVERYING means confirm delivered, anything else hides
                                        // the bar.
                                        if (!mBeanOrders.getType().equals("REFUNDAUDIT_FAIL")) {
                                            order_bottom_layout.setVisibility(View.VISIBLE);
                                            purchase_tv_no.setText(getString(R.string.Contact_consignee));
                                            if (!TextUtils.isEmpty(mBeanOrders.getProductView().getDeliveryStatus())) {
                                                if (mBeanOrders.getProductView().getDeliveryStatus().equals("NDELIVER")) {
                                                    purchase_tv_ok.setText(getString(R.string.Start_shipping));
                                                } else if (mBeanOrders.getProductView().getDeliveryStatus().equals("DELIVERYING")) {
                                                    purchase_tv_ok.setText(getString(R.string.Confirm_delivered));
                                                } else {
                                                    order_bottom_layout.setVisibility(View.GONE);
                                                }
                                            } else {
                                                order_bottom_layout.setVisibility(View.GONE);
                                            }
                                        } else {
                                            order_bottom_layout.setVisibility(View.GONE);
                                        }

                                    }
                                }

                                order_auditSuggestion.setText(getString(R.string.Groupon_Reject_reason) + "：" + mBeanOrders.getProductView().getRefund().getAudit().getAuditSuggestion());
                            } else {
                                // Pending refund: the customer may withdraw or modify it. On a
                                // REFUNDING order the merchant instead gets disagree/agree and the
                                // bar is forced visible.
                                purchase_tv_no.setText(getString(R.string.Withdraw_));
                                purchase_tv_ok.setText(getString(R.string.Modify));
                                if (mBeanOrders.getType().equals("REFUNDING")) {
                                    if (getIntent().getStringExtra("businessAdminId") != null) {
                                        purchase_tv_no.setText(getString(R.string.Disagree_refund));
                                        purchase_tv_ok.setText(getString(R.string.Agree_refund));
                                        order_bottom_layout.setVisibility(View.VISIBLE);
                                    }
                                }
                                if (!TextUtils.isEmpty(mBeanOrders.getProductView().getRefund().getRefundType())) {
                                    if (mBeanOrders.getProductView().getRefund().getRefundType().equals("MONEYANDGOODS")) {
                                        order_refundType.setText(getString(R.string.Return_product_refund));
                                    } else if (mBeanOrders.getProductView().getRefund().getRefundType().equals("MONEY")) {
                                        order_refundType.setText(getString(R.string.Only_refund));
                                    }
                                }

                                order_auditTime.setVisibility(View.INVISIBLE);
                                order_auditSuggestion.setVisibility(View.GONE);
                                order_ArriveTime.setVisibility(View.GONE);
                            }


                        }
                        break;

                        // Goods orders always offer one-more; otherwise the discuss status picks
                        // comment or add comment. The coupon code is struck through as consumed.
                        case "SUCCESS": {

                            if (!TextUtils.isEmpty(mBeanOrders.getProductView().getDiscussStatus())) {
                                if (mBeanOrders.getProductView().getProductGoods().size() > 0) {
                                    purchase_tv_ok.setText(getString(R.string.One_more));
                                } else {
                                    if (mBeanOrders.getProductView().getDiscussStatus().equals("DISCUSS")) {
                                        purchase_tv_ok.setText(getString(R.string.Comments));
                                    } else if (mBeanOrders.getProductView().getDiscussStatus().equals("ADDDISCUSS")) {
                                        purchase_tv_ok.setText(getString(R.string.Add_comments));
                                    } else {
                                        purchase_tv_ok.setText(getString(R.string.One_more));
                                    }
                                }
                            } else {
                                purchase_tv_ok.setText(getString(R.string.One_more));
                            }
                            order_tv_code.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            order_refund.setVisibility(View.VISIBLE);
                            order_refund_type.setVisibility(View.VISIBLE);
                            order_refund_type.setText("(" + getString(R.string.Consumed) + ")");
                            order_refund_tv.setVisibility(View.GONE);
                            order_consumptionDate_layout.setVisibility(View.VISIBLE);
                            if (mBeanOrders.getOrderStatus() != null && mBeanOrders.getOrderStatus().getCreateTime() > 0) {
                                Date date = new Date();
                                date.setTime(mBeanOrders.getOrderStatus().getCreateTime());
                                order_consumptionDate.setText(TimeUtils.formatTime_(date));
                            }

                        }
                        break;

                        default:
                            break;
                    }

                    // Runs for any order type whenever both refund and audit exist. It comes after
                    // the switch, so it overwrites texts set there, for example the refund type
                    // label.
                    if (mBeanOrders.getProductView().getRefund() != null && mBeanOrders.getProductView().getRefund().getAudit() != null) {

                        if (mBeanOrders.getProductView().getRefund().getAudit().getAuditTime() > 0) {
                            Date date = new Date();
                            date.setTime(mBeanOrders.getProductView().getRefund().getAudit().getAuditTime());
                            order_auditTime_.setText(getString(R.string.Audit_time) + "：" + TimeUtils.formatTime_(date));
                        } else {
                            order_auditTime_.setVisibility(View.GONE);
                        }

                        if (mBeanOrders.getProductView().getRefund().getAudit().getAuditTime() > 0) {
                            Date date = new Date();
                            date.setTime(mBeanOrders.getProductView().getRefund().getAudit().getAuditTime());
                            order_auditTime.setText(getString(R.string.Audit_time) + "：" + TimeUtils.formatTime_(date));
                        }
                        if (mBeanOrders.getProductView().getRefund().getAudit().getSubmitTime() > 0) {
                            Date date = new Date();
                            date.setTime(mBeanOrders.getProductView().getRefund().getAudit().getSubmitTime());
                            order_submitTime.setText(getString(R.string.Application_time) + ":" + TimeUtils.formatTime_(date));
                            order_application_time.setText(TimeUtils.formatTime_(date));

                        }
                        // Merchants always see the whole explain text. Customers on UNSETTLEDBILL
                        // see only the part before the first ";" (e.g. "a;b" shows "a"). An
                        // explain made only of separators such as ";;" splits to an empty array,
                        // so the whole text is shown.
                        if (getIntent().getStringExtra("businessAdminId") != null) {
                            order_explain.setText(getString(R.string.Red_Note_) + mBeanOrders.getProductView().getRefund().getExplain());
                        } else {
                            if (!TextUtils.isEmpty(mBeanOrders.getProductView().getProductType()) && mBeanOrders.getProductView().getProductType().equals("UNSETTLEDBILL")) {
                                if (!TextUtils.isEmpty(mBeanOrders.getProductView().getRefund().getExplain()) && mBeanOrders.getProductView().getRefund().getExplain().indexOf(";") != -1) {
                                    String[] explain = mBeanOrders.getProductView().getRefund().getExplain().split(";");
                                    if (explain.length > 0) {
                                        order_explain.setText(getString(R.string.Red_Note_) + explain[0]);
                                        order_explain_.setText(explain[0]);
                                    } else {
                                        order_explain.setText(getString(R.string.Red_Note_) + mBeanOrders.getProductView().getRefund().getExplain());
                                        order_explain_.setText(mBeanOrders.getProductView().getRefund().getExplain());
                                    }
                                } else {
                                    order_explain.setText(getString(R.string.Red_Note_) + mBeanOrders.getProductView().getRefund().getExplain());
                                    order_explain_.setText(mBeanOrders.getProductView().getRefund().getExplain());
                                }
                            } else {
                                order_explain.setText(getString(R.string.Red_Note_) + mBeanOrders.getProductView().getRefund().getExplain());
                                order_explain_.setText(mBeanOrders.getProductView().getRefund().getExplain());
                            }

                        }

                        order_refund_amount.setText(mBeanOrders.getProductView().getPriceType() + mBeanOrders.getProductView().getRefund().getRefundMoney());
                        order_tv_orderCount.setText("" + mBeanOrders.getProductView().getRefund().getOrderCount());
                        order_tv_refundCount.setText("" + mBeanOrders.getProductView().getRefund().getRefundCount());
                        if (!TextUtils.isEmpty(mBeanOrders.getProductView().getRefundNumber())) {
                            order_refundNO.setText(mBeanOrders.getProductView().getRefundNumber());
                        } else {
                            order_refundNO.setText(mBeanOrders.getOrderNumber());
                        }
                        if (!TextUtils.isEmpty(mBeanOrders.getProductView().getRefund().getRefundType())) {
                            if (mBeanOrders.getProductView().getRefund().getRefundType().equals("MONEYANDGOODS")) {
                                order_refundType.setText(getString(R.string.Return_product_refund));
                            } else if (mBeanOrders.getProductView().getRefund().getRefundType().equals("MONEY")) {
                                order_refundType.setText(getString(R.string.Only_refund));
                            }
                        }
                        if (!TextUtils.isEmpty(mBeanOrders.getProductView().getRefund().getReasons())) {
                            String reasons = "";
                            // Reasons come as a JSON array and are joined with ",". Leading empty
                            // reasons add no separator, because the comma is only inserted once
                            // some text exists. If every reason is empty, the reason row is
                            // hidden.
                            for (BaseBean bean : JSONUtils.getJSONArray(mBeanOrders.getProductView().getRefund().getReasons())) {
                                BeanOrders mBeanOrders0 = new BeanOrders(bean);

                                if (reasons.equals("")) {
                                    reasons = reasons + mBeanOrders0.getReason();
                                } else {
                                    reasons = reasons + "," + mBeanOrders0.getReason();
                                }
                            }
                            if (!TextUtils.isEmpty(reasons)) {
                                order_reason_.setText(reasons);
                            } else {
                                order_reason_layout.setVisibility(View.GONE);
                            }

                        }


                        if (mBeanOrders.getProductView().getRefund().getAudit().getSubmitTime() > 0) {
                            Date date4 = new Date();
                            date4.setTime(mBeanOrders.getProductView().getRefund().getAudit().getSubmitTime());
                            order_application_time.setText(TimeUtils.formatTime_(date4));

                        }
                        // This second write decides order_explain_ for every role and product
                        // type. It cuts at the first ";" even where the block above kept the whole
                        // text.
                        if (!TextUtils.isEmpty(mBeanOrders.getProductView().getRefund().getExplain()) && mBeanOrders.getProductView().getRefund().getExplain().indexOf(";") != -1) {
                            String[] explain = mBeanOrders.getProductView().getRefund().getExplain().split(";");
                            if (explain.length > 0) {
                                order_explain_.setText(explain[0]);
                            } else {
                                order_explain_.setText(mBeanOrders.getProductView().getRefund().getExplain());
                            }
                        } else {
                            order_explain_.setText(mBeanOrders.getProductView().getRefund().getExplain());
                        }

                        // Photo list is cleared before adding, so reloads do not stack duplicates.
                        if (mBeanOrders.getProductView().getRefund().getPhotos() != null && mBeanOrders.getProductView().getRefund().getPhotos().size() > 0) {
                            order_credentials.setVisibility(View.VISIBLE);
                            order_credentials_layout.removeAllViews();
                            for (int i = 0; i < mBeanOrders.getProductView().getRefund().getPhotos().size(); i++) {
                                order_credentials_layout.addView(createPhotoView(OrderRecordDetailActivity.this, mBeanOrders.getProductView().getRefund().getPhotos().get(i)), new ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT));
                            }
                        } else {
                            order_credentials.setVisibility(View.GONE);
                        }


                        // A rejected refund always shows the merchant's audit rows, whatever the
                        // order type.
                        if (mBeanOrders.getProductView().getRefund().getAudit().getStatus().equals("DISAGREE")) {
                            order_refund_info_layout.setVisibility(View.VISIBLE);
                            order_business_refund_auditTime_layout.setVisibility(View.VISIBLE);
                            order_business_refund_auditSuggestion_layout.setVisibility(View.VISIBLE);
                            order_business_auditSuggestion.setText(mBeanOrders.getProductView().getRefund().getAudit().getAuditSuggestion());
                            if (mBeanOrders.getProductView().getRefund().getAudit().getAuditTime() > 0) {
                                Date date4 = new Date();
                                date4.setTime(mBeanOrders.getProductView().getRefund().getAudit().getAuditTime());
                                order_business_auditTime.setText(TimeUtils.formatTime_(date4));
                            }
                        }


                    }


                    // UNSETTLEDBILL: the status title is replaced and reason rows hidden. Chair
                    // orders show the explain text as the refusal reason, so the refund must be
                    // non-null then.
                    if (!TextUtils.isEmpty(mBeanOrders.getProductView().getProductType()) && mBeanOrders.getProductView().getProductType().equals("UNSETTLEDBILL")) {
                        order_reason.setVisibility(View.GONE);
                        order_type.setText("訂單已拒絕");
                        if (mBeanOrders.getProductView().isChair()) {
                            order_RefuseReason_layout.setVisibility(View.VISIBLE);
                            order_RefuseReason.setText(mBeanOrders.getProductView().getRefund().getExplain());
                        }

                        order_reason_layout.setVisibility(View.GONE);
                    }

                    // This order is a child: the first three goods names fill three rows, the
                    // third with "...". All goods count toward the total, e.g. 2 × 10 + 1 × 5
                    // gives 25 and count 3.
                    if (mBeanOrders.getTopOrder() != null) {
                        if (mBeanOrders.getTopOrder().getProductView().getProductGoods().size() > 0) {
                            MyLog.e("有商品", "=========");
                            double price = 0;
                            int mCount = 0;


                            for (int j = 0; j < mBeanOrders.getTopOrder().getProductView().getProductGoods().size(); ++j) {
                                BeanPorcelainsGroups mPorcelainsGroups = mBeanOrders.getTopOrder().getProductView().getProductGoods().get(j);

                                String goodsName = TextUtils.isEmpty(mPorcelainsGroups.getGoods().getFullName()) ? mPorcelainsGroups.getGoods().getSignName() : mPorcelainsGroups.getGoods().getFullName();
                                if (j == 0) {
                                    order_serviceTypeName_.setText(goodsName);
                                } else if (j == 1) {
                                    order_serviceTypeName_2.setText(goodsName);
                                } else if (j == 2) {
                                    order_serviceTypeName_3.setText(goodsName + "...");
                                }
                                price += mPorcelainsGroups.getPrice() * mPorcelainsGroups.getCount();
                                mCount = mCount + mPorcelainsGroups.getCount();
                            }
                            if (mBeanOrders.getTopOrder().getProductView().getProductGoods().get(0).getGoods().photos != null && mBeanOrders.getTopOrder().getProductView().getProductGoods().get(0).getGoods().photos.size() > 0) {

                                Glide.with(OrderRecordDetailActivity.this).load(mBeanOrders.getTopOrder().getProductView().getProductGoods().get(0).getGoods().photos.get(0)).into(order_promotionLogo_);
                            }
                            order_price_.setText(getString(R.string.Commodity_prices) + ":" + mBeanOrders.getProductView().getPriceType() + price);
                            order_count_.setText("X" + mCount);
                        }

                        order_price_2.setText(getString(R.string.Actually_paid) + mBeanOrders.getProductView().getPriceType() + mBeanOrders.getTopOrder().getMoney());
                    }

                    if (mBeanOrders.getProductView().getBoxCostPrice() > 0) {
                        order_boxPrice_layout.setVisibility(View.VISIBLE);
                        order_boxPrice.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(mBeanOrders.getProductView().getBoxCostPrice()));
                    }
                    // Tableware only for non-chair orders with shop tableware. An empty count
                    // shows the fixed fallback text; a value outside the listed keys shows empty
                    // text.
                    if (!mBeanOrders.getProductView().isChair() && mBeanOrders.getProductView().isShopsTableware()) {
                        order_ActiveTableware_layout.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(mBeanOrders.getProductView().getShopsTablewareCount())) {
                            String ShopsTablewareCount = "";
                            switch (mBeanOrders.getProductView().getShopsTablewareCount()) {
                                case "ONE":
                                    ShopsTablewareCount = "1份";
                                    break;
                                // Matches only the literal key "TOW".
                                case "TOW":
                                    ShopsTablewareCount = "2份";
                                    break;
                                case "THREE":
                                    ShopsTablewareCount = "3份";
                                    break;
                                case "FOUR":
                                    ShopsTablewareCount = "4份";
                                    break;
                                case "FIVE":
                                    ShopsTablewareCount = "5份";
                                    break;
                                case "SIX":
                                    ShopsTablewareCount = "6份";
                                    break;
                                case "SEVEN":
                                    ShopsTablewareCount = "7份";
                                    break;
                                case "EIGHT":
                                    ShopsTablewareCount = "8份";
                                    break;
                                case "NINE":
                                    ShopsTablewareCount = "9份";
                                    break;
                                case "TEN":
                                    ShopsTablewareCount = "10份";
                                    break;
                                case "ELEVEN":
                                    ShopsTablewareCount = "11份";
                                    break;
                                case "TWELVE":
                                    ShopsTablewareCount = "12份";
                                    break;
                                case "THIRTEEN":
                                    ShopsTablewareCount = "13份";
                                    break;
                                case "FOURTEEN":
                                    ShopsTablewareCount = "14份";
                                    break;
                                case "FIFTEEN":
                                    ShopsTablewareCount = "15份";
                                    break;
                                case "SIXTEEN":
                                    ShopsTablewareCount = "16份";
                                    break;
                                case "SEVENTEEN":
                                    ShopsTablewareCount = "17份";
                                    break;
                                case "EIGHTEEN":
                                    ShopsTablewareCount = "18份";
                                    break;
                                case "NINETEEN":
                                    ShopsTablewareCount = "19份";
                                    break;
                                case "TWENTY":
                                    ShopsTablewareCount = "20份";
                                    break;
                                case "MORE":
                                    ShopsTablewareCount = "20份以上";
                                    break;
                                case "NO":
                                    ShopsTablewareCount = "無需餐具";
                                    break;
                            }
                            order_ActiveTableware.setText(ShopsTablewareCount);
                        } else {
                            order_ActiveTableware.setText("依量提供");
                        }
                    }
                    // Customer path resets the field to 0 before the child orders may set it back
                    // to 1.
                    if (getIntent().getStringExtra("businessAdminId") == null) {
                        order_stataus = 0;
                        if (mBeanOrders.isNotScanningPromotion()) {
                            order_refund_tv.setText(getString(R.string.Refunding));
                            order_bottom_layout.setVisibility(View.GONE);
                        } else {
                            order_bottom_layout.setVisibility(View.VISIBLE);
                        }
                        if (mBeanOrders.getSonRefund() != null) {
                            order_tv_amount.setText(mBeanOrders.getProductView().getPriceType() + mBeanOrders.getSonRefund().getRefundMoney());
                            order_tv_number.setText(mBeanOrders.getSonRefund().getRefundCount() + "");
                        }

                        // No child orders: the refund button reads apply-refund and the
                        // part-refund info is hidden.
                        if (mBeanOrders.getSonOrders().size() <= 0) {
                            order_refund_tv.setText(getString(R.string.Apple_refund));
                            order_refundInfo_layout.setVisibility(View.GONE);
                        }

                        // Cancelled or any refund type hides the refund entry. Otherwise coupon
                        // codes are joined with ",".
                        boolean cancelledOrRefunded = mBeanOrders.getType().equals("YCANCEL") || mBeanOrders.getType().equals("REFUNDING") || mBeanOrders.getType().equals("REFUNDAUDIT_FAIL") || mBeanOrders.getType().equals("REFUNDAUDIT_SUCESS") || mBeanOrders.getType().equals("REFUND");


                        if (!cancelledOrRefunded) {
                            if (mBeanOrders.getProductView().getCoupons() != null && mBeanOrders.getProductView().getCoupons().size() > 0) {
                                order_refund.setVisibility(View.VISIBLE);
                                String couponCodes = "";
                                for (int j = 0; j < mBeanOrders.getProductView().getCoupons().size(); ++j) {

                                    if (couponCodes.equals("")) {
                                        couponCodes = mBeanOrders.getProductView().getCoupons().get(j).getCode();
                                    } else {
                                        couponCodes = couponCodes + "," + mBeanOrders.getProductView().getCoupons().get(j).getCode();
                                    }

                                }
                                order_tv_code.setText(getString(R.string.Groupon_Coupon) + "ID：" + couponCodes);
                            }
                        } else {
                            order_refund.setVisibility(View.GONE);
                        }
                        order_phone.setText(phone);
                        // Member login uses the first stored user's phone, and only when one is
                        // stored.
                        if (CustomApplication.getInstance().UserInfos.size() > 0) {
                            ShopsMemberLogin(CustomApplication.getInstance().UserInfos.get(0).getPhone(), "");
                        }

                    } else {
                        // Merchant path: User_Phone starts as the receiving-address phone and may
                        // be replaced by contact information further down.
                        if (mBeanOrders.getProductView().getReceivingAddressView() != null) {
                            User_Phone = mBeanOrders.getProductView().getReceivingAddressView().getPhone();
                        }
                        order_phone.setText(phone);
                        if (!TextUtils.isEmpty(mBeanOrders.getMemberName())) {
                            orderBuyID_layout.setVisibility(View.VISIBLE);
                        }
                        if (!TextUtils.isEmpty(mBeanOrders.getProductView().getShopsMemberPhone())) {
                            ShopsAdminMemberLogin(mBeanOrders.getProductView().getShopsMemberPhone(), "");
                        }


                    }

                    // Child orders are partial refunds. partRefund stays true for the rest of the
                    // activity's life and goes to the refund form. The info list is cleared first,
                    // so a reload does not duplicate rows.
                    if (mBeanOrders.getSonOrders().size() > 0) {
                        partRefund = true;
                        order_refundInfo_layout.setVisibility(View.VISIBLE);
                        order_info_content.removeAllViews();
                        for (int i = 0; i < mBeanOrders.getSonOrders().size(); ++i) {
                            BeanOrders mBeanOrders0 = mBeanOrders.getSonOrders().get(i);
                            // Goods child: one row per goods line. Amount and count views are
                            // rewritten for every goods child, so the last such child in the list
                            // decides what they show.
                            if (mBeanOrders0.getProductView().getProductGoods().size() > 0) {
                                double Money = 0;
                                int Count = 0;
                                for (int j = 0; j < mBeanOrders0.getProductView().getProductGoods().size(); ++j) {
                                    BeanPorcelainsGroups mPorcelainsGroups = mBeanOrders0.getProductView().getProductGoods().get(j);

                                    View orderView = getLayoutInflater().inflate(R.layout.order_info_content_layout, null);
                                    ImageView order_photos = orderView.findViewById(R.id.order_photos);
                                    TextView order_ProjectName = orderView.findViewById(R.id.order_ProjectName);
                                    TextView order_refundMoney = orderView.findViewById(R.id.order_refundMoney);
                                    // These locals share the names of fields; the field
                                    // order_stataus is reached through
                                    // OrderRecordDetailActivity.this below.
                                    TextView order_stataus = orderView.findViewById(R.id.order_stataus);
                                    TextView order_count = orderView.findViewById(R.id.order_count);
                                    if (mBeanOrders0.getProductView().getRefund() != null && mBeanOrders0.getProductView().getRefund().getAudit() != null && !TextUtils.isEmpty(mBeanOrders0.getProductView().getRefund().getAudit().getStatus())) {
                                        BeanOrders mBeanService = mBeanOrders0.getProductView().getRefund().getAudit();
                                        MyLog.e("getStatus", "==========" + mBeanService.getStatus());
                                        MyLog.e("getType", "==========" + mBeanOrders0.getType());
                                        if (mBeanOrders0.getProductView().getRefund().getAudit().getStatus().equals("AGREE")) {
                                            Count += mPorcelainsGroups.getCount();
                                            Money += mBeanOrders0.getProductView().getRefund().getRefundMoney_();
                                            order_stataus.setText("已退款");
                                        } else if (mBeanOrders0.getProductView().getRefund().getAudit().getStatus().equals("DISAGREE")) {
                                            order_stataus.setText(getString(R.string.Refund_failed));
                                        } else if (mBeanOrders0.getProductView().getRefund().getAudit().getStatus().equals("AUDITING")) {
                                            String typeText = "";
                                            if (mBeanOrders0.getType().equals("REFUND")) {
                                                typeText = "退款";
                                            } else if (mBeanOrders0.getType().equals("REFUNDING")) {
                                                typeText = "退款中";
                                            } else if (mBeanOrders0.getType().equals("REFUNDAUDIT_SUCESS")) {
                                                typeText = "退款審核失敗";
                                            } else if (mBeanOrders0.getType().equals("REFUND_FAIL")) {

                                                typeText = getString(R.string.Refund_failed);
                                            } else if (mBeanOrders0.getType().equals("YCANCEL")) {

                                                typeText = "已取消";

                                            } else {
                                                typeText = "等待審核";
                                            }
                                            order_stataus.setText(typeText);
                                            // Any child still AUDITING sets the field to 1. It was
                                            // reset to 0 only on the customer path above, so on
                                            // the merchant path it keeps whatever value it already
                                            // had.
                                            OrderRecordDetailActivity.this.order_stataus = 1;
                                        }
                                    }

                                    if (mPorcelainsGroups.getGoods().photos != null && mPorcelainsGroups.getGoods().photos.size() > 0) {


                                        Glide.with(OrderRecordDetailActivity.context).load(mPorcelainsGroups.getGoods().photos.get(0)).asBitmap().into(order_photos);
                                    }
                                    // Here the sign name is preferred over the full name, the
                                    // reverse of the top-order rows above.
                                    order_ProjectName.setText(TextUtils.isEmpty(mPorcelainsGroups.getGoods().getSignName()) ? mPorcelainsGroups.getGoods().getFullName() : mPorcelainsGroups.getGoods().getSignName());
                                    order_refundMoney.setText(getString(R.string.Refund) + ":" + mPorcelainsGroups.getGoods().getCurrency() + mBeanOrders0.getProductView().getRefund().getRefundMoney());

                                    order_count.setText("共" + mPorcelainsGroups.getCount() + "件");
                                    orderView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent mIntent = new Intent(OrderRecordDetailActivity.this, GoodsDetailsActivity.class);
                                            mIntent.putExtra("ID", mPorcelainsGroups.getGoods().getId() + "");
                                            mIntent.putExtra("ShopsID", "" + mBeanOrders.getProductView().getShops().getId());
                                            startActivity(mIntent);
                                        }
                                    });
                                    order_info_content.addView(orderView);

                                }
                                order_tv_amount.setText(mBeanOrders.getProductView().getPriceType() + Money);
                                order_tv_number.setText(Count + "");
                            } else {
                                // Child without goods: one row, and stataus 1 marks an agreed
                                // refund, which then reduces the parent totals below.
                                int stataus = 0;

                                View orderView = getLayoutInflater().inflate(R.layout.order_info_content_layout, null);

                                ImageView order_photos = orderView.findViewById(R.id.order_photos);
                                TextView order_ProjectName = orderView.findViewById(R.id.order_ProjectName);
                                TextView order_refundMoney = orderView.findViewById(R.id.order_refundMoney);
                                TextView order_stataus = orderView.findViewById(R.id.order_stataus);
                                TextView order_count = orderView.findViewById(R.id.order_count);

                                if (mBeanOrders0.getProductView().getRefund() != null && mBeanOrders0.getProductView().getRefund().getAudit() != null && !TextUtils.isEmpty(mBeanOrders0.getProductView().getRefund().getAudit().getStatus())) {
                                    MyLog.e("团购退款", "============" + mBeanOrders0.getProductView().getRefund().getAudit().getStatus());
                                    if (mBeanOrders0.getProductView().getRefund().getAudit().getStatus().equals("AGREE")) {
                                        order_stataus.setText("已退款");
                                        stataus = 1;
                                    } else if (mBeanOrders0.getProductView().getRefund().getAudit().getStatus().equals("DISAGREE")) {
                                        order_stataus.setText("退款失败");
                                    } else if (mBeanOrders0.getProductView().getRefund().getAudit().getStatus().equals("AUDITING")) {
                                        order_stataus.setText("等待审核");
                                        OrderRecordDetailActivity.this.order_stataus = 1;
                                    }
                                }


                                if (mBeanOrders0.getProductView().getPromotion() != null && !TextUtils.isEmpty(mBeanOrders0.getProductView().getPromotion().getImage())) {

                                    Glide.with(OrderRecordDetailActivity.this).load(mBeanOrders0.getProductView().getPromotion().getImage()).into(order_photos);
                                }


                                order_ProjectName.setText(mBeanOrders0.getProductView().getName());

                                order_refundMoney.setText(getString(R.string.Refund) + ":" + mBeanOrders.getProductView().getPriceType() + mBeanOrders0.getMoney());

                                order_count.setText("共" + mBeanOrders0.getProductView().getCount() + "件");
                                orderView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Opens the child order in this same screen, carrying the
                                        // merchant extras so the child shows the same role.
                                        Intent mIntent = new Intent(OrderRecordDetailActivity.this, OrderRecordDetailActivity.class);
                                        mIntent.putExtra("id", String.valueOf(mBeanOrders0.getId()));
                                        if (getIntent().getStringExtra("businessAdminId") != null) {
                                            mIntent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                                        }
                                        if (getIntent().getStringExtra("businessAdminName") != null) {
                                            mIntent.putExtra("businessAdminName", getIntent().getStringExtra("businessAdminName"));
                                        }
                                        startActivity(mIntent);
                                    }
                                });
                                order_info_content.addView(orderView);
                                if (stataus == 1) {
                                    double price = 0;
                                    if (!TextUtils.isEmpty(mBeanOrders.getProductView().getPrice())) {
                                        price = Double.valueOf(mBeanOrders.getProductView().getPrice());
                                    }
                                    double price_ = 0;
                                    if (!TextUtils.isEmpty(mBeanOrders0.getMoney())) {
                                        price_ = Double.valueOf(mBeanOrders0.getMoney());
                                    }
                                    MyLog.e("商品金额", "=========" + mBeanOrders.getProductView().getPrice());

                                    // Both counts are parsed with Integer.valueOf, so they must be
                                    // numeric strings; an empty or non-numeric count throws
                                    // NumberFormatException here.
                                    int Count = Integer.valueOf(mBeanOrders.getProductView().getCount()) - Integer.valueOf(mBeanOrders0.getProductView().getCount());

                                    double MConut = mBeanOrders.getMoney_() - mBeanOrders0.getMoney_();

                                    // Runs after the price, count and real-pay views are already
                                    // filled. The reduced price, count and money therefore only
                                    // reach later readers of mBeanOrders, such as the product
                                    // adapter and the "bean" extra passed to the refund screen.
                                    // Example: parent price "100", count "4", money 100 and an
                                    // agreed child with money "25", count "1" leave price "75.00"
                                    // (depending on decimalFormat), count "3" and money 75.
                                    mBeanOrders.getProductView().setPrice(decimalFormat.format(price - price_) + "");
                                    mBeanOrders.getProductView().setCount(Count + "");
                                    mBeanOrders.setMoney(decimalFormat.format(MConut) + "");
                                }

                            }
                        }
                    }


                    // Finance view hides customer actions and real pay and shows the platform
                    // rows. The preferential row shows the business promotion or "-".
                    if (getIntent().getStringExtra("FinancialActivity") != null) {
                        order_OrderCode_layout.setVisibility(View.GONE);
                        order_refund.setVisibility(View.GONE);
                        order_bottom_layout.setVisibility(View.GONE);
                        order_RealPay_layout.setVisibility(View.GONE);
                        order_platform_layout.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(mBeanOrders.getMemberName())) {
                            orderBuyID_layout.setVisibility(View.VISIBLE);
                        }
                        platform_Money_tv.setText(mBeanOrders.getProductView().getPriceType() + " " + mBeanOrders.getSettlement());
                        order_promotion_tv.setText(getString(R.string.Business_Promotion_Order));
                        if (mBeanOrders.getProductView().getmBeanPromotion() != null && mBeanOrders.getProductView().getmBeanPromotion().getBusinessPromotionMoney() > 0) {
                            order_preferential.setText(mBeanOrders.getProductView().getPriceType() + mBeanOrders.getProductView().getmBeanPromotion().getBusinessPromotionMoney());
                        } else {
                            order_preferential.setText("-");
                        }

                    }
                    if (mBeanOrders.getBankBrokerage() > 0) {
                        platform_poundage_tv.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(mBeanOrders.getBankBrokerage()));
                    }
                    if (mBeanOrders.getBrokerage() > 0) {
                        platform_brokerageMoney_tv.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(mBeanOrders.getBrokerage()));
                    }


                    if (mBeanOrders.getProductView().getmBeanPromotion() != null) {
                        if (mBeanOrders.getProductView().getmBeanPromotion().getPlatformPromotionMoney() > 0) {
                            platform_price_tv.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(mBeanOrders.getProductView().getmBeanPromotion().getPlatformPromotionMoney()));
                        }
                        if (mBeanOrders.getProductView().getmBeanPromotion().getPlatformSubsidyMoney() > 0) {
                            platform_subsidies_tv.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(mBeanOrders.getProductView().getmBeanPromotion().getPlatformSubsidyMoney()));
                        }


                        String businessAddress = "";
                        // "TC" selects the Cn fields. Every other language uses the En fields for
                        // address and coupon text.
                        if (CustomApplication.getLanguage().equals("TC")) {

                            businessAddress = mBeanOrders.getProductView().getmBeanPromotion().getBusinessAddressCn();
                            if (!TextUtils.isEmpty(mBeanOrders.getProductView().getmBeanPromotion().getDescriptionCn())) {
                                if (StringUtils.isValidHtml(mBeanOrders.getProductView().getmBeanPromotion().getDescriptionCn())) {
                                    order_description_tv.setHtml(mBeanOrders.getProductView().getmBeanPromotion().getDescriptionCn(), mGlideImageGeter);
                                    order_description_tv_.setVisibility(View.GONE);
                                    order_description_tv.setOnClickATagListener(new OnClickATagListener() {
                                        @Override
                                        public boolean onClick(View widget, String spannedText, @Nullable String href) {
                                            return false;
                                        }
                                    });
                                } else {
                                    order_description_tv.setVisibility(View.GONE);
                                    // In plain-text mode the &nbsp; entity is replaced by a space,
                                    // since no HTML is rendered there.
                                    if (mBeanOrders.getProductView().getmBeanPromotion().getDescriptionCn().indexOf("&nbsp;") != -1) {
                                        String value = mBeanOrders.getProductView().getmBeanPromotion().getDescriptionCn().replace("&nbsp;", " ");
                                        order_description_tv_.setText(value);
                                    } else {
                                        order_description_tv_.setText(mBeanOrders.getProductView().getmBeanPromotion().getDescriptionCn());
                                    }

                                }
                            } else {
                                order_attention_layout.setVisibility(View.GONE);
                            }
                            if (!TextUtils.isEmpty(mBeanOrders.getProductView().getmBeanPromotion().getCouponDescriptionCn())) {
                                order_couponDescription_layout.setVisibility(View.VISIBLE);
                                order_couponDescription_tv.setText(mBeanOrders.getProductView().getmBeanPromotion().getCouponDescriptionCn());
                            }

                        } else {
                            businessAddress = mBeanOrders.getProductView().getmBeanPromotion().getBusinessAddressEn();
                            if (!TextUtils.isEmpty(mBeanOrders.getProductView().getmBeanPromotion().getDescriptionCn())) {
                                if (StringUtils.isValidHtml(mBeanOrders.getProductView().getmBeanPromotion().getDescriptionCn())) {
                                    order_description_tv_.setVisibility(View.GONE);
                                    order_description_tv.setHtml(mBeanOrders.getProductView().getmBeanPromotion().getDescriptionEn(), mGlideImageGeter);
                                    order_description_tv.setOnClickATagListener(new OnClickATagListener() {
                                        @Override
                                        public boolean onClick(View widget, String spannedText, @Nullable String href) {
                                            return false;
                                        }
                                    });
                                } else {
                                    order_description_tv.setVisibility(View.GONE);
                                    if (mBeanOrders.getProductView().getmBeanPromotion().getDescriptionEn().indexOf("&nbsp;") != -1) {
                                        String value = mBeanOrders.getProductView().getmBeanPromotion().getDescriptionEn().replace("&nbsp;", " ");
                                        order_description_tv_.setText(value);
                                    } else {
                                        order_description_tv_.setText(mBeanOrders.getProductView().getmBeanPromotion().getDescriptionEn());
                                    }

                                }
                            } else {
                                order_attention_layout.setVisibility(View.GONE);
                            }
                            if (!TextUtils.isEmpty(mBeanOrders.getProductView().getmBeanPromotion().getCouponDescriptionEn())) {
                                order_couponDescription_layout.setVisibility(View.VISIBLE);
                                order_couponDescription_tv.setText(mBeanOrders.getProductView().getmBeanPromotion().getCouponDescriptionEn());
                            }
                        }
                        // A limit quantity of "0", or no coupon at all, shows unlimited purchase;
                        // getLimitQuantity must be non-null when a coupon exists.
                        if (mBeanOrders.getProductView().getmBeanPromotion().getCoupon() != null && !mBeanOrders.getProductView().getmBeanPromotion().getCoupon().getLimitQuantity().equals("0")) {
                            order_limitQuantity_tv.setText(getString(R.string.limitation_person, "" + mBeanOrders.getProductView().getmBeanPromotion().getCoupon().getLimitQuantity()));
                        } else {
                            order_limitQuantity_tv.setText(getString(R.string.Unlimited_purchase));
                        }
                        String Available_date = "";
                        // ALL, WEEKEND, HOLIDAYS and NOTALL each add a fixed availability suffix
                        // to the date range. Any other value adds nothing.
                        if (mBeanOrders.getProductView().getmBeanPromotion().getNotAvailableTime().equals("ALL")) {

                            Available_date = getString(R.string.Available_weekends_holidays);


                        } else if (mBeanOrders.getProductView().getmBeanPromotion().getNotAvailableTime().equals("WEEKEND")) {

                            Available_date = getString(R.string.Unavailable_weekends);


                        } else if (mBeanOrders.getProductView().getmBeanPromotion().getNotAvailableTime().equals("HOLIDAYS")) {


                            Available_date = getString(R.string.Unavailable_public_holidays);

                        } else if (mBeanOrders.getProductView().getmBeanPromotion().getNotAvailableTime().equals("NOTALL")) {


                            Available_date = getString(R.string.Available_weekends_holidays_not);

                        }

                        Date startDate = new Date();
                        startDate.setTime(mBeanOrders.getProductView().getmBeanPromotion().getStartDate());
                        Date endDate = new Date();
                        endDate.setTime(mBeanOrders.getProductView().getmBeanPromotion().getEndDate());
                        order_date_tv.setText(TimeUtils.formatTimePoint(startDate) + getString(R.string.promotion_to) + TimeUtils.formatTimePoint(endDate) + " " + Available_date);
                        if (mBeanOrders.getProductView().getmBeanPromotion().otherBusinesses != null) {
                            order_otherBusinesses_iv.setText(getString(R.string.Available_stores, "" + mBeanOrders.getProductView().getmBeanPromotion().otherBusinesses.size()));
                            order_otherBusinesses_iv.setVisibility(View.VISIBLE);
                        } else {
                            order_otherBusinesses_iv.setVisibility(View.GONE);
                        }
                        order_busines_layout.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(mBeanOrders.getProductView().getmBeanPromotion().getBusinessSignName())) {
                            order_busines_layout.setVisibility(View.GONE);
                        }
                        order_businessesName_tv.setText(mBeanOrders.getProductView().getmBeanPromotion().getBusinessSignName());
                        // Distance is shown only when both coordinates are above zero; a latitude
                        // or longitude of zero or below hides the row.
                        if (mBeanOrders.getProductView().getmBeanPromotion().getBusinessLatitude() > 0 && mBeanOrders.getProductView().getmBeanPromotion().getBusinessLongitude() > 0) {
                            order_distance_tv.setText(CustomApplication.getDistance(mBeanOrders.getProductView().getmBeanPromotion().getBusinessLatitude(), mBeanOrders.getProductView().getmBeanPromotion().getBusinessLongitude()) + " | " + businessAddress);

                        } else {
                            order_distance_tv.setVisibility(View.GONE);
                        }

                        if (TextUtils.isEmpty(mBeanOrders.getProductView().getmBeanPromotion().getBusinessLogo())) {
                            order_businessesLogo_tv.setVisibility(View.GONE);
                        } else {
                            Glide.with(OrderRecordDetailActivity.this).load(mBeanOrders.getProductView().getmBeanPromotion().getBusinessLogo()).asBitmap().into(order_businessesLogo_tv);

                        }

                        if (mBeanOrders.getProductView().getmBeanPromotion().getPurchaseServerPromises() != null) {
                            order_row_layout.removeAllViews();
                            List<BaseBean> PurchaseServerPromises = JSONUtils.getJSONArray(mBeanOrders.getProductView().getmBeanPromotion().getPurchaseServerPromises());
                            if (PurchaseServerPromises != null && PurchaseServerPromises.size() > 0) {
                                for (BaseBean bean : PurchaseServerPromises) {
                                    BeanPurchaseServices mBeanPurchaseServices = new BeanPurchaseServices(bean);
                                    // Because && binds tighter than ||, NOTREFUND alone hides the
                                    // refund button, while ANY hides it only for a delivery order
                                    // currently DELIVERYING. ADVANCE is a field that is set here
                                    // and never reset, so it stays true across reloads.
                                    if (mBeanPurchaseServices.getAlias().equals("ADVANCE")) {

                                        ADVANCE = true;
                                    } else if (mBeanPurchaseServices.getAlias().equals("NOTREFUND")
                                            || mBeanPurchaseServices.getAlias().equals("ANY")
                                            && mBeanOrders.getProductView().getPurchaseDeliveryMethodView() != null
                                            && !TextUtils.isEmpty(mBeanOrders.getProductView().getDeliveryStatus())
                                            && mBeanOrders.getProductView().getDeliveryStatus().equals("DELIVERYING")
                                    ) {
                                        order_refund_tv.setVisibility(View.GONE);
                                    }
                                    order_row_layout.addView(createView(mBeanPurchaseServices.getServerTitle()), new ViewGroup.LayoutParams(
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT));
                                }
                            }


                            // Without the ADVANCE promise, the required lead time is shown:
                            // advanceDate followed by the hour unit when advanceTime is "TIME",
                            // otherwise the day unit (e.g. 2 days).
                            if (ADVANCE) {

                                order_Advance_tv.setText(getString(R.string.Required_appointment));

                            } else {
                                order_tv_round.setText(getString(R.string.Refunding));

                                String advance_time = "";
                                if (mBeanOrders.getProductView().getmBeanPromotion().getAdvanceTime().equals("TIME")) {
                                    advance_time = getString(R.string.Hour);
                                } else {
                                    advance_time = getString(R.string.Day);
                                }


                                order_Advance_tv.setText(getString(R.string.Required_appointment_hours, mBeanOrders.getProductView().getmBeanPromotion().getAdvanceDate() + advance_time));
                            }
                        }


                    } else {
                        order_busines_layout.setVisibility(View.GONE);
                    }


                    if (!TextUtils.isEmpty(mBeanOrders.getProductView().getRemark())) {
                        order_remark_layout.setVisibility(View.VISIBLE);
                        order_remark.setText(mBeanOrders.getProductView().getRemark());
                    } else {
                        order_remark_layout.setVisibility(View.GONE);
                    }

                    // Customers see the delivery info block; merchants instead see start and end
                    // delivery times, each only when positive.
                    if (mBeanOrders.getProductView().getPurchaseDeliveryMethodView() != null) {

                        if (getIntent().getStringExtra("businessAdminId") == null) {
                            order_distribution_info_layout.setVisibility(View.VISIBLE);
                            order_startDelivery_layout.setVisibility(View.GONE);
                            order_endDeliveryTime_layout.setVisibility(View.GONE);

                        } else {
                            order_distribution_info_layout.setVisibility(View.GONE);
                            if (mBeanOrders.getProductView().getStartDeliveryTime() > 0) {
                                order_startDelivery_layout.setVisibility(View.VISIBLE);
                                Date mDate = new Date();
                                mDate.setTime(mBeanOrders.getProductView().getStartDeliveryTime());
                                order_startDeliveryTime.setText(TimeUtils.formatTime_(mDate));
                            }
                            if (mBeanOrders.getProductView().getEndDeliveryTime() > 0) {
                                order_endDeliveryTime_layout.setVisibility(View.VISIBLE);
                                Date mDate2 = new Date();
                                mDate2.setTime(mBeanOrders.getProductView().getEndDeliveryTime());
                                order_endDeliveryTime.setText(TimeUtils.formatTime_(mDate2));
                            }

                        }
                        order_distri_layout.setVisibility(View.VISIBLE);
                        order_distribution_way.setText(mBeanOrders.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView().getDeliveryName());
                        // AUTO is self-pickup: no delivery date or info rows. The pickup shop
                        // address and phone are shown when the pickup business exists.
                        if (mBeanOrders.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView().getAlias().equals("AUTO")) {
                            order_distributionDate_layout.setVisibility(View.GONE);
                            order_distribution_info_layout.setVisibility(View.GONE);
                            if (mBeanOrders.getProductView().getAutoDeliveryBusinessView() != null) {
                                order_distribution_layout.setVisibility(View.VISIBLE);
                                oreder_address_tv.setText(getString(R.string.Store_pickup_address) + ":" + mBeanOrders.getProductView().getAutoDeliveryBusinessView().getBusinessAddress());
                                MyLog.e("自提電話", "========" + mBeanOrders.getProductView().getAutoDeliveryBusinessView().getBusinessPhone());
                                oreder_contact_tv.setText("聯繫商家:" + mBeanOrders.getProductView().getAutoDeliveryBusinessView().getBusinessPhone());
                            } else {
                                order_distribution_layout.setVisibility(View.GONE);
                            }

                            if (mBeanOrders.getProductView().getPurchaseDeliveryMethodView().getAutoTime() > 0) {
                                Date date = new Date();
                                date.setTime(mBeanOrders.getProductView().getPurchaseDeliveryMethodView().getAutoTime());
                                order_autoDate.setText(TimeUtils.formatTime_(date));
                                order_autoDate_layout.setVisibility(View.VISIBLE);
                            }
                        } else {

                            if (mBeanOrders.getProductView().getPurchaseExpressDeliveryViews().size() > 0) {
                                order_distribution_layout.setVisibility(View.VISIBLE);
                                // Shows the log and time of the last entry in the express delivery
                                // list.
                                order_distribution_title.setText(mBeanOrders.getProductView().getPurchaseExpressDeliveryViews().get(mBeanOrders.getProductView().getPurchaseExpressDeliveryViews().size() - 1).getLogs());
                                Date mDate = new Date();
                                mDate.setTime(mBeanOrders.getProductView().getPurchaseExpressDeliveryViews().get(mBeanOrders.getProductView().getPurchaseExpressDeliveryViews().size() - 1).getLogsTime());
                                order_distribution_date.setText(TimeUtils.formatTime_(mDate));
                            } else {

                                order_distribution_layout.setVisibility(View.GONE);
                                order_distribution_info_layout.setVisibility(View.GONE);
                            }

                            if (mBeanOrders.getProductView().getReceivingAddressView() != null) {
                                order_distribution_layout.setVisibility(View.VISIBLE);
                                oreder_address_tv.setText(mBeanOrders.getProductView().getReceivingAddressView().getAddress());
                                oreder_contact_tv.setText(mBeanOrders.getProductView().getReceivingAddressView().getReceivingName() + "   " + mBeanOrders.getProductView().getReceivingAddressView().getPhone());

                            } else {
                                order_distribution_layout.setVisibility(View.GONE);
                            }


                            order_contact_layout.setVisibility(View.VISIBLE);
                            order_distributionDate_layout.setVisibility(View.VISIBLE);


                            // When the shop arranges delivery time, the fixed text wins over
                            // immediate or scheduled delivery.
                            if (mBeanOrders.getProductView().getShops() != null && mBeanOrders.getProductView().getShops().isActiveArrangeTime()) {

                                order_distributionDate.setText("配送以商家安排為準");

                            } else {
                                if (mBeanOrders.getProductView().getPurchaseDeliveryMethodView().isImmediately()) {
                                    order_distributionDate.setText(getString(R.string.Shipping_immediately));
                                } else if (mBeanOrders.getProductView().getPurchaseDeliveryMethodView().getDeliveryTime() > 0) {
                                    Date date = new Date();
                                    date.setTime(mBeanOrders.getProductView().getPurchaseDeliveryMethodView().getDeliveryTime());
                                    order_distributionDate.setText(TimeUtils.formatTime_(date));
                                } else {
                                    if (mBeanOrders.getProductView().getPurchaseDeliveryMethodView().getOpenHour() != null) {

                                        // Not open all day: lists seven dates starting at the
                                        // order date (offsets 0 to 6), each tagged with its
                                        // weekday. The first entry carries the open hours.
                                        if (!mBeanOrders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().fullDay) {
                                            List<String> list = new ArrayList();
                                            Date date = new Date();
                                            date.setTime(mBeanOrders.getOrderDate());
                                            list.add(TimeUtils.formatDate(date));
                                            list.add(TimeUtils.getCurrentTime_Yesterday_1(date, 1));
                                            list.add(TimeUtils.getCurrentTime_Yesterday_1(date, 2));
                                            list.add(TimeUtils.getCurrentTime_Yesterday_1(date, 3));
                                            list.add(TimeUtils.getCurrentTime_Yesterday_1(date, 4));
                                            list.add(TimeUtils.getCurrentTime_Yesterday_1(date, 5));
                                            list.add(TimeUtils.getCurrentTime_Yesterday_1(date, 6));
                                            if (list.size() > 0) {
                                                distributionDatelist.clear();
                                                for (int i = 0; i < list.size(); i++) {
                                                    Date date0 = new Date();
                                                    date0.setTime(TimeUtils.getStringToDate(list.get(i)));
                                                    // getDayWeek_ values 2 to 7 map to Monday to
                                                    // Saturday and 1 to Sunday. The alias renumbers them
                                                    // Monday=1 through Sunday=7, matching the day keys
                                                    // passed to setdistributionDate below.
                                                    switch (TimeUtils.getDayWeek_(OrderRecordDetailActivity.this, list.get(i))) {
                                                        case 2: {
                                                            BeanPurchaseServices mBeanPurchaseServices0 = new BeanPurchaseServices();

                                                            mBeanPurchaseServices0.setName(TimeUtils.formatTime_2(date0) + "(" + getString(R.string.Monday) + ")");
                                                            mBeanPurchaseServices0.setAlias("1");
                                                            mBeanPurchaseServices0.viewType = 2;
                                                            distributionDatelist.add(mBeanPurchaseServices0);

                                                        }
                                                        break;
                                                        case 3: {
                                                            BeanPurchaseServices mBeanPurchaseServices0 = new BeanPurchaseServices();

                                                            mBeanPurchaseServices0.setName(TimeUtils.formatTime_2(date0) + "(" + getString(R.string.Tuesday) + ")");
                                                            mBeanPurchaseServices0.setAlias("2");
                                                            mBeanPurchaseServices0.viewType = 2;
                                                            distributionDatelist.add(mBeanPurchaseServices0);

                                                        }
                                                        break;
                                                        case 4: {
                                                            BeanPurchaseServices mBeanPurchaseServices0 = new BeanPurchaseServices();

                                                            mBeanPurchaseServices0.setName(TimeUtils.formatTime_2(date0) + "(" + getString(R.string.Wednesday) + ")");
                                                            mBeanPurchaseServices0.setAlias("3");
                                                            mBeanPurchaseServices0.viewType = 2;
                                                            distributionDatelist.add(mBeanPurchaseServices0);

                                                        }
                                                        break;
                                                        case 5: {
                                                            BeanPurchaseServices mBeanPurchaseServices0 = new BeanPurchaseServices();

                                                            mBeanPurchaseServices0.setName(TimeUtils.formatTime_2(date0) + "(" + getString(R.string.Thursday) + ")");
                                                            mBeanPurchaseServices0.setAlias("4");
                                                            mBeanPurchaseServices0.viewType = 2;
                                                            distributionDatelist.add(mBeanPurchaseServices0);

                                                        }
                                                        break;
                                                        case 6: {
                                                            BeanPurchaseServices mBeanPurchaseServices0 = new BeanPurchaseServices();

                                                            mBeanPurchaseServices0.setName(TimeUtils.formatTime_2(date0) + "(" + getString(R.string.Friday) + ")");
                                                            mBeanPurchaseServices0.setAlias("5");
                                                            mBeanPurchaseServices0.viewType = 2;
                                                            distributionDatelist.add(mBeanPurchaseServices0);
                                                        }
                                                        break;
                                                        case 7: {
                                                            BeanPurchaseServices mBeanPurchaseServices0 = new BeanPurchaseServices();

                                                            mBeanPurchaseServices0.setName(TimeUtils.formatTime_2(date0) + "(" + getString(R.string.Saturday) + ")");
                                                            mBeanPurchaseServices0.setAlias("6");
                                                            mBeanPurchaseServices0.viewType = 2;
                                                            distributionDatelist.add(mBeanPurchaseServices0);
                                                        }
                                                        break;
                                                        case 1: {
                                                            BeanPurchaseServices mBeanPurchaseServices0 = new BeanPurchaseServices();

                                                            mBeanPurchaseServices0.setName(TimeUtils.formatTime_2(date0) + "(" + getString(R.string.Sunday) + ")");
                                                            mBeanPurchaseServices0.setAlias("7");
                                                            mBeanPurchaseServices0.viewType = 2;
                                                            distributionDatelist.add(mBeanPurchaseServices0);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }

                                            // Assumes at least one date was listed. All seven
                                            // weekday values are handled, so the list is never
                                            // empty here.
                                            BeanPurchaseServices mBeanPurchaseServices00 = distributionDatelist.get(0);
                                            mBeanPurchaseServices00.setOpenHour(mBeanOrders.getProductView().getPurchaseDeliveryMethodView().getOpenHour());
                                            distributionDatelist.set(0, mBeanPurchaseServices00);

                                            if (mBeanOrders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().monRange != null) {
                                                setdistributionDate("1");
                                            }
                                            if (mBeanOrders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().tueRange != null) {
                                                setdistributionDate("2");
                                            }
                                            if (mBeanOrders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().wedRange != null) {
                                                setdistributionDate("3");
                                            }
                                            if (mBeanOrders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().thuRange != null) {
                                                setdistributionDate("4");
                                            }
                                            if (mBeanOrders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().friRange != null) {
                                                setdistributionDate("5");
                                            }
                                            if (mBeanOrders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().satRange != null) {
                                                setdistributionDate("6");
                                            }
                                            if (mBeanOrders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().sunRange != null) {
                                                setdistributionDate("7");
                                            }

                                            // Only entries whose isSelect is true after the calls
                                            // above are shown, joined with ",", each followed by
                                            // its time text.
                                            String distributionDate = "";
                                            for (int i = 0; i < distributionDatelist.size(); i++) {

                                                if (distributionDatelist.get(i).isSelect()) {
                                                    MyLog.e("distributionDatelist", "==========" + distributionDatelist.get(i).getName());
                                                    if (distributionDate.equals("")) {
                                                        distributionDate = distributionDatelist.get(i).getName() + setDistributionTime(distributionDatelist.get(i).getAlias());
                                                    } else {
                                                        distributionDate = distributionDate + "," + distributionDatelist.get(i).getName() + setDistributionTime(distributionDatelist.get(i).getAlias());
                                                    }
                                                }
                                            }
                                            order_distributionDate.setText(distributionDate);
                                        } else {
                                            order_distributionDate.setText(getString(R.string.No_time_limit));
                                        }
                                    }
                                }
                            }
                        }

                    }

                    // 0 means other, 1 BUSINESS delivery, 2 AUTO pickup, 3 chair order; chair
                    // overrides the delivery alias. It later chooses the pickup block, the goods
                    // isNumber flag and whether freight is shown.
                    int delivery_type = 0;

                    if (mBeanOrders.getProductView().getPurchaseDeliveryMethodView() != null && mBeanOrders.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView() != null) {
                        if (mBeanOrders.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView().getAlias().equals("BUSINESS")) {
                            delivery_type = 1;
                        } else if (mBeanOrders.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView().getAlias().equals("AUTO")) {
                            delivery_type = 2;
                        }


                    }
                    if (mBeanOrders.getProductView().isChair()) {
                        delivery_type = 3;
                    }
                    MyLog.e("ContactInformation", "=========" + mBeanOrders.getProductView().getContactInformation());
                    // Contact information, when present, replaces the receiving-address phone
                    // taken earlier for the merchant view.
                    if (!TextUtils.isEmpty(mBeanOrders.getProductView().getContactInformation())) {

                        User_Phone = mBeanOrders.getProductView().getContactInformation();

                    }


                    // Pickup with a known address: the contact line shows User_Phone, which may be
                    // empty when neither source supplied one.
                    if (delivery_type == 2 && mBeanOrders.getProductView().getAutoDeliveryAddress() != null) {
                        order_distri_layout.setVisibility(View.VISIBLE);
                        order_distributionDate_layout.setVisibility(View.GONE);
                        order_distribution_info_layout.setVisibility(View.GONE);
                        order_distribution_layout.setVisibility(View.VISIBLE);
                        oreder_address_tv.setText(getString(R.string.Store_pickup_address) + ":" + mBeanOrders.getProductView().getAutoDeliveryAddress().getAddressCn());
                        oreder_ContactInformation_tv.setText("自提人信息:" + User_Phone);
                    }

                    if (mBeanOrders.getProductView().getPromotionAssembleMember() != null) {
                        if (!mBeanOrders.getProductView().getPromotionAssembleMember().isAsselmbe()) {
                            order_spell_row_people.removeAllViews();

                            BeanPromotion mBeanPromotionAssembles = mBeanOrders.getProductView().getPromotionAssembleMember();
                            order_order_spell_group_layout.setVisibility(View.VISIBLE);
                            if (mBeanPromotionAssembles.getPurchaseServiceOrders().size() > 0) {
                                for (int i = 0; i < mBeanPromotionAssembles.getPurchaseServiceOrders().size(); ++i) {
                                    order_spell_row_people.addView(PeopleView(mBeanPromotionAssembles.getPurchaseServiceOrders().get(i)), new ViewGroup.LayoutParams(
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT));
                                }
                            }
                            // Group not complete yet: one avatar per member plus one empty slot.
                            // The click opens the group screen with a copy of the group data, not
                            // the bean itself.
                            if (mBeanPromotionAssembles.getDiffer() >= 1) {
                                BeanPromotion mBeanPromotion = new BeanPromotion();
                                BeanPromotion promotionAssemblesView = new BeanPromotion();
                                if (mBeanPromotionAssembles.getPromotionAssemblesView() != null) {

                                    promotionAssemblesView.setId(mBeanPromotionAssembles.getPromotionAssemblesView().getId());
                                    promotionAssemblesView.setPrice(mBeanPromotionAssembles.getPromotionAssemblesView().getPrice());
                                }
                                promotionAssemblesView.setDiffer(mBeanPromotionAssembles.getDiffer());
                                promotionAssemblesView.setAsselmbe(mBeanPromotionAssembles.isAsselmbe());
                                promotionAssemblesView.setEndAssembleDate(mBeanPromotionAssembles.getEndAssembleDate());
                                promotionAssemblesView.setPurchaseServiceOrders(mBeanPromotionAssembles.getPurchaseServiceOrders());
                                mBeanPromotion.setPromotionAssemblesView(promotionAssemblesView);
                                order_spell_row_people.addView(PeopleView(null), new ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT));
                                order_order_spell_group_layout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent mIntent = new Intent(OrderRecordDetailActivity.this, SpellGroupActivity.class);
                                        mIntent.putExtra("promotions", mBeanOrders.getProductView().getPromotion());
                                        mIntent.putExtra("promotionAssembles", mBeanPromotion);
                                        mIntent.putExtra("assembleMemberId", mBeanPromotionAssembles.getId());
                                        startActivity(mIntent);
                                    }
                                });
                                SpannableStringBuilder builder = new SpannableStringBuilder();
                                builder.append(getString(R.string.people_success, "" + mBeanPromotionAssembles.getDiffer()));
                                ForegroundColorSpan Foreground = new ForegroundColorSpan(Color.parseColor("#f77d7d"));
                                builder.setSpan(Foreground, 2, (2 + String.valueOf(mBeanPromotion.getDiffer()).length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                order_spell_tv_info.setMovementMethod(LinkMovementMethod.getInstance());
                                order_spell_tv_info.setText(builder);

                                Date date = new Date();
                                date.setTime(mBeanPromotionAssembles.getEndAssembleDate());

                                // The current time goes through formatTime and parseTime, so it is
                                // cut to that format's resolution before the remaining
                                // milliseconds are computed. An end date already past gives a
                                // negative duration, which is passed to the timer as is.
                                Date date1 = TimeUtils.parseTime(TimeUtils.formatTime(new Date(System.currentTimeMillis())));


                                Long mCurrent = date.getTime() - date1.getTime();

                                // The countdown is created only once per activity. A reload keeps
                                // the first timer and its original end time.
                                if (timer == null) {

                                    timer = new PeterTimeCountRefresh(OrderRecordDetailActivity.this, mCurrent, 1000, order_spell_tv_time, 1);
                                    timer.setCountDownTimerLitener(new PeterTimeCountRefresh.CountDownTimerLitener() {
                                        @Override
                                        public void onFinish() {

                                        }
                                    });
                                    timer.start();
                                }

                            } else {
                                order_order_spell_group_layout.setVisibility(View.GONE);
                            }
                        }
                        if (mBeanOrders.getOrderStatus() != null) {
                            MyLog.e("getType", "=============" + mBeanOrders.getOrderStatus().getType());

                            // Order status type must be non-null. YESASSEMBLE and EASSEMBLE hide
                            // the group block even if it was just shown; YASSEMBLE hides only the
                            // right button.
                            switch (mBeanOrders.getOrderStatus().getType()) {
                                case "YESASSEMBLE":
                                    order_order_spell_group_layout.setVisibility(View.GONE);
                                    break;
                                case "EASSEMBLE":
                                    order_order_spell_group_layout.setVisibility(View.GONE);
                                    break;
                                case "YASSEMBLE":
                                    purchase_tv_ok.setVisibility(View.GONE);
                                    break;
                            }

                        }
                    }

                    // Goods orders: this block rebuilds goods-level data and overwrites the count
                    // price set earlier with the goods total.
                    if (mBeanOrders.getProductView().getProductGoods().size() > 0) {
                        List<BeanPorcelainsGroups> mBeanPorcelainsGroups = new ArrayList<>();
                        // Null, empty, "[]" and the literal "null" all mean no discount rules.
                        if (mBeanOrders.getProductView().getShowDiscountRules() != null && !mBeanOrders.getProductView().getShowDiscountRules().equals("[]") && !mBeanOrders.getProductView().getShowDiscountRules().equals("") && !mBeanOrders.getProductView().getShowDiscountRules().equals("null")
                        ) {
                            MyLog.e("getShowDiscountRules", "======" + mBeanOrders.getProductView().getShowDiscountRules());
                            List<BaseBean> List = JSONUtils.getJSONArray(mBeanOrders.getProductView().getShowDiscountRules());

                            if (List.size() > 0) {
                                for (BaseBean bean : List) {
                                    BeanPorcelainsGroups mPorcelainsGroups = new BeanPorcelainsGroups(bean);
                                    mBeanPorcelainsGroups.add(mPorcelainsGroups);
                                }
                            }
                        }
                        order_refund.setVisibility(View.GONE);
                        order_goods_layout.setVisibility(View.VISIBLE);
                        order_attention_layout.setVisibility(View.GONE);
                        order_info_layout.setVisibility(View.GONE);
                        order_remind_layout.setVisibility(View.GONE);
                        double price = 0;
                        int mCount = 0;
                        for (int i = 0; i < mBeanOrders.getProductView().getProductGoods().size(); ++i) {
                            BeanPorcelainsGroups mPorcelainsGroups = mBeanOrders.getProductView().getProductGoods().get(i);
                            if (mBeanPorcelainsGroups.size() > 0) {
                                JSONArray jsonArray = new JSONArray();
                                for (int j = 0; j < mBeanPorcelainsGroups.size(); ++j) {
                                    if (mBeanPorcelainsGroups.get(j).getIds().size() > 0) {


                                        for (int k = 0; k < mBeanPorcelainsGroups.get(j).getIds().size(); ++k) {
                                            if (mBeanPorcelainsGroups.get(j).getIds().get(k) == mPorcelainsGroups.getId()) {
                                                BaseBean jsonObject1 = JSONUtils.getJSONObject(mBeanPorcelainsGroups.get(j).getDiscountRules());
                                                BeanPorcelainsGroups mBeanPorcelainsGroups0 = new BeanPorcelainsGroups(jsonObject1);
                                                JSONObject mObject = null;
                                                try {
                                                    mObject = new JSONObject();
                                                    mObject.put("discount", mBeanPorcelainsGroups0.getDiscount());
                                                    mObject.put("discountRulesType", mBeanPorcelainsGroups0.getDiscountRulesType());
                                                    mObject.put("promotionAdds", mBeanPorcelainsGroups0.getPromotionAdds());
                                                    mObject.put("discountRulesMethodType", mBeanPorcelainsGroups0.getDiscountRulesMethodType());
                                                    mObject.put("fullMoney", mBeanPorcelainsGroups0.getFullMoney());
                                                    mObject.put("fullCount", mBeanPorcelainsGroups0.getFullCount());
                                                    mObject.put("subMoney", mBeanPorcelainsGroups0.getSubMoney());
                                                    mObject.put("shopsDiscountId", mBeanPorcelainsGroups0.getShopsDiscountId());
                                                    mObject.put("title", mBeanPorcelainsGroups0.getTitle());
                                                    mObject.put("id", mBeanPorcelainsGroups0.getId());
                                                    // JSONArray.put(index, value) pads any unset lower
                                                    // positions with JSON null. A goods matched only by
                                                    // the rule at position 2 yields [null,null,{...}],
                                                    // so readers of setDiscountRules must skip null
                                                    // entries. A second matching id inside the same rule
                                                    // rewrites the same slot.
                                                    jsonArray.put(j, mObject);

                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }
                                }

                                if (jsonArray.length() > 0) {
                                    mBeanOrders.getProductView().getProductGoods().get(i).setDiscountRules(jsonArray.toString());
                                    mBeanOrders.getProductView().getProductGoods().get(i).setShowDiscountRules(jsonArray.toString());
                                }
                            }

                            // With a chair name, every goods line takes that name. The "ChairName"
                            // marker is replaced by the real id on the merchant path just below.
                            if (!TextUtils.isEmpty(mBeanOrders.getProductView().getChairName())) {
                                if (mBeanOrders.getProductView().getShops().isPaymentReceiving() && !mBeanOrders.getProductView().isCashButton() && mBeanOrders.getType().equals("NAPLY")) {
                                    purchase_tv_pos.setVisibility(View.VISIBLE);
                                    purchase_tv_pos.setText("加單");
                                }
                                mBeanOrders.getProductView().getProductGoods().get(i).setName(mBeanOrders.getProductView().getChairName());
                                mPorcelainsGroups.setBusinessAdminId("ChairName");
                            }
                            if (getIntent().getStringExtra("businessAdminId") != null) {
                                mPorcelainsGroups.setBusinessAdminId(getIntent().getStringExtra("businessAdminId"));
                            }
                            mCount = mCount + mPorcelainsGroups.getCount();
                            // The count includes gifts, the price does not. Event goods use the
                            // event price, and an event type with no event adds nothing. Example:
                            // 2 × 10 plain, 1 gift and 1 × 8 event give count 4, price 28.
                            if (!mPorcelainsGroups.isGift()) {
                                MyLog.e("getGoodsEventType" + mPorcelainsGroups.getPrice(), "======" + mPorcelainsGroups.getGoodsEventType());
                                if (TextUtils.isEmpty(mPorcelainsGroups.getGoodsEventType())) {

                                    price += mPorcelainsGroups.getPrice() * mPorcelainsGroups.getCount();
                                } else {
                                    if (mPorcelainsGroups.getGoodsEvent() != null) {
                                        price += mPorcelainsGroups.getGoodsEvent().getPrice() * mPorcelainsGroups.getCount();

                                    }

                                }

                            }

                            // Goods status priority: a non-empty discuss status wins; a CASH
                            // payment alias leaves the status as parsed; otherwise the order type
                            // is used. FinancialToDay skips this entirely.
                            if (getIntent().getStringExtra("FinancialToDay") == null) {

                                if (!TextUtils.isEmpty(mBeanOrders.getProductView().getDiscussStatus())) {
                                    mBeanOrders.getProductView().getProductGoods().get(i).setStatus(mBeanOrders.getProductView().getDiscussStatus());

                                } else if (!TextUtils.isEmpty(mBeanOrders.getProductView().getPaymentOptionAlias()) && mBeanOrders.getProductView().getPaymentOptionAlias().equals("CASH")) {

                                } else {
                                    mBeanOrders.getProductView().getProductGoods().get(i).setStatus(mBeanOrders.getType());
                                }
                            }
                            // isNumber 1 for pickup-with-address and chair orders; chair orders
                            // also set index 1. Everything else is 0.
                            if (delivery_type == 2 && mBeanOrders.getProductView().getAutoDeliveryAddress() != null) {
                                MyLog.e("自提單", "============");
                                mBeanOrders.getProductView().getProductGoods().get(i).isNumber = 1;
                            } else if (mBeanOrders.getProductView().isChair()) {
                                mBeanOrders.getProductView().getProductGoods().get(i).index = 1;
                                mBeanOrders.getProductView().getProductGoods().get(i).isNumber = 1;
                            } else {
                                mBeanOrders.getProductView().getProductGoods().get(i).isNumber = 0;
                            }
                            // Partial refunds: setCurrentCount keeps the bought quantity, then
                            // every child refund of type REFUND, REFUNDAUDIT_SUCESS or REFUNDING
                            // with audit AGREE or AUDITING subtracts its quantity for the same
                            // goods id. Example: 5 bought and a child refunding 2 leaves count 3
                            // and current count 5. An AUDITING child also turns isNumber back to
                            // 0.
                            if (mBeanOrders.getSonOrders().size() > 0) {
                                mBeanOrders.getProductView().getProductGoods().get(i).setCurrentCount(mBeanOrders.getProductView().getProductGoods().get(i).getCount());
                                for (int k = 0; k < mBeanOrders.getSonOrders().size(); ++k) {
                                    BeanOrders mBeanOrders0 = mBeanOrders.getSonOrders().get(k);
                                    if (mBeanOrders0.getProductView().getProductGoods().size() > 0 && mBeanOrders0.getProductView().getRefund() != null && mBeanOrders0.getProductView().getRefund().getAudit() != null && !TextUtils.isEmpty(mBeanOrders0.getProductView().getRefund().getAudit().getStatus())) {
                                        if (mBeanOrders0.getType().equals("REFUND") || mBeanOrders0.getType().equals("REFUNDAUDIT_SUCESS") || mBeanOrders0.getType().equals("REFUNDING")) {
                                            if (mBeanOrders0.getProductView().getRefund().getAudit().getStatus().equals("AGREE") || mBeanOrders0.getProductView().getRefund().getAudit().getStatus().equals("AUDITING")) {
                                                if (mBeanOrders0.getProductView().getRefund().getAudit().getStatus().equals("AUDITING")) {
                                                    mBeanOrders.getProductView().getProductGoods().get(i).isNumber = 0;
                                                }
                                                if (mBeanOrders0.getProductView().getProductGoods().size() > 0) {
                                                    for (int j = 0; j < mBeanOrders0.getProductView().getProductGoods().size(); ++j) {
                                                        if (mBeanOrders0.getProductView().getProductGoods().get(j).getGoods().getId() == mPorcelainsGroups.getGoods().getId()) {


                                                            // Example: bought 5, refunded 2 gives 3. Several
                                                            // matching children subtract in turn.
                                                            int number = mBeanOrders.getProductView().getProductGoods().get(i).getCount() - mBeanOrders0.getProductView().getProductGoods().get(j).getCount();
                                                            mBeanOrders.getProductView().getProductGoods().get(i).setCount(number);

                                                        }

                                                    }

                                                }
                                            }

                                            // Per-goods refund status is copied from the child
                                            // audit only on a top-level order (getTopOrderId() ==
                                            // 0) outside the FinancialToDay view. It replaces the
                                            // status set above and drives which screen the
                                            // adapter's minus button opens.
                                            if (getIntent().getStringExtra("FinancialToDay") == null && mBeanOrders.getTopOrderId() == 0 && mBeanOrders0.getProductView().getProductGoods().size() > 0) {

                                                for (int j = 0; j < mBeanOrders0.getProductView().getProductGoods().size(); ++j) {
                                                    if (mBeanOrders0.getProductView().getProductGoods().get(j).getGoods().getId() == mPorcelainsGroups.getGoods().getId()) {
                                                        mBeanOrders.getProductView().getProductGoods().get(i).setStatus(mBeanOrders0.getProductView().getRefund().getAudit().getStatus());
                                                    }

                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Ends up holding the batch number of the last goods line.
                            batchNumber = mPorcelainsGroups.getBatchNumber();
                            // Online-paid orders clear every goods status last, so the minus
                            // button does nothing for them whatever was set above.
                            if (mBeanOrders.getProductView().isOnlinePayment()) {
                                mBeanOrders.getProductView().getProductGoods().get(i).setStatus("");
                            }

                        }
                        order_tv_refundCount.setText(mCount + "");
                        // The pickup QR code is shown only to customers, on YCOMPLETE self-pickup
                        // orders with order code info and at least one item left after refunds.
                        // The code is 150 dp square.
                        if (getIntent().getStringExtra("businessAdminId") == null && mBeanOrders.getType().equals("YCOMPLETE") && mBeanOrders.getProductView().getPurchaseDeliveryMethodView() != null && mBeanOrders.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView().getAlias().equals("AUTO")) {
                            if (!TextUtils.isEmpty(mBeanOrders.getProductView().getOrderCodeInfo())) {
                                MyLog.e("getOrderCodeInfo", "========" + mBeanOrders.getProductView().getOrderCodeInfo());
                                int mNumberCount = 0;
                                for (int j = 0; j < mBeanOrders.getProductView().getProductGoods().size(); j++) {
                                    mNumberCount += mBeanOrders.getProductView().getProductGoods().get(j).getCount();
                                }
                                if (mNumberCount > 0) {
                                    order_OrderCode_layout.setVisibility(View.VISIBLE);

                                    Bitmap qrCode = null;

                                    try {
                                        qrCode = ZXingUtils.createQRImage(DESCoder.encrypt(mBeanOrders.getProductView().getOrderCodeInfo()), DisplayUtil.dip2px(OrderRecordDetailActivity.this, 150), DisplayUtil.dip2px(OrderRecordDetailActivity.this, 150));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // If encryption or QR creation throws, qrCode stays null and
                                    // the image is cleared. The code text comes from the "code"
                                    // field of the same JSON.
                                    order_OrderCode_iv.setImageBitmap(qrCode);
                                    JSONObject mObject;
                                    try {
                                        mObject = new JSONObject(mBeanOrders.getProductView().getOrderCodeInfo());
                                        order_OrderCode_tv.setText("劵碼" + ":" + mObject.optString("code"));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                            }
                        }
                        // Replaces the unit price × count value set earlier with the goods total
                        // computed above.
                        order_countPrice.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(price));
                        order_countPrice_.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(price));
                        // Freight shows only for BUSINESS delivery with a positive amount. Chair
                        // orders hide it again below.
                        if (delivery_type == 1 && mBeanOrders.getProductView().getFreight() > 0) {
                            order_BasicFreight_layout.setVisibility(View.VISIBLE);
                            order_BasicFreight.setText(mBeanOrders.getProductView().getPriceType() + decimalFormat.format(mBeanOrders.getProductView().getFreight()));
                        }
                        ShoppingMallAdapter productlistAdapter = new ShoppingMallAdapter(OrderRecordDetailActivity.this, mBeanOrders.getProductView().getProductGoods());
                        productlistAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Goods details open only when the shop exists and its status is
                                // exactly "PUBLISHED"; otherwise an alert is shown.
                                if (mBeanOrders.getProductView().getShops()==null||TextUtils.isEmpty(mBeanOrders.getProductView().getShops().getShopsStatus())||!mBeanOrders.getProductView().getShops().getShopsStatus().equals("PUBLISHED")){
                                    showAlertDialog("店铺不存在或者店铺已關閉");
                                }else{
                                    Intent mIntent = new Intent(OrderRecordDetailActivity.this, GoodsDetailsActivity.class);
                                    mIntent.putExtra("ID", "" + mBeanOrders.getProductView().getProductGoods().get(position).getGoods().getId());
                                    mIntent.putExtra("ShopsID", "" + mBeanOrders.getProductView().getShops().getId());
                                    startActivity(mIntent);
                                }

                            }
                        });
                        productlistAdapter.setOnItemClickLitenerMinus(new ShoppingMallAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                if (!TextUtils.isEmpty(mBeanOrders.getProductView().getProductGoods().get(position).getStatus())) {
                                    String goodsStatus = "";
                                    goodsStatus = mBeanOrders.getProductView().getProductGoods().get(position).getStatus();
                                    Intent mIntent = null;
                                    MyLog.e("status", "========" + goodsStatus);
                                    // Only YCOMPLETE or DISAGREE open the refund form, and only
                                    // DISCUSS or ADDDISCUSS open the comment screen; any other
                                    // non-empty status leaves mIntent null and nothing starts. The
                                    // refund form gets the whole order, the ADVANCE flag and
                                    // partRefund as they stand at click time.
                                    if (goodsStatus.equals("YCOMPLETE") || goodsStatus.equals("DISAGREE")) {
                                        mIntent = new Intent(OrderRecordDetailActivity.this, ApplyRefundActivity.class);
                                        mIntent.putExtra("position", position);
                                        if (!TextUtils.isEmpty(mBeanOrders.getProductView().getDeliveryStatus())) {
                                            MyLog.e("getDeliveryStatus", "==========" + mBeanOrders.getProductView().getDeliveryStatus());
                                            mPurchaseForm.refundDeliveryStatus = mBeanOrders.getProductView().getDeliveryStatus();
                                            // The pickup flag extra is added only outside group
                                            // purchases and only for the three delivery states
                                            // listed.
                                            if (mBeanOrders.getProductView().getPromotionAssembleMember() == null) {
                                                switch (mBeanOrders.getProductView().getDeliveryStatus()) {
                                                    case "NDELIVER":
                                                    case "DELIVERYING":
                                                    case "YELIVERYING":
                                                        mIntent.putExtra("getAutoDeliveryBusinessView", "getAutoDeliveryBusinessView");
                                                        break;
                                                }
                                            }
                                        }
                                        mIntent.putExtra("OrderRecordDetailActivity", "1");
                                        mIntent.putExtra("ADVANCE", ADVANCE);
                                        mIntent.putExtra("bean", mBeanOrders);
                                        mIntent.putExtra("partRefund", partRefund);
                                    } else if (goodsStatus.equals("DISCUSS") || goodsStatus.equals("ADDDISCUSS")) {
                                        mIntent = new Intent(OrderRecordDetailActivity.this, UserDiscussActivity.class);
                                        mIntent.putExtra("mBeanOrders", mBeanOrders);
                                        mIntent.putExtra("position", position);
                                        mIntent.putExtra("index", getIntent().getIntExtra("position", 0));
                                        // Requires getDiscussStatus to be non-null. A discuss
                                        // status other than DISCUSS or ADDDISCUSS returns without
                                        // opening the comment screen even though the goods status
                                        // matched.
                                        if (mBeanOrders.getProductView().getDiscussStatus().equals("DISCUSS")) {

                                        } else if (mBeanOrders.getProductView().getDiscussStatus().equals("ADDDISCUSS")) {
                                            mIntent.putExtra("ADDDISCUSS", "ADDDISCUSS");

                                        } else {
                                            return;
                                        }
                                    }
                                    if (mIntent != null) {
                                        startActivity(mIntent);
                                    }
                                }
                            }
                        });
                        productlistAdapter.setOnItemNumberClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                MyLog.e("getOrderCodeInfo", "========" + mBeanOrders.getProductView().getOrderCodeInfo());
                                Bitmap qrCode = null;

                                try {
                                    // The QR code is rebuilt on every tap from the current order
                                    // code info; nothing is shown if building fails.
                                    qrCode = ZXingUtils.createQRImage(DESCoder.encrypt(mBeanOrders.getProductView().getOrderCodeInfo()), DisplayUtil.dip2px(OrderRecordDetailActivity.this, 150), DisplayUtil.dip2px(OrderRecordDetailActivity.this, 150));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (qrCode != null) {
                                    showCode(qrCode);
                                }


                            }
                        });
                        order_goods_content.setAdapter(productlistAdapter);

                    }

                    // FinancialToDay view: no refund, bottom bar or order code. Goods orders
                    // switch to the alternate price block.
                    if (getIntent().getStringExtra("FinancialToDay") != null) {
                        order_refund.setVisibility(View.GONE);
                        order_bottom_layout.setVisibility(View.GONE);
                        order_OrderCode_layout.setVisibility(View.GONE);
                        if (mBeanOrders.getProductView().getProductGoods().size() > 0) {
                            order_priceInfo_layout.setVisibility(View.VISIBLE);
                            order_priceInfo_layout_.setVisibility(View.GONE);
                        }
                    }

                    // A child order hides the main price block (and the phone for merchants); a
                    // top-level order hides the top-order row instead.
                    if (mBeanOrders.getTopOrderId() > 0) {
                        if (getIntent().getStringExtra("businessAdminId") != null) {
                            order_phone_layout.setVisibility(View.GONE);
                        }
                        order_priceInfo_layout.setVisibility(View.GONE);
                    } else {
                        order_info_layout_.setVisibility(View.GONE);
                    }

                    // Chair orders: cash orders append the collected mark to the payment text.
                    // Otherwise customers get the pay button on NAPLY, and merchants get the
                    // collect button or, on NAPLY, pay and cancel.
                    if (mBeanOrders.getProductView().isChair()) {


                        order_refund.setVisibility(View.GONE);
                        order_BasicFreight_layout.setVisibility(View.GONE);

                        purchase_tv_ok.setBackgroundResource(R.drawable.boder_order_pay_bg);
                        purchase_tv_ok.setTextColor(getResources().getColor(R.color.black_important));
                        if (mBeanOrders.getProductView().isCash()) {
                            order_paymentOption.setText(order_paymentOption.getText().toString() + "(已收取)");
                        } else {
                            if (getIntent().getStringExtra("businessAdminId") == null) {
                                if (mBeanOrders.getType().equals("NAPLY")) {
                                    SpannableString Pay = new SpannableString(getString(R.string.Pay_service));// 定义需要添加样式的文本内容
                                    Pay.setSpan(new StyleSpan(Typeface.BOLD), 0, Pay.length(),
                                            256);
                                    purchase_tv_no.setVisibility(View.GONE);
                                    purchase_tv_ok.setVisibility(View.VISIBLE);
                                    purchase_tv_ok.setTextColor(getResources().getColor(R.color.white));
                                    purchase_tv_ok.setBackgroundResource(R.drawable.pay_tone_bg);
                                    purchase_tv_ok.setText(Pay);
                                    purchase_tv_ok.setText(getString(R.string.Pay));
                                }
                            } else {

                                purchase_tv_no.setVisibility(View.GONE);
                                purchase_tv_pos.setVisibility(View.GONE);
                                if (mBeanOrders.getProductView().isCashButton()) {
                                    // Print buttons appear only when Build.BRAND equals this exact
                                    // string, compared case-sensitively.
                                    if (Build.BRAND.equals("SUNMI")) {
                                        SunmiPrintHelper.getInstance().initPrinter();
                                        purchase_tv_no.setVisibility(View.VISIBLE);
                                        purchase_tv_no.setText("打印單據");
                                        purchase_tv_pos.setVisibility(View.VISIBLE);
                                    }
                                    order_bottom_layout.setVisibility(View.VISIBLE);
                                    purchase_tv_ok.setVisibility(View.VISIBLE);
                                    purchase_tv_ok.setText("確認收取");

                                } else {
                                    if (mBeanOrders.getType().equals("NAPLY")) {
                                        order_bottom_layout.setVisibility(View.VISIBLE);
                                        SpannableString Pay = new SpannableString(getString(R.string.Pay_service));// 定义需要添加样式的文本内容
                                        Pay.setSpan(new StyleSpan(Typeface.BOLD), 0, Pay.length(),
                                                256);
                                        purchase_tv_no.setVisibility(View.VISIBLE);
                                        purchase_tv_ok.setVisibility(View.VISIBLE);

                                        purchase_tv_ok.setTextColor(getResources().getColor(R.color.white));
                                        purchase_tv_ok.setBackgroundResource(R.drawable.pay_tone_bg);
                                        purchase_tv_ok.setText(Pay);
                                        purchase_tv_ok.setText(getString(R.string.Pay));
                                        purchase_tv_no.setText(getString(R.string.Cancel_order));
                                    } else {
                                        order_bottom_layout.setVisibility(View.GONE);
                                    }
                                }
                                if (!TextUtils.isEmpty(mBeanOrders.getProductView().getChairName())) {
                                    if (mBeanOrders.getProductView().getShops().isPaymentReceiving() && !mBeanOrders.getProductView().isCashButton() && mBeanOrders.getType().equals("NAPLY")) {
                                        purchase_tv_pos.setVisibility(View.VISIBLE);
                                        purchase_tv_pos.setText("加單");
                                    }
                                }
                            }
                        }
                    }
                    // Requires a non-null product type whenever the shop exists, since switching
                    // on a null String throws.
                    if (mBeanOrders.getProductView().getShops() != null) {
                        switch (mBeanOrders.getProductView().getProductType()) {
                            case "SETTLEDBILL": {
                                if (mBeanOrders.getType().equals("NAPLY")) {
                                    if (getIntent().getStringExtra("businessAdminId") != null) {
                                        if (mBeanOrders.getProductView().isOnlinePayment()) {
                                            order_bottom_layout.setVisibility(View.VISIBLE);
                                            purchase_tv_no.setText(getString(R.string.Cancel_order));
                                            purchase_tv_ok.setVisibility(View.VISIBLE);
                                            purchase_tv_ok.setText("確認收取");
                                        }
                                    } else {
                                        if (mBeanOrders.getProductView().isOnlinePayment()) {
                                            purchase_tv_no.setVisibility(View.VISIBLE);
                                            purchase_tv_ok.setVisibility(View.GONE);
                                            purchase_tv_no.setText("聯係賣家");
                                        }
                                    }
                                }
                            }
                            break;
                            case "LONGSETTLEDBILL": {
                                order_OrderCode_layout.setVisibility(View.GONE);

                                if (mBeanOrders.getType().equals("NAPLY") || mBeanOrders.getType().equals("YCOMPLETE")) {
                                    if (getIntent().getStringExtra("businessAdminId") != null) {
                                        order_bottom_layout.setVisibility(View.VISIBLE);
                                        purchase_tv_ok.setVisibility(View.VISIBLE);
                                        purchase_tv_no.setVisibility(View.VISIBLE);
                                        purchase_tv_no.setText("拒單/Decline");
                                        purchase_tv_ok.setText("接單/Accept");
                                    } else {
                                        purchase_tv_no.setVisibility(View.VISIBLE);
                                        if (mBeanOrders.getProductView().isOnlinePayment()) {
                                            purchase_tv_ok.setVisibility(View.GONE);
                                            purchase_tv_no.setText("聯係賣家");
                                        }
                                    }

                                }


                            }
                            break;
                        }
                    }

                    boolean isOnlinePayment = mBeanOrders.getProductView().isOnlinePayment();


                    MyLog.e("isOnlinePayment", "=======" + isOnlinePayment);

                    // Merchant path: the phone shows the customer's contact. On the printer brand
                    // every goods line is selected for printing and the print buttons are shown.
                    if (getIntent().getStringExtra("businessAdminId") != null) {
                        order_phone.setText(User_Phone);
                        order_contact_tv.setText(mBeanOrders.getProductView().isChair() ? "下單人信息" : "自取人信息");
                        if (Build.BRAND.equals("SUNMI")) {
                            if (mBeanOrders.getProductView().getProductGoods().size() > 0) {
                                for (int i = 0; i < mBeanOrders.getProductView().getProductGoods().size(); i++) {

                                    // Marks every goods line selected, so all of them are part of
                                    // what gets printed.
                                    mBeanOrders.getProductView().getProductGoods().get(i).setSelect(true);
                                }
                                SunmiPrintHelper.getInstance().initPrinter();
                                purchase_tv_pos.setVisibility(View.VISIBLE);
                                purchase_tv_merchants.setVisibility(View.VISIBLE);
                                purchase_tv_customer.setVisibility(View.VISIBLE);
                                purchase_tv_distribution.setVisibility(View.VISIBLE);
                                order_bottom_layout.setVisibility(View.VISIBLE);
                            }
                            if (mBeanOrders.getBusinessView() != null && (mBeanOrders.getBusinessView().getBusinessEquipments().size() > 0)) {

                                MyLog.e("設備數量", "==========" + mBeanOrders.getBusinessView().getBusinessEquipments().size());
                                for (int j = 0; j < mBeanOrders.getBusinessView().getBusinessEquipments().size(); j++) {

                                    // printType becomes 1 only when this device's serial matches
                                    // an equipment entry that has a POS printing with POS link
                                    // type and a coupled-print alias other than DEFAULT. It is
                                    // never set back to 0 here.
                                    if (!TextUtils.isEmpty(mBeanOrders.getBusinessView().getBusinessEquipments().get(j).getEquipment()) && mBeanOrders.getBusinessView().getBusinessEquipments().get(j).getEquipment().equals(SunmiPrintHelper.getInstance().getSN(OrderRecordDetailActivity.context))) {
                                        if (mBeanOrders.getBusinessView().getBusinessEquipments().get(j).getBusinessEquipmentPrintings().size() > 0) {
                                            MyLog.e("設備數量", j + "==========" + mBeanOrders.getBusinessView().getBusinessEquipments().get(j).getBusinessEquipmentPrintings().size());
                                            for (int k = 0; k < mBeanOrders.getBusinessView().getBusinessEquipments().get(j).getBusinessEquipmentPrintings().size(); k++) {
                                                if (mBeanOrders.getBusinessView().getBusinessEquipments().get(j).getBusinessEquipmentPrintings().get(k).getPrintingType().equals("POS"))

                                                {
                                                    MyLog.e("小票打印", j + "==========" + k);

                                                    if (mBeanOrders.getBusinessView().getBusinessEquipments().get(j).getBusinessEquipmentPrintings().get(k).getPrintinglinkType().equals("POS")) {

                                                        BeanPorcelainsGroups mEquipmentCoupletPrint = mBeanOrders.getBusinessView().getBusinessEquipments().get(j).getBusinessEquipmentPrintings().get(k).getEquipmentCoupletPrint();
                                                        if (mEquipmentCoupletPrint != null) {
                                                            // Only the DEFAULT alias leaves printType unchanged.
                                                            if (!mEquipmentCoupletPrint.getAlias().equals("DEFAULT")){
                                                                printType = 1;
                                                            }
                                                        }
                                                    }

                                                }
                                            }
                                        }
                                    }
                                }


                            }
                        }
                    } else {
                        order_phone.setText(phone);
                    }
                    // Must run after every cost row has been decided: the cost section shows when
                    // any of the four rows is visible.
                    if (order_BasicFreight_layout.getVisibility() == View.VISIBLE || order_plasticBagsPrice_layout.getVisibility() == View.VISIBLE || order_boxPrice_layout.getVisibility() == View.VISIBLE || order_platform_layout.getVisibility() == View.VISIBLE) {
                        order_cost_layout.setVisibility(View.VISIBLE);
                    } else {
                        order_cost_layout.setVisibility(View.GONE);
                    }


                    if (!TextUtils.isEmpty(mBeanOrders.getProductView().getShopsMemberName())) {
                        orderVipName_layout.setVisibility(View.VISIBLE);
                        orderVipName_tv.setText(mBeanOrders.getProductView().getShopsMemberName());
                    }
                    MyLog.e("getProductType", "==========" + mBeanOrders.getProductView().getProductType());
                    MyLog.e("isChair", "==========" + mBeanOrders.getProductView().isChair());
                    MyLog.e("isCashButton", "=====222=====" + mBeanOrders.getProductView().isCashButton());
                    // Merchant side runs last among the button rules. It forces the bottom bar
                    // visible, overriding every earlier GONE decided above, and hides the right
                    // button only by comparing its current text with the One_more string. Any
                    // change to how that button is labelled earlier also changes this check.
                    if (getIntent().getStringExtra("businessAdminId") != null) {
                        if (purchase_tv_ok.getText().toString().equals(getString(R.string.One_more))) {
                            purchase_tv_ok.setVisibility(View.GONE);
                        }
                        order_bottom_layout.setVisibility(View.VISIBLE);
                        order_remarkInfo_layout.setVisibility(View.VISIBLE);
                        purchase_consumption_record_tv.setVisibility(View.VISIBLE);
                        purchase_Last_remark_tv.setVisibility(View.VISIBLE);
                        order_remark_tv.setText("");
                        if (!TextUtils.isEmpty(mBeanOrders.getProductView().getUserRemark())) {
                            order_remark_tv.setText(mBeanOrders.getProductView().getUserRemark());
                        }
                    }

                    // Orders from the cashier POS source hide the last-remark button even after
                    // the merchant block showed it.
                    if (!TextUtils.isEmpty(mBeanOrders.getSourceDevType()) && mBeanOrders.getSourceDevType().equals("CASHIERPOS")) {
                        purchase_Last_remark_tv.setVisibility(View.GONE);
                    }
                    //訂單詳情 ecrContent 不爲空 則隱藏退款按鈕
                    if (!TextUtils.isEmpty(mBeanOrders.getProductView().getEcrContent())) {
                        order_refund_tv.setVisibility(View.GONE);
                    }
                } else {
                    return;
                }
            }

            // Errors leave the screen unfilled; onFinish hides the progress dialog on both
            // outcomes.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

        });
    }


    @OnClick(R.id.nav_iv_Share)
    public void nav_iv_Share() {
        SharePopupWindow share = new SharePopupWindow(mContext);
        share.setOnItemListener(new SharePopupWindow.OnItemListener() {
            @Override
            public void onClickedItem(int type) {
                mType = type;
                if (mBeanOrders != null && mBeanOrders.getProductView().getmBeanPromotion() != null) {
                    String name = null;
                    if (mType == 0) {
                        name = "微信";
                    } else if (mType == 1) {
                        name = "朋友圈";
                    } else if (mType == 2) {
                        name = "Facebook";
                    } else if (mType == 3) {
                        name = "WhatsApp";
                    } else {
                        name = " ";
                    }
                    // Marks that a share was started, so that onResume shows the share reward when
                    // the user comes back from the other app.
                    CustomApplication.getInstance().firstpurchase = true;
                    GAUtils.trackViewPromotion_Share(name);
                    String mDescriptionCn = mBeanOrders.getProductView().getmBeanPromotion().getDescriptionEn();
                    mBeanOrders.getProductView().getmBeanPromotion().getFullTitleEn();
                    // An empty full title falls back to the short title. English fields are the
                    // default and are swapped for the Chinese ones only when the language is "TC".
                    String mFullTitleCnSvg = TextUtils.isEmpty(mBeanOrders.getProductView().getmBeanPromotion().getFullTitleEn()) ? mBeanOrders.getProductView().getmBeanPromotion().getShortTitleEn() : mBeanOrders.getProductView().getmBeanPromotion().getFullTitleEn();
                    if (CustomApplication.getLanguage().equals("TC")) {
                        mDescriptionCn = mBeanOrders.getProductView().getmBeanPromotion().getDescriptionCn();
                        mFullTitleCnSvg = TextUtils.isEmpty(mBeanOrders.getProductView().getmBeanPromotion().getFullTitleCn()) ? mBeanOrders.getProductView().getmBeanPromotion().getShortTitleCn() : mBeanOrders.getProductView().getmBeanPromotion().getFullTitleCn();
                    }
                    // A group-buy member whose group is not yet formed and still needs people
                    // (differ > 0) shares an invitation link. Every other case shares the order's
                    // own link.
                    if (mBeanOrders.getProductView().getPromotionAssembleMember() != null) {
                        if (!mBeanOrders.getProductView().getPromotionAssembleMember().isAsselmbe()) {
                            if (mBeanOrders.getProductView().getPromotionAssembleMember().getDiffer() > 0) {
                                BeanPromotion item = mBeanOrders.getProductView().getPromotionAssembleMember();
                                String id = item.getId() + "";
                                String promotionAssemblesId = "";
                                if (item.getPromotionAssemblesView() != null) {
                                    promotionAssemblesId = item.getPromotionAssemblesView().getId() + "";
                                }
                                // For example, assemble view id 5 and member id 12 give
                                // URL_WEBSITE + "/order/invitation/promotionAssemble/5/12.html".
                                // With no assemble view the segment is empty:
                                // ".../promotionAssemble//12.html".
                                String url = API.URL_WEBSITE + "/order/invitation/promotionAssemble/" + promotionAssemblesId + "/" + id + ".html";
                                String titles_str = "【還差" + mBeanOrders.getProductView().getPromotionAssembleMember().getDiffer() + "人成團】我購買了【" + mFullTitleCnSvg + "】";
                                doShare(mType, url, "快來和我一起拼團吧~", titles_str, mBeanOrders.getProductView().getPromotion().getImage());
                            } else {
                                doShare(mType, mBeanOrders.getLink(), mFullTitleCnSvg, mDescriptionCn, mBeanOrders.getProductView().getPromotion().getImage());
                            }
                        } else {
                            doShare(mType, mBeanOrders.getLink(), mFullTitleCnSvg, mDescriptionCn, mBeanOrders.getProductView().getPromotion().getImage());
                        }
                    } else {
                        doShare(mType, mBeanOrders.getLink(), mFullTitleCnSvg, mDescriptionCn, mBeanOrders.getProductView().getPromotion().getImage());
                    }
                }
            }
        });
        // Anchored to the root layout so the popup opens at the bottom centre of the screen.
        share.showAtLocation(order_layout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
    @OnClick(R.id.order_refund)
    public void order_refund() {
        // A refund can be requested only when order_stataus is 0 and the order type is
        // "YCOMPLETE".
        if (order_stataus == 0 && mBeanOrders.getType().equals("YCOMPLETE")) {
            // A count of "0" means nothing is left to refund, so the tap is ignored.
            if (mBeanOrders.getProductView().getCount().equals("0")) return;
            Intent intent = new Intent(this, ApplyRefundActivity.class);
            intent.putExtra("position", getIntent().getIntExtra("position", 0));
            if (!TextUtils.isEmpty(mBeanOrders.getProductView().getDeliveryStatus())) {
                MyLog.e("getDeliveryStatus", "==========" + mBeanOrders.getProductView().getDeliveryStatus());
                mPurchaseForm.refundDeliveryStatus = mBeanOrders.getProductView().getDeliveryStatus();
                // The auto-delivery flag is added only for orders that are not group-buy members
                // and are in one of the three listed delivery states.
                if (mBeanOrders.getProductView().getPromotionAssembleMember() == null) {
                    switch (mBeanOrders.getProductView().getDeliveryStatus()) {
                        case "NDELIVER":
                        case "DELIVERYING":
                        case "YELIVERYING":
                            intent.putExtra("getAutoDeliveryBusinessView", "getAutoDeliveryBusinessView");
                            break;
                        default:
                            break;
                    }
                }
            }
            intent.putExtra("OrderRecordDetailActivity", 1 + "");
            intent.putExtra("ADVANCE", ADVANCE);
            intent.putExtra("bean", mBeanOrders);
            intent.putExtra("partRefund", partRefund);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException if this receiver was never
        // registered, so it must be registered on every path that can reach onDestroy.
        unregisterReceiver(receiver);
        // Cleared here as well as in onResume, so a share started here cannot trigger the reward
        // check in a later screen.
        CustomApplication.getInstance().firstpurchase = false;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Set only in the share callback, so this block runs only on the first resume after the
        // user picks a share channel. The flag is cleared at the end, so it runs once per share.
        if (CustomApplication.getInstance().firstpurchase) {
            // mType is -1 until a channel is picked. Channels 0 and 1 read the JSON saved in
            // wxReturn; 2 and 3 fetch the reward from the server instead. Any other value does
            // nothing.
            switch (mType) {
                case 0:
                case 1:
                    // An empty wxReturn means no result came back, so no dialog is shown. An
                    // earlier dialog is dismissed first so only one is ever open.
                    if (!CustomApplication.getInstance().wxReturn.equals("")) {
                        if (promotion_dialog != null) {
                            promotion_dialog.dismiss();
                            promotion_dialog = null;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(CustomApplication.getInstance().wxReturn);
                            Promotion_dialog(jsonObject.optString("type"), jsonObject.optString("numberVal"), jsonObject.optString("logo"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 2:
                case 3:
                    getWelfare();
                    break;
            }
            CustomApplication.getInstance().firstpurchase = false;
        }
    }
    @OnClick(R.id.order_info_layout)
    public void order_info_layout() {
        Intent intent1 = null;
        // Orders with no product goods open the promotion page. The SpellGroupActivity extra is
        // added only when the order belongs to a group buy (assemble id > 0).
        if (mBeanOrders.getProductView() == null || mBeanOrders.getProductView().getProductGoods().size() <= 0) {
            intent1 = new Intent(this, GroupPurchaseDetailActivity.class);
            intent1.putExtra("PurchaseId", String.valueOf(mBeanOrders.getProductView().getPromotion().id));
            intent1.putExtra("TopicFavorableActivity", "TopicFavorableActivity");

            if (mBeanOrders.getProductView().getPromotionAssembleId() > 0) {
                intent1.putExtra("SpellGroupActivity", "SpellGroupActivity");
            }
        } else {
            intent1 = new Intent(this, StoreActivity.class);
            intent1.putExtra("TargetLocation", mBeanOrders.getProductView().getShops().getId() + "");
        }
        startActivity(intent1);
    }

    @OnClick(R.id.order_info_layout_)
    public void order_info_layout_() {
        Intent intent1 = null;
        // A refund order with goods opens its parent order if it has one, otherwise the shop. A
        // refund order without goods opens the promotion.
        if (mBeanOrders.getType().equals("REFUND")) {
            if (mBeanOrders.getProductView().getProductGoods().size() > 0) {
                if (mBeanOrders.getTopOrderId() > 0) {
                    intent1 = new Intent(this, OrderRecordDetailActivity.class);
                    intent1.putExtra("id", String.valueOf(mBeanOrders.getTopOrderId()));
                    // The admin and report extras are passed on only when present, so the parent
                    // order opens in the same context as this one.
                    if (getIntent().getStringExtra("businessAdminId") != null) {
                        intent1.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                    }
                    if (getIntent().getStringExtra("businessAdminName") != null) {
                        intent1.putExtra("businessAdminName", getIntent().getStringExtra("businessAdminName"));
                    }
                    if (getIntent().getStringExtra("FinancialToDay") != null) {
                        intent1.putExtra("FinancialToDay", "FinancialToDay");
                    }
                } else {
                    intent1 = new Intent(this, StoreActivity.class);
                    intent1.putExtra("TargetLocation", mBeanOrders.getProductView().getShops().getId() + "");
                }
            } else {
                intent1 = new Intent(this, GroupPurchaseDetailActivity.class);
                intent1.putExtra("PurchaseId", String.valueOf(mBeanOrders.getProductView().getPromotion().id));
                intent1.putExtra("TopicFavorableActivity", "TopicFavorableActivity");
                if (mBeanOrders.getProductView().getPromotionAssembleId() > 0) {
                    intent1.putExtra("SpellGroupActivity", "SpellGroupActivity");
                }
            }
        } else {
            // A non-refund order with no parent order id has nowhere to go, so the tap does
            // nothing.
            if (mBeanOrders.getTopOrderId() <= 0)
                return;
            intent1 = new Intent(this, OrderRecordDetailActivity.class);
            intent1.putExtra("id", String.valueOf(mBeanOrders.getTopOrderId()));
            if (getIntent().getStringExtra("businessAdminId") != null) {
                intent1.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
            }
            if (getIntent().getStringExtra("businessAdminName") != null) {
                intent1.putExtra("businessAdminName", getIntent().getStringExtra("businessAdminName"));
            }
            if (getIntent().getStringExtra("FinancialToDay") != null) {
                intent1.putExtra("FinancialToDay", "FinancialToDay");
            }
        }
        startActivity(intent1);

    }
    @OnClick(R.id.order_otherBusinesses_iv)
    public void order_otherBusinesses_iv() {
        if (mBeanOrders == null)
            return;
        if (mBeanOrders.getProductView().getmBeanPromotion() != null && mBeanOrders.getProductView().getmBeanPromotion().otherBusinesses != null) {
            // addAll appends to the list on the application object, so any entries already there
            // are kept.
            CustomApplication.getInstance().business.addAll(mBeanOrders.getProductView().getmBeanPromotion().otherBusinesses);
            Intent intent = new Intent(this, BusinessBranchActivity.class);
            intent.putExtra("PromotionDetailActivity", "stores");
            startActivity(intent);
        }
    }

    @OnClick(R.id.order_otherBusinesses_layout)
    public void order_otherBusinesses_layout() {
        if (mBeanOrders == null)
            return;
        if (mBeanOrders.getProductView().getmBeanPromotion() != null && mBeanOrders.getProductView().getmBeanPromotion().otherBusinesses != null) {
            CustomApplication.getInstance().business.addAll(mBeanOrders.getProductView().getmBeanPromotion().otherBusinesses);
            Intent intent = new Intent(this, BusinessBranchActivity.class);
            intent.putExtra("PromotionDetailActivity", "stores");
            startActivity(intent);
        }
    }

    @OnClick(R.id.order_Businesses_layout)
    public void order_Businesses_layout() {
        if (mBeanOrders == null)
            return;
        // The business id and sign name come from the promotion, so with no promotion there is
        // nothing to open.
        if (mBeanOrders.getProductView().getmBeanPromotion() == null) {
            return;
        }
        Business business = new Business();
        business.id = mBeanOrders.getProductView().getmBeanPromotion().getBusinessId();
        business.signName = mBeanOrders.getProductView().getmBeanPromotion().getBusinessSignName();
        IntentBuilder.startBusinessDetailActivity(this, new ResourceBundle(business));
    }


    @OnClick(R.id.order_distribution_info_layout)
    public void order_distribution_info_layout() {
        Intent intent = null;
        intent = new Intent(this, CodeCouponsActivity.class);
        intent.putExtra("position", getIntent().getIntExtra("position", 0));
        intent.putExtra("mBeanOrders", mBeanOrders);
        intent.putExtra("order_distribution_layout", 1 + "");
        startActivity(intent);
    }
    @OnClick(R.id.purchase_tv_merchants)
    public void purchase_tv_merchants() {
        // printType 0 uses setData and any other value uses setDataChair. The second argument is 1
        // for this button, 2 for distribution and 3 for customer.
        if (printType == 0) {
            SunmiPrintHelper.getInstance().setData(this, 1, mBeanOrders, "");
        } else {
            SunmiPrintHelper.getInstance().setDataChair(this, 1, mBeanOrders, "");
        }
    }
    @OnClick(R.id.purchase_tv_distribution)
    public void purchase_tv_distribution() {
        if (printType == 0) {
            SunmiPrintHelper.getInstance().setData(this, 2, mBeanOrders, "");
        } else {
            SunmiPrintHelper.getInstance().setDataChair(this, 2, mBeanOrders, "");
        }
    }
    @OnClick(R.id.purchase_tv_customer)
    public void purchase_tv_customer() {
        if (printType == 0) {
            SunmiPrintHelper.getInstance().setData(this, 3, mBeanOrders, "");
        } else {
            SunmiPrintHelper.getInstance().setDataChair(this, 3, mBeanOrders, "");
        }
    }
    @OnClick(R.id.purchase_consumption_record_tv)
    public void purchase_consumption_record_tv() {
        Intent intent = new Intent(this, ConsumptionRecordActivity.class);
        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        intent.putExtra("memberId", mBeanOrders.getMemberId());
        if (mBeanOrders.getProductView() != null) {
            intent.putExtra("shopsMemberId", mBeanOrders.getProductView().getShopsMemberId());
        }
        // 0L is sent when the order has no shop.
        intent.putExtra("shopsId", (mBeanOrders.getProductView().getShops() != null) ? mBeanOrders.getProductView().getShops().getId() : 0L);
        startActivity(intent);
    }
    @OnClick(R.id.purchase_Last_remark_tv)
    public void purchase_Last_remark_tv() {
        showMemberAdminAccount();
    }
    @OnClick(R.id.order_phone_tv)
    public void order_phone_tv() {
        // An empty phone means no number is known, so no call is placed.
        if (TextUtils.isEmpty(phone))
            return;
        IntentBuilder.callPhone(mContext, phone);
    }


    /**
     * 確認按鈕 -> 收取現金 / 接單 / 收取，其餘交由 setType()
     */
    @OnClick(R.id.purchase_tv_ok)
    public void purchase_tv_ok() {
        // Every branch below reads mBeanOrders, its product view and its type, so nothing runs
        // until the order is loaded. The branches expect getProductView() and getType() to be
        // non-null.
        if (mBeanOrders == null)
            return;

        if (this.mBeanOrders.getProductView().isChair()) {
            // A seated order with the cash button gets the cash dialog only in merchant mode.
            // Without businessAdminId it goes to setType().
            if (this.mBeanOrders.getProductView().isCashButton()) {
                //現金
                if (getIntent().getStringExtra("businessAdminId") != null) {
                    // The action sits on the negative button and the positive button, labelled
                    // cancel, only dismisses. Every dialog in this class uses this swap, so moving
                    // a callback to the other setter makes the labels do the opposite.
                    // setCancelable(false) means only these two buttons close the dialog.
                    new AlertDialog.Builder(OrderRecordDetailActivity.this, R.style.CustomAlertDialogStyle)
                            .setMessage("確認收取現金？")
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    getShopsOrderCash(mBeanOrders.getId());
                                    dialog.dismiss();
                                }
                            })
                            .create()
                            .show();
                } else {
                    setType();
                }
            } else {
                //非現金
                if (getIntent().getStringExtra("businessAdminId") != null
                        && !TextUtils.isEmpty(this.mBeanOrders.getProductView().getProductType())
                        && this.mBeanOrders.getProductView().getProductType().equals("LONGSETTLEDBILL")
                        && (this.mBeanOrders.getType().equals("NAPLY") || this.mBeanOrders.getType().equals("YCOMPLETE"))) {
                    new AlertDialog.Builder(OrderRecordDetailActivity.this, R.style.CustomAlertDialogStyle)
                            .setMessage("確認接單？")
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // The request goes out as SETTLEDBILL although the order's own
                                    // product type is LONGSETTLEDBILL. Both fields are written
                                    // before getPurchaseCanteenApply(1) is called.
                                    mPurchaseForm_order.orderId = mBeanOrders.getId();
                                    mPurchaseForm_order.productProductType = "SETTLEDBILL";
                                    getPurchaseCanteenApply(1);
                                    dialog.dismiss();
                                }
                            })
                            .create()
                            .show();
                } else {
                    setType();

                }
            }
        } else {
            if (getIntent().getStringExtra("businessAdminId") != null) {
                if (!TextUtils.isEmpty(this.mBeanOrders.getProductView().getProductType())
                        && this.mBeanOrders.getProductView().getProductType().equals("LONGSETTLEDBILL")) {
                    if ((this.mBeanOrders.getType().equals("NAPLY") || this.mBeanOrders.getType().equals("YCOMPLETE"))
                            && this.mBeanOrders.getProductView().getProductType().equals("LONGSETTLEDBILL")) {
                        new AlertDialog.Builder(OrderRecordDetailActivity.this, R.style.CustomAlertDialogStyle)
                                .setMessage("確認接單？")
                                .setCancelable(false)
                                .setPositiveButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        // This is the same accept flow as for seated orders: the
                                        // order id and SETTLEDBILL are put into
                                        // mPurchaseForm_order before getPurchaseCanteenApply(1).
                                        mPurchaseForm_order.orderId = mBeanOrders.getId();
                                        mPurchaseForm_order.productProductType = "SETTLEDBILL";
                                        getPurchaseCanteenApply(1);
                                        dialog.dismiss();
                                    }
                                })
                                .create()
                                .show();


                    } else {
                        setType();

                    }
                } else if (!TextUtils.isEmpty(this.mBeanOrders.getProductView().getProductType())
                        && this.mBeanOrders.getProductView().getProductType().equals("SETTLEDBILL")) {

                    // A SETTLEDBILL order paid online and still NAPLY gets a collect dialog that
                    // calls ShopsOrderOnline(). Every other state goes to setType().
                    if (this.mBeanOrders.getProductView().isOnlinePayment() && this.mBeanOrders.getType().equals("NAPLY")) {
                        new AlertDialog.Builder(OrderRecordDetailActivity.this, R.style.CustomAlertDialogStyle)
                                .setMessage("確認收取？")
                                .setCancelable(false)
                                .setPositiveButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        ShopsOrderOnline();
                                        dialog.dismiss();
                                    }
                                })
                                .create()
                                .show();
                    } else {
                        setType();


                    }
                } else {
                    setType();

                }
            } else {
                setType();

            }
        }
    }

    /**
     * 取消按鈕 -> 取消訂單 / 退款審核 / 列印 / 撥打電話
     */
    @OnClick(R.id.purchase_tv_no)
    public void purchase_tv_no() {
        // As in purchase_tv_ok, nothing happens until the order is loaded. The branches below also
        // expect getProductView(), getType() and, for REFUNDING, the refund and its audit to be
        // present.
        if (mBeanOrders == null)
            return;

        if (getIntent().getStringExtra("businessAdminId") != null) {


            if (this.mBeanOrders.getProductView().isChair()) {
                // In merchant mode, a long settled bill always opens the refund dialog before cash
                // or order status is checked.
                if (this.mBeanOrders.getProductView().getProductType().equals("LONGSETTLEDBILL")) {
                    refund_dialog(mBeanOrders);
                } else {
                    if (mBeanOrders.getProductView().isCashButton()) {
                        //現金
                        if (printType == 0) {
                            // This prints three slips with codes 1, 2 and 3, always in this order.
                            // printType 0 selects setData, and any other value selects
                            // setDataChair.
                            SunmiPrintHelper.getInstance().setData(this, 1, mBeanOrders, "");
                            SunmiPrintHelper.getInstance().setData(this, 2, mBeanOrders, "");
                            SunmiPrintHelper.getInstance().setData(this, 3, mBeanOrders, "");
                        } else {
                            SunmiPrintHelper.getInstance().setDataChair(this, 1, mBeanOrders, "");
                            SunmiPrintHelper.getInstance().setDataChair(this, 2, mBeanOrders, "");
                            SunmiPrintHelper.getInstance().setDataChair(this, 3, mBeanOrders, "");
                        }
                    } else {
                        //其他
                        if (mBeanOrders.getType().equals("REFUNDING")) {
                            // While the refund audit is open (neither AGREE nor DISAGREE), status
                            // is set to DISAGREE before Prompt_dialog(2) opens, so mPurchaseForm
                            // already holds that value while the prompt is shown. Once the audit
                            // is decided, the button dials the receiving address phone instead,
                            // and does nothing if there is no receiving address.
                            if (!this.mBeanOrders.getProductView().getRefund().getAudit().getStatus().equals("AGREE")
                                    && !this.mBeanOrders.getProductView().getRefund().getAudit().getStatus().equals("DISAGREE")) {
                                //退款
                                mPurchaseForm.status = "DISAGREE";
                                Prompt_dialog(2);
                            } else {
                                if (this.mBeanOrders.getProductView().getReceivingAddressView() == null) {
                                    return;
                                }
                                IntentBuilder.callPhone(mContext, this.mBeanOrders.getProductView().getReceivingAddressView().getPhone());
                            }
                        } else if (mBeanOrders.getProductView().isOnlinePayment() && mBeanOrders.getType().equals("NAPLY")) {
                            // Both NAPLY branches here show the same cancel dialog and call
                            // getOrderApply(). The online-payment test only decides which branch
                            // is taken.
                            new AlertDialog.Builder(OrderRecordDetailActivity.this, R.style.CustomAlertDialogStyle)
                                    .setMessage("確認取消訂單？")
                                    .setCancelable(false)
                                    .setPositiveButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            dialog.dismiss();
                                        }
                                    })
                                    .setNegativeButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            getOrderApply();
                                            dialog.dismiss();
                                        }
                                    })
                                    .create()
                                    .show();
                        } else if (mBeanOrders.getType().equals("NAPLY")) {
                            new AlertDialog.Builder(OrderRecordDetailActivity.this, R.style.CustomAlertDialogStyle)
                                    .setMessage("確認取消訂單？")
                                    .setCancelable(false)
                                    .setPositiveButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            dialog.dismiss();
                                        }
                                    })
                                    .setNegativeButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            getOrderApply();
                                            dialog.dismiss();
                                        }
                                    })
                                    .create()
                                    .show();
                        } else {
                            // In merchant mode the call falls back to User_Phone, not phone. An
                            // empty value makes the button do nothing.
                            if (TextUtils.isEmpty(User_Phone)) {
                                return;
                            }
                            IntentBuilder.callPhone(mContext, User_Phone);
                        }
                    }
                }
            } else {
                // This is the same rule for orders without a chair: LONGSETTLEDBILL goes straight
                // to refund_dialog.
                if (this.mBeanOrders.getProductView().getProductType().equals("LONGSETTLEDBILL")) {
                    refund_dialog(mBeanOrders);
                } else {
                    if (this.mBeanOrders.getProductView().isOnlinePayment() && this.mBeanOrders.getType().equals("NAPLY")) {
                        new AlertDialog.Builder(OrderRecordDetailActivity.this, R.style.CustomAlertDialogStyle)
                                .setMessage("確認取消訂單？")
                                .setCancelable(false)
                                .setPositiveButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {


                                        getOrderApply();
                                        dialog.dismiss();
                                    }
                                })
                                .create()
                                .show();
                    } else if (this.mBeanOrders.getType().equals("NAPLY")) {
                        new AlertDialog.Builder(OrderRecordDetailActivity.this, R.style.CustomAlertDialogStyle)
                                .setMessage("確認取消訂單？")
                                .setCancelable(false)
                                .setPositiveButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {


                                        getOrderApply();
                                        dialog.dismiss();
                                    }
                                })
                                .create()
                                .show();
                    } else {
                        // A cash order that is not NAPLY reprints the three slips instead of
                        // offering a cancel or call.
                        if (mBeanOrders.getProductView().isCashButton()) {
                            //現金
                            if (printType == 0) {
                                SunmiPrintHelper.getInstance().setData(this, 1, mBeanOrders, "");
                                SunmiPrintHelper.getInstance().setData(this, 2, mBeanOrders, "");
                                SunmiPrintHelper.getInstance().setData(this, 3, mBeanOrders, "");
                            } else {
                                SunmiPrintHelper.getInstance().setDataChair(this, 1, mBeanOrders, "");
                                SunmiPrintHelper.getInstance().setDataChair(this, 2, mBeanOrders, "");
                                SunmiPrintHelper.getInstance().setDataChair(this, 3, mBeanOrders, "");
                            }
                        } else {
                            if (mBeanOrders.getType().equals("REFUNDING")) {

                                // This is the same open-audit rule as for seated orders, but a
                                // decided audit dials User_Phone and skips the call when it is
                                // empty.
                                if (!this.mBeanOrders.getProductView().getRefund().getAudit().getStatus().equals("AGREE")
                                        && !this.mBeanOrders.getProductView().getRefund().getAudit().getStatus().equals("DISAGREE")) {
                                    //退款
                                    mPurchaseForm.status = "DISAGREE";
                                    Prompt_dialog(2);
                                } else {
                                    if (TextUtils.isEmpty(User_Phone)) {
                                        return;
                                    }
                                    IntentBuilder.callPhone(mContext, User_Phone);
                                }

                            } else if (mBeanOrders.getType().equals("NAPLY")) {

                                new AlertDialog.Builder(OrderRecordDetailActivity.this, R.style.CustomAlertDialogStyle)
                                        .setMessage("確認取消訂單？")
                                        .setCancelable(false)
                                        .setPositiveButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                                dialog.dismiss();
                                            }
                                        })
                                        .setNegativeButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {


                                                getOrderApply();
                                                dialog.dismiss();
                                            }
                                        })
                                        .create()
                                        .show();
                            } else {
                                if (mBeanOrders.getType().equals("REFUNDING")) {
                                    //退款
                                    mPurchaseForm.status = "DISAGREE";
                                    Prompt_dialog(2);

                                } else {
                                    if (TextUtils.isEmpty(User_Phone)) {
                                        return;
                                    }
                                    IntentBuilder.callPhone(mContext, User_Phone);
                                }
                            }

                        }
                    }
                }
            }
        } else {

            // Customer mode. A NAPLY order not paid online can be cancelled, while an online-paid
            // NAPLY order only offers a call to phone.
            if (mBeanOrders.getType().equals("NAPLY")) {
                if (!mBeanOrders.getProductView().isOnlinePayment()) {
                    new AlertDialog.Builder(OrderRecordDetailActivity.this, R.style.CustomAlertDialogStyle)
                            .setMessage("確認取消訂單？")
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    getOrderApply();
                                    dialog.dismiss();
                                }
                            })
                            .create()
                            .show();
                } else {
                    // An empty phone makes the button do nothing, and phone starts as "", so the
                    // call is skipped until it is set.
                    if (TextUtils.isEmpty(phone)) {
                        return;
                    }
                    IntentBuilder.callPhone(mContext, phone);
                }
            } else if (!mBeanOrders.getType().equals("REFUNDING")) {
                if (TextUtils.isEmpty(phone)) {
                    return;
                }
                IntentBuilder.callPhone(mContext, phone);
            } else if (mBeanOrders.getProductView().getRefund().getAudit() == null) {
                if (TextUtils.isEmpty(phone)) {
                    return;
                }
                IntentBuilder.callPhone(mContext, phone);
            } else if (mBeanOrders.getProductView().getRefund().getAudit().getStatus().equals("AUDITING")) {
                //取消申請退款
                new AlertDialog.Builder(OrderRecordDetailActivity.this, R.style.CustomAlertDialogStyle)
                        .setMessage("確認取消申請退款？")
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                getOrderRefundCancelApply();
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();
            } else {
                if (TextUtils.isEmpty(phone)) {
                    return;
                }
                IntentBuilder.callPhone(mContext, phone);
            }
        }
    }

    /**
     * 商家：前往商店頁或列印廚房單；其他：前往商店頁
     */
    @OnClick(R.id.purchase_tv_pos)
    public void purchase_tv_pos() {
        // Merchant mode depends only on whether the "businessAdminId" extra is non-null, so an
        // empty string still counts as merchant mode. The same test splits all three click
        // handlers.
        if (getIntent().getStringExtra("businessAdminId") != null) {

            if (!TextUtils.isEmpty(this.mBeanOrders.getProductView().getChairName())) {
                //座位
                if (mBeanOrders.getType().equals("NAPLY")) {
                    if (!mBeanOrders.getProductView().isCashButton()) {
                        // A seated order that is still NAPLY, not cash, and belongs to a shop with
                        // payment receiving opens the store for this order instead of printing.
                        // The chair, person count and batch number travel with it.
                        if (this.mBeanOrders.getProductView().getShops().isPaymentReceiving()) {

                            Intent intent = new Intent(OrderRecordDetailActivity.this, StoreActivity.class);
                            intent.putExtra("OrderCompleteActivity", "OrderCompleteActivity");
                            intent.putExtra("orderId", mBeanOrders.getId());
                            intent.putExtra("batchNumber", batchNumber);
                            intent.putExtra("ChairName", mBeanOrders.getProductView().getChairName());
                            intent.putExtra("ChairId", mBeanOrders.getProductView().getChairId());
                            intent.putExtra("personCount", mBeanOrders.getProductView().getPersonCount());
                            // "code" is put only when the chair code is non-empty, so
                            // StoreActivity gets no extra rather than an empty one.
                            if (!TextUtils.isEmpty(mBeanOrders.getProductView().getChairCode())) {
                                intent.putExtra("code", mBeanOrders.getProductView().getChairCode());
                            }
                            if (getIntent().getStringExtra("businessAdminId") != null) {
                                if (!TextUtils.isEmpty(mBeanOrders.getProductView().getShopsMemberPhone()))
                                    intent.putExtra("ShopsMemberPhone", mBeanOrders.getProductView().getShopsMemberPhone());
                                intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));

                            }
                            if (getIntent().getStringExtra("businessAdminName") != null) {
                                intent.putExtra("businessAdminName", getIntent().getStringExtra("businessAdminName"));
                            }
                            startActivity(intent);


                        } else {
                            if (printType == 0) {
                                // In every merchant branch that does not open the store, the
                                // button makes the same code 4 "BACKKITCHEN" print. printType only
                                // chooses between setData and setDataChair.
                                SunmiPrintHelper.getInstance().setData(this, 4, mBeanOrders, "BACKKITCHEN");

                            } else {
                                SunmiPrintHelper.getInstance().setDataChair(this, 4, mBeanOrders, "BACKKITCHEN");

                            }
                        }


                    } else {
                        //現金
                        if (printType == 0) {
                            SunmiPrintHelper.getInstance().setData(this, 4, mBeanOrders, "BACKKITCHEN");

                        } else {
                            SunmiPrintHelper.getInstance().setDataChair(this, 4, mBeanOrders, "BACKKITCHEN");

                        }
                    }

                } else {
                    if (printType == 0) {
                        SunmiPrintHelper.getInstance().setData(this, 4, mBeanOrders, "BACKKITCHEN");

                    } else {
                        SunmiPrintHelper.getInstance().setDataChair(this, 4, mBeanOrders, "BACKKITCHEN");

                    }
                }
            } else {
                //非座位
                if (printType == 0) {
                    SunmiPrintHelper.getInstance().setData(this, 4, mBeanOrders, "BACKKITCHEN");

                } else {
                    SunmiPrintHelper.getInstance().setDataChair(this, 4, mBeanOrders, "BACKKITCHEN");

                }
            }

        } else {
            Intent intent = new Intent(OrderRecordDetailActivity.this, StoreActivity.class);
            intent.putExtra("OrderCompleteActivity", "OrderCompleteActivity");
            // TargetLocation carries the shop id only on the customer path. The merchant path
            // sends chair data and the member phone instead.
            intent.putExtra("TargetLocation", mBeanOrders.getProductView().getShopsId()); //商家id
            intent.putExtra("orderId", mBeanOrders.getId());
            intent.putExtra("batchNumber", batchNumber);
            if (!TextUtils.isEmpty(mBeanOrders.getProductView().getChairCode())) {
                intent.putExtra("code", mBeanOrders.getProductView().getChairCode());
            }
            if (getIntent().getStringExtra("businessAdminId") != null) {
                intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
            }
            if (getIntent().getStringExtra("businessAdminName") != null) {
                intent.putExtra("businessAdminName", getIntent().getStringExtra("businessAdminName"));
            }
            startActivity(intent);

            // Only the customer path finishes this screen after opening StoreActivity. The
            // merchant path keeps it on the back stack, so leaving the store returns here.
            finish();


        }
    }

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


    /**
     * type picks the copy: 2 delivery, 3 customer, 4 kitchen, anything else merchant. Type 4 hides
     * amounts and totals and adds the change log. Only types 1 and 2 can show UPC ids. mode
     * "BACKKITCHEN" prints item rows without prices. mode, orders and orders.getProductView() must
     * be non-null.
     */
    public void setData(int  type, BeanOrders orders, String mode) {

            SunmiPrintHelper.getInstance().initPrinter();
            SunmiPrintHelper.getInstance().setAlign(1);
            // With no shop, the eat-in label takes the shop name's place as the header.
            if(orders.getProductView().getShops()!=null){
                SunmiPrintHelper.getInstance().printText(orders.getProductView().getShops().getName()+"\n", 30,true,false);
            }
            else{
                SunmiPrintHelper.getInstance().printText("堂食"+"\n", 30,true,false);
            }
        String  type_="";
        if(type==2){
            type_="配送聯";
        }
        else if(type==3){
            type_="顧客聯";
        }
        else if(type==4){
            type_="后厨聯";
        }
        else{
            type_="商家聯";
        }

        SunmiPrintHelper.getInstance().setAlign(0);
        // The daily sequence number is shown only when positive. Zero or less prints just the copy
        // label.
        if(orders.getTodayIndex()>0){
            SunmiPrintHelper.getInstance().printText("<"+type_+">"+"        #"+orders.getTodayIndex() +"\n", 30, false,false);
        }
        else{
            SunmiPrintHelper.getInstance().printText("<"+type_+">"+"\n", 30, false,false);
        }

        // A chair order prints the eat-in line with the seat name. Otherwise, alias "AUTO" means
        // pick-up and any other alias means delivery. With no delivery method view, no mode line
        // is printed.
        if(orders.getProductView().isChair()){
            SunmiPrintHelper.getInstance().setAlign(1);
            SunmiPrintHelper.getInstance().printText("堂食/Eat-in"+":"+orders.getProductView().getChairName()+"\n", 40, true,false);
        }
        else{
            if(orders.getProductView().getPurchaseDeliveryMethodView()!=null&&orders.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView()!=null){
                SunmiPrintHelper.getInstance().setAlign(1);
                if(orders.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView().getAlias().equals("AUTO")){
                    SunmiPrintHelper.getInstance().printText("自提/Pick up"+"\n", 40, true,false);
                }
                else{
                    SunmiPrintHelper.getInstance().printText("配送/Delivery"+"\n", 40, true,false);
                }
            }
        }
        if(!TextUtils.isEmpty(orders.getMemberName())){
            SunmiPrintHelper.getInstance().printText(orders.getMemberName()+"\n", 24, true,false);
        }

        // Runs only for non-chair orders with a purchase delivery method view. Here
        // getDeliveryMethodView() is assumed non-null whenever that view exists.
        if(!orders.getProductView().isChair()){
            if(orders.getProductView().getPurchaseDeliveryMethodView()!=null) {
                SunmiPrintHelper.getInstance().setAlign(1);
                SunmiPrintHelper.getInstance().printText(getString(R.string.Shipping_method) + ":" + orders.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView().getDeliveryName() + "\n", 35, true, false);
                String remarkadress = "";
                String phone = "";
                if (orders.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView().getAlias().equals("AUTO")) {
                    if (orders.getProductView().getAutoDeliveryBusinessView() != null) {
                        // When an auto delivery address exists, it replaces the business address.
                        // The phone is filled only from non-empty contact information.
                        remarkadress = "自提點:" + orders.getProductView().getAutoDeliveryBusinessView().getBusinessAddress();
                        if (orders.getProductView().getAutoDeliveryAddress() != null) {
                            remarkadress = "自提點:" + orders.getProductView().getAutoDeliveryAddress().getAddressCn();
                        }
                        if (!TextUtils.isEmpty(orders.getProductView().getContactInformation())) {
                            phone = orders.getProductView().getContactInformation();
                        }
                    }
                } else {
                    // With no receiving address view, the address and phone stay empty and no
                    // customer line is printed.
                    if (orders.getProductView().getReceivingAddressView() != null) {
                        remarkadress = "配送地址:" + orders.getProductView().getReceivingAddressView().getAddress();
                        phone = orders.getProductView().getReceivingAddressView().getPhone();
                        SunmiPrintHelper.getInstance().printText("客戶:" + orders.getProductView().getReceivingAddressView().getReceivingName() + "\n", 35, true, false);
                    }
                    // Immediate delivery prints fixed text. Otherwise a time line appears only
                    // when an open hour is set, and fullDay prints the no-time-limit text instead
                    // of days.
                    if (orders.getProductView().getPurchaseDeliveryMethodView().isImmediately()) {
                        SunmiPrintHelper.getInstance().printText("配送時間:即刻配送" + "\n", 35, true, false);

                    } else {
                        if (orders.getProductView().getPurchaseDeliveryMethodView().getOpenHour() != null) {
                            if(!orders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().fullDay) {
                                // Today's date string comes first, followed by six more from
                                // getCurrentTime_Yesterday_1 with offsets 1 to 6. Index 0 is
                                // relied on below as today.
                                List<String> day1 = new ArrayList<>();
                                Date currentDate = new Date();
                                currentDate.setTime(System.currentTimeMillis());
                                day1.add(TimeUtils.formatDate(currentDate));
                                day1.add(TimeUtils.getCurrentTime_Yesterday_1(currentDate, 1));
                                day1.add(TimeUtils.getCurrentTime_Yesterday_1(currentDate, 2));
                                day1.add(TimeUtils.getCurrentTime_Yesterday_1(currentDate, 3));
                                day1.add(TimeUtils.getCurrentTime_Yesterday_1(currentDate, 4));
                                day1.add(TimeUtils.getCurrentTime_Yesterday_1(currentDate, 5));
                                day1.add(TimeUtils.getCurrentTime_Yesterday_1(currentDate, 6));

                                // Always true, since seven strings were just added.
                                if (day1.size() > 0) {
                                    distributionDatelist.clear();
                                    for (int i = 0; i < day1.size(); i++) {
                                        Date ldate = new Date();
                                        ldate.setTime(TimeUtils.getStringToDate(day1.get(i)));
                                        // getDayWeek_ numbers days 1 = Sunday to 7 = Saturday. The
                                        // alias switches to a Monday-first scheme, "1" = Monday to
                                        // "7" = Sunday, matching the keys passed to
                                        // setdistributionDate below. Example: a Sunday gives case
                                        // 1 and alias "7". A value outside 1 to 7 adds no entry.
                                        switch (TimeUtils.getDayWeek_(this, day1.get(i))) {
                                            case 1:

                                                BeanPurchaseServices distributionDate_ = new BeanPurchaseServices();
                                                distributionDate_.setName(TimeUtils.formatTime_2(ldate) + "(" + getString(R.string.Sunday) + ")");
                                                distributionDate_.setAlias("7");
                                                distributionDate_.viewType = 2;
                                                distributionDatelist.add(distributionDate_);
                                                break;
                                            case 2:
                                                BeanPurchaseServices distributionDate_1 = new BeanPurchaseServices();
                                                distributionDate_1.setName(TimeUtils.formatTime_2(ldate) + "(" + getString(R.string.Monday) + ")");
                                                distributionDate_1.setAlias("1");
                                                distributionDate_1.viewType = 2;
                                                distributionDatelist.add(distributionDate_1);
                                                break;
                                            case 3:
                                                BeanPurchaseServices distributionDate_2 = new BeanPurchaseServices();
                                                distributionDate_2.setName(TimeUtils.formatTime_2(ldate) + "(" + getString(R.string.Tuesday) + ")");
                                                distributionDate_2.setAlias("2");
                                                distributionDate_2.viewType = 2;
                                                distributionDatelist.add(distributionDate_2);
                                                break;
                                            case 4:
                                                BeanPurchaseServices distributionDate_3 = new BeanPurchaseServices();
                                                distributionDate_3.setName(TimeUtils.formatTime_2(ldate) + "(" + getString(R.string.Wednesday) + ")");
                                                distributionDate_3.setAlias("3");
                                                distributionDate_3.viewType = 2;
                                                distributionDatelist.add(distributionDate_3);
                                                break;
                                            case 5:
                                                BeanPurchaseServices distributionDate_4 = new BeanPurchaseServices();
                                                distributionDate_4.setName(TimeUtils.formatTime_2(ldate) + "(" + getString(R.string.Thursday) + ")");
                                                distributionDate_4.setAlias("4");
                                                distributionDate_4.viewType = 2;
                                                distributionDatelist.add(distributionDate_4);
                                                break;
                                            case 6:
                                                BeanPurchaseServices distributionDate_5 = new BeanPurchaseServices();
                                                distributionDate_5.setName(TimeUtils.formatTime_2(ldate) + "(" + getString(R.string.Friday) + ")");
                                                distributionDate_5.setAlias("5");
                                                distributionDate_5.viewType = 2;
                                                distributionDatelist.add(distributionDate_5);
                                                break;
                                            case 7:
                                                BeanPurchaseServices distributionDate_6 = new BeanPurchaseServices();
                                                distributionDate_6.setName(TimeUtils.formatTime_2(ldate) + "(" + getString(R.string.Saturday) + ")");
                                                distributionDate_6.setAlias("6");
                                                distributionDate_6.viewType = 2;
                                                distributionDatelist.add(distributionDate_6);
                                                break;
                                        }
                                    }
                                }
                                // The list must not be empty, or get(0) throws. The open-hour
                                // settings are attached to the first entry only.
                                BeanPurchaseServices distributionDate = distributionDatelist.get(0);
                                distributionDate.setOpenHour(orders.getProductView().getPurchaseDeliveryMethodView().getOpenHour());
                                distributionDatelist.set(0, distributionDate);
                                // setdistributionDate is called once for each weekday with a
                                // range, using the same Monday-first alias as the entries.
                                if (orders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().monRange != null) {
                                    setdistributionDate("1");
                                }
                                if (orders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().tueRange != null) {
                                    setdistributionDate("2");
                                }
                                if (orders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().wedRange != null) {
                                    setdistributionDate("3");
                                }
                                if (orders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().thuRange != null) {
                                    setdistributionDate("4");
                                }
                                if (orders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().friRange != null) {
                                    setdistributionDate("5");
                                }
                                if (orders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().satRange != null) {
                                    setdistributionDate("6");
                                }
                                if (orders.getProductView().getPurchaseDeliveryMethodView().getOpenHour().sunRange != null) {
                                    setdistributionDate("7");
                                }

                                // Joins every selected entry, comma-separated, as its name
                                // followed by setDistributionTime for its alias. If none is
                                // selected, the line prints with an empty time.
                                String distributionTimeName = "";
                                for (int i = 0; i < distributionDatelist.size(); i++) {
                                    if (distributionDatelist.get(i).isSelect()) {
                                        if (distributionTimeName.equals("")) {
                                            distributionTimeName = distributionDatelist.get(i).getName() + setDistributionTime(distributionDatelist.get(i).getAlias());
                                        } else {
                                            distributionTimeName = distributionTimeName + "," + distributionDatelist.get(i).getName() + setDistributionTime(distributionDatelist.get(i).getAlias());
                                        }
                                    }
                                }
                                SunmiPrintHelper.getInstance().printText("配送時間:" + distributionTimeName + "\n", 35, true, false);
                            }else{
                                SunmiPrintHelper.getInstance().printText("配送時間:" +getString(R.string.No_time_limit)+ "\n", 35, true, false);
                            }
                        }
                    }
                }
                // Printed for both pick-up and delivery, even when phone or address stayed empty,
                // in which case only the label appears.
                SunmiPrintHelper.getInstance().setAlign(1);
                SunmiPrintHelper.getInstance().printText("客户聯繫電話:" + phone + "\n", 35, true, false);
                SunmiPrintHelper.getInstance().printText(remarkadress + "\n", 35, true, false);
            }
        }
        if(!TextUtils.isEmpty(orders.getProductView().getRemark())){
            SunmiPrintHelper.getInstance().setAlign(0);
            SunmiPrintHelper.getInstance().printText(getString(R.string.Red_Note_) +orders.getProductView().getRemark()+"\n", 35, true,false);
        }

        // orderDate is taken as epoch milliseconds, as are the other times below.
        Date dateorder=new Date();
        dateorder.setTime(orders.getOrderDate());
        String paymentMod="";

        SunmiPrintHelper.getInstance().setAlign(0);
        if(!TextUtils.isEmpty(orders.getProductView().getPaymentOptionName())) {
            paymentMod=orders.getProductView().getPaymentOptionName();
        }
        // The operator is the first entry of UserInfos. The line is skipped when the list is
        // empty.
        if(CustomApplication.getInstance().UserInfos.size()>0) {
            SunmiPrintHelper.getInstance().printText("操作人:" + CustomApplication.getInstance().UserInfos.get(0).getNickName() + "\n", 24, false,false);
        }
        if(orders.getProductView().getShops()!=null) {
            if (!TextUtils.isEmpty(orders.getProductView().getShops().getPhone())) {
                SunmiPrintHelper.getInstance().printText("商家電話:" + orders.getProductView().getShops().getPhone() + "\n", 24, false,false);
            }
        }
        Date dateprint=new Date();
        dateprint.setTime(System.currentTimeMillis());
        // Print time is the clock at printing, separate from the order time below.
        SunmiPrintHelper.getInstance().printText("列印時間:" + TimeUtils.formatTime_(dateprint) + "\n", 30, true,false);
        SunmiPrintHelper.getInstance().printText(getString(R.string.Order_number)+":" +orders.getOrderNumber()+ "\n", 24, false,false);
        SunmiPrintHelper.getInstance().printText(getString(R.string.Order_time) + ":" + TimeUtils.formatTime_(dateorder) + "\n", 24, false,false);
        if(orders.getProductView().getPurchaseDeliveryMethodView()!=null) {
            // Pick-up time prints only when positive; zero means none was set.
            if (orders.getProductView().getPurchaseDeliveryMethodView().getAutoTime() > 0) {
                Date DeliveryMethodViewdate = new Date();
                DeliveryMethodViewdate.setTime(orders.getProductView().getPurchaseDeliveryMethodView().getAutoTime());
                SunmiPrintHelper.getInstance().printText("自提時間:" + TimeUtils.formatTime_(DeliveryMethodViewdate) + "\n", 24, true,false);
            }
        }
        // A payment option name that is the text "null" is skipped, just like an empty one.
        if(!TextUtils.isEmpty(paymentMod)&&!paymentMod.equals("null")) {
            SunmiPrintHelper.getInstance().printText(getString(R.string.Payment_method)+":" + paymentMod + "\n", 24, false,false);
        }
        // Paid or unpaid is decided only by a positive payment date.
        if (orders.getPaymentDate() > 0) {
            Date orderPaymentDate = new Date();
            orderPaymentDate.setTime(orders.getPaymentDate());
            SunmiPrintHelper.getInstance().printText(getString(R.string.Payment_time)+":" + TimeUtils.formatTime_(orderPaymentDate) + "\n", 24, false,false);
            SunmiPrintHelper.getInstance().printText("已支付/Paid" + "\n", 30, true,false);
        } else {
            SunmiPrintHelper.getInstance().printText("未支付/Unpaid" + "\n", 30, true,false);
        }
        SunmiPrintHelper.getInstance().printText("--------------------------------" + "\n", 24, false,false);
        // count adds quantities of every row, gifts included. totalMoney adds only priced,
        // non-gift rows outside BACKKITCHEN mode. In BACKKITCHEN mode it stays 0.
        int count=0;
        double totalMoney=0.00;
        // The header is printed only when there are rows. Its columns are chosen by type, while
        // the rows below choose theirs by mode. Widths 30/15 and 30/10/10 line up only when type 4
        // comes with mode BACKKITCHEN.
        if(orders.getProductView().getProductGoods().size()>0){

            SunmiPrintHelper.getInstance().printTextSize(30);
            SunmiPrintHelper.getInstance().printTextBold(true);
            if(type==4){
                // 标题
                String[] text1 = new String[]{getString(R.string.Commodity_name), getString(R.string.Quantity_number)};
                int[] width1 = new int[]{30, 15};
                int[] align1 = new int[]{0, 1};
                SunmiPrintHelper.getInstance().printTable(text1, width1, align1);
            }
            else {
                // 标题
                String[] text1 = new String[]{getString(R.string.Commodity_name), getString(R.string.Quantity_number), "金額"};
                int[] width1 = new int[]{30, 10, 10};
                int[] align1 = new int[]{0, 1, 2};
                SunmiPrintHelper.getInstance().printTable(text1, width1, align1);
            }
            for (int i=0;i<orders.getProductView().getProductGoods().size();i++){
                // Every element of getProductGoods() must be a BeanPorcelainsGroups, or the assignment
                // throws.
                BeanPorcelainsGroups porcelainsGroups= orders.getProductView().getProductGoods().get(i);

                count=count+ porcelainsGroups.getCount();
                if(mode.equals("BACKKITCHEN")){
                    // 数据

                    String text2[] ;
                    String price="";
                    String gift="";
                    if(porcelainsGroups.isGift()){
                        gift=" 赠送";
                    }
                    String UPCID="";
                    // An id is added only on copies 1 and 2, when the shop has showUPC and the
                    // goods number index is non-empty.
                    if(type==1||type==2){
                        if(orders.getProductView().getShops()!=null) {
                            if (orders.getProductView().getShops().isShowUPC()) {
                                if (porcelainsGroups.getGoods() != null) {
                                    if (!TextUtils.isEmpty(porcelainsGroups.getGoods().getNumberIndex())) {
                                        UPCID = "ID:" + porcelainsGroups.getGoods().getNumberIndex();
                                    }
                                }
                            }
                        }
                    }
                    String Name="";
                    // getGoods() is dereferenced here without a check, so every row needs goods.
                    if (!TextUtils.isEmpty(porcelainsGroups.getGoods().getSignName())) {
                        Name = porcelainsGroups.getGoods().getSignName();
                    } else {
                        Name = porcelainsGroups.getGoods().getFullName();
                    }
                        if (TextUtils.isEmpty(price)) {
                            text2 = new String[]{Name + gift + UPCID, "" + porcelainsGroups.getCount()};
                        } else {
                            text2 = new String[]{Name + "()" + gift + UPCID, "" + porcelainsGroups.getCount()};
                        }
                    int[] width2 = new int[]{30, 15};
                    int[] align2 = new int[]{0, 1};
                    SunmiPrintHelper.getInstance().printTable(text2, width2, align2);
                }
                else {
                    String text2[] ;
                    String price="";
                    // unit price of this line, including feedings
                    double itemPrice=0.0;
                    String gift="";
                    if(porcelainsGroups.isGift()){
                        gift=" 赠送";
                    }
                    else {
                        // Unit price order: gifts add nothing. With no event type, the inventory
                        // price is used if positive, else the goods price. With an event type, the
                        // event price is used. price holds the specification name, shown in
                        // brackets, not a number.
                        if (TextUtils.isEmpty(porcelainsGroups.getGoodsEventType())) {
                            if (porcelainsGroups.getGoodsInventory() != null) {
                                if (porcelainsGroups.getGoodsInventory().getGoodsSpecificationsVal() != null) {
                                    price = porcelainsGroups.getGoodsInventory().getGoodsSpecificationsVal().getName();
                                }
                                if (porcelainsGroups.getGoodsInventory().getPrice_() > 0) {
                                    itemPrice = porcelainsGroups.getGoodsInventory().getPrice_();
                                    totalMoney = totalMoney + porcelainsGroups.getGoodsInventory().getPrice_() * porcelainsGroups.getCount();
                                } else {
                                    if(porcelainsGroups.getGoods()!=null){
                                        itemPrice = porcelainsGroups.getGoods().getPrice_();
                                        totalMoney = totalMoney + porcelainsGroups.getGoods().getPrice_() * porcelainsGroups.getCount();
                                    }
                                }
                            } else {
                                if(porcelainsGroups.getGoods()!=null){
                                    itemPrice = porcelainsGroups.getGoods().getPrice_();
                                    totalMoney = totalMoney + porcelainsGroups.getGoods().getPrice_() * porcelainsGroups.getCount();
                                }
                            }
                        } else {
                            if(porcelainsGroups.getGoodsEvent()!=null){
                                itemPrice = porcelainsGroups.getGoodsEvent().getPrice();
                                totalMoney = totalMoney + porcelainsGroups.getGoodsEvent().getPrice() * porcelainsGroups.getCount();
                            }
                        }
                        // Feedings add to the unit price, and to the total once per unit. Example:
                        // goods 20, feedings 3 and 2, count 2 gives itemPrice 25 and adds 50 to
                        // totalMoney.
                        if(porcelainsGroups.getGoodsFeedings().size()>0){
                            for (int j=0;j<porcelainsGroups.getGoodsFeedings().size();j++) {
                                itemPrice = itemPrice + porcelainsGroups.getGoodsFeedings().get(j).getPrice();
                                totalMoney = totalMoney + porcelainsGroups.getGoodsFeedings().get(j).getPrice() * porcelainsGroups.getCount();
                            }
                        }
                    }

                        String UPCID="";
                        if(type==1||type==2){
                            if(orders.getProductView().getShops()!=null) {
                                if (orders.getProductView().getShops().isShowUPC()) {
                                    if (porcelainsGroups.getGoods() != null) {
                                        if (!TextUtils.isEmpty(porcelainsGroups.getGoods().getNumberIndex())) {
                                            UPCID = "ID:" + porcelainsGroups.getGoods().getNumberIndex();
                                        }
                                    }
                                }
                            }
                        }
                        String Name="";
                        if (!TextUtils.isEmpty(porcelainsGroups.getGoods().getSignName())) {
                            Name = porcelainsGroups.getGoods().getSignName();
                        } else {
                            Name = porcelainsGroups.getGoods().getFullName();
                        }
                        if (TextUtils.isEmpty(price)) {
                            // The amount column shows the unit price, not price times count. Gift
                            // rows show 0.
                            text2 = new String[]{Name + gift + UPCID, "" + porcelainsGroups.getCount(), "" + decimalFormat.format(itemPrice)};
                        } else {
                            text2 = new String[]{Name + "(" + price + ")" + gift + UPCID, "" + porcelainsGroups.getCount(), "" + decimalFormat.format(itemPrice)};
                        }
                    int[] width2 = new int[]{30, 10, 10};
                    int[] align2 = new int[]{0, 1, 2};
                    SunmiPrintHelper.getInstance().printTable(text2, width2, align2);
                }
            }
        }

        SunmiPrintHelper.getInstance().printText("--------------------------------" + "\n", 24, false,false);
        // The change log appears only on the kitchen copy. Its elements must also be
        // BeanPorcelainsGroups.
        if(type==4&&orders.getProductView().getGoodsUpdatelog().size()>0){
            SunmiPrintHelper.getInstance().printText("修改" + "\n", 30, true,false);
            for (int i=0;i<orders.getProductView().getGoodsUpdatelog().size();i++){
                BeanPorcelainsGroups porcelainsGroups= orders.getProductView().getGoodsUpdatelog().get(i);
                String num="";
                String date="";
                String gFoodings="";
                String gintegration="";
                // logType "ADD" prints an add count. Any other value prints a return count.
                if(porcelainsGroups.getLogType().equals("ADD")){
                    num="加"+porcelainsGroups.getCount();
                }
                else{
                    num="退"+porcelainsGroups.getCount();
                }
                // The operation time is added only when positive.
                if(porcelainsGroups.getUpdateTime()>0){
                    Date updateDate=new Date();
                    updateDate.setTime(porcelainsGroups.getUpdateTime());
                    date=" 操作時間:"+TimeUtils.formatTime_(updateDate);
                }
                if(porcelainsGroups.getGoodsFeedings().size()>0) {
                    for (int j = 0; j < porcelainsGroups.getGoodsFeedings().size(); j++) {
                        if (gFoodings.equals("")) {
                            gFoodings = " 加料:" + porcelainsGroups.getGoodsFeedings().get(j).getName();
                        } else {
                            gFoodings = gFoodings + "," + porcelainsGroups.getGoodsFeedings().get(j).getName();
                        }
                    }
                }

                    // Each integration must have goods, since getGoods() is called without a
                    // check.
                    if(porcelainsGroups.getGoodsIntegrationsGroups().size()>0){
                        for (int j=0;j<porcelainsGroups.getGoodsIntegrationsGroups().size();j++){
                            if(porcelainsGroups.getGoodsIntegrationsGroups().get(j).getGoodsIntegrations().size()>0){
                                for (int k=0;k<porcelainsGroups.getGoodsIntegrationsGroups().get(j).getGoodsIntegrations().size();k++){
                                    if(gintegration.equals("")){
                                        gintegration=" 套餐:"+porcelainsGroups.getGoodsIntegrationsGroups().get(j).getGoodsIntegrations().get(k).getGoods().getSimpleDescription();
                                    }
                                    else{
                                        gintegration=gintegration+","+porcelainsGroups.getGoodsIntegrationsGroups().get(j).getGoodsIntegrations().get(k).getGoods().getSimpleDescription();
                                    }
                                }
                            }

                        }
                    }

                SunmiPrintHelper.getInstance().printText(porcelainsGroups.getGoodsName()+date+"  "+num+gFoodings+gintegration+ "\n", 30, true,false);
            }
        }
        // The item count prints on every copy, the kitchen copy included.
        SunmiPrintHelper.getInstance().printText("總數:" + count + "\n", 30, true,false);

        if(type!=4) {

            SunmiPrintHelper.getInstance().setAlign(0);
            // This total is the sum built from the rows, prefixed by priceType. It is not
            // orders.getTotalMoney().
            SunmiPrintHelper.getInstance().printText("總價:" + orders.getProductView().getPriceType() + decimalFormat.format(totalMoney) + "\n", 30, true,false);
            // Freight shows only when there is no auto delivery address and it is positive.
            if(orders.getProductView().getAutoDeliveryAddress()==null) {
                if (orders.getProductView().getFreight() > 0) {
                    SunmiPrintHelper.getInstance().printText("運費:" + decimalFormat.format(orders.getProductView().getFreight()) + "\n", 30, true,false);
                }
            }
            // The bag fee shows only when bags are not automatic and the fee is positive.
            if(!orders.getProductView().isAutoPlasticBags()) {
                if (orders.getProductView().getPlasticBagsMoney() > 0) {
                    SunmiPrintHelper.getInstance().printText("膠袋費:" + decimalFormat.format(orders.getProductView().getPlasticBagsMoney()) + "\n", 30, true,false);
                }
            }

            // Discount and surcharge are order strings, printed as given.
            if(!TextUtils.isEmpty(orders.getDiscount())) {
                SunmiPrintHelper.getInstance().printText("原價:" + orders.getTotalMoney()+ "\n", 30, true,false);
                SunmiPrintHelper.getInstance().printText("優惠:-" + orders.getDiscount() + "\n", 30, true,false);
            }
            // With a surcharge string set, the computed surcharge and promotion lines below are
            // skipped. The original total prints here only when the discount branch has not
            // already printed it.
            if(!TextUtils.isEmpty(orders.getSurcharge())) {
                if(TextUtils.isEmpty(orders.getDiscount())) {
                    SunmiPrintHelper.getInstance().printText("總價:" + orders.getTotalMoney()+ "\n", 30, true,false);
                }
                SunmiPrintHelper.getInstance().printText("附加費:" + orders.getSurcharge() + "\n", 30, true,false);
            }
            else{
                if(orders.getProductView().getPurchaseServiceProductCosts().size()>0){
                    // Only "POSADDITONAL" costs are summed, and they may be negative. Example: +5
                    // and -2 print 3. A sum of exactly 0 is not printed.
                    double surcharge = 0;
                    for (int j=0;j<orders.getProductView().getPurchaseServiceProductCosts().size();j++){
                        BeanOrders beanOrders=orders.getProductView().getPurchaseServiceProductCosts().get(j);
                        if(beanOrders.getProductCostPayType().equals("POSADDITONAL")) {
                            surcharge = surcharge + beanOrders.getMoney_();
                        }
                        else if(beanOrders.getProductCostPayType().equals("POSPRODUCTCOST")) {
                            beanOrders.getMoney_();
                        }
                    }
                    if(surcharge>0||surcharge<0) {
                        SunmiPrintHelper.getInstance().printText("附加費:" + decimalFormat.format(surcharge) + "\n", 30, true,false);
                    }
                }
                if(orders.getPromotionMoney()>0) {
                    SunmiPrintHelper.getInstance().printText("優惠:-" + decimalFormat.format(orders.getPromotionMoney()) + "\n", 30, true,false);
                }
                if(orders.getProductView().getExternPromotionMoney()>0) {
                    SunmiPrintHelper.getInstance().printText("電商節優惠:-" + decimalFormat.format(orders.getProductView().getExternPromotionMoney()) + "\n", 30, true,false);
                }
            }
            // The grand total is orders.getMoney() as given, not recomputed, so it can differ from
            // the row sum above.
            SunmiPrintHelper.getInstance().printText("合計:" + orders.getProductView().getPriceType() + orders.getMoney() + "\n", 30, true,false);
        }
            // Feeds blank lines before the cut so the last line clears the cutter.
            SunmiPrintHelper.getInstance().lineWrap(5);
            SunmiPrintHelper.getInstance().feedPaper();
            SunmiPrintHelper.getInstance().cutPaper();
    }


/**設置送貨時間*/
    public String setDistributionTime(String alias)
    {
        String distributionDate = "";
        for(int i=0; i<distributionDatelist.size(); i++)
        {
            if(distributionDatelist.get(i).getAlias().equals(alias))
            {

                // Only the range of the weekday named by alias is used, "1" for Monday to "7" for
                // Sunday. For example, with both Monday and Sunday set, Monday gets Monday's range.
                if(alias.equals("1") && distributionDatelist.get(0).getOpenHour().monRange != null)
                {
                    distributionDate = distributionDatelist.get(0).getOpenHour().monRange.startTime.toString_();
                    // The end time is appended only when both its hour and minute are present,
                    // giving "start-end". Otherwise the text is just the start time.
                    if(distributionDatelist.get(0).getOpenHour().monRange.endTime.hour != null
                            && distributionDatelist.get(0).getOpenHour().monRange.endTime.minute != null)
                        distributionDate = distributionDate+"-"+distributionDatelist.get(0).getOpenHour().monRange.endTime.toString_();
                }
                if(alias.equals("2") && distributionDatelist.get(0).getOpenHour().tueRange != null)
                {
                    distributionDate = distributionDatelist.get(0).getOpenHour().tueRange.startTime.toString_();
                    if(distributionDatelist.get(0).getOpenHour().tueRange.endTime.hour != null
                            && distributionDatelist.get(0).getOpenHour().tueRange.endTime.minute != null)
                        distributionDate = distributionDate+"-"+distributionDatelist.get(0).getOpenHour().tueRange.endTime.toString_();
                }
                if(alias.equals("3") && distributionDatelist.get(0).getOpenHour().wedRange != null)
                {
                    distributionDate = distributionDatelist.get(0).getOpenHour().wedRange.startTime.toString_();
                    if(distributionDatelist.get(0).getOpenHour().wedRange.endTime.hour != null
                            && distributionDatelist.get(0).getOpenHour().wedRange.endTime.minute != null)
                        distributionDate = distributionDate+"-"+distributionDatelist.get(0).getOpenHour().wedRange.endTime.toString_();
                }
                if(alias.equals("4") && distributionDatelist.get(0).getOpenHour().thuRange != null)
                {
                    distributionDate = distributionDatelist.get(0).getOpenHour().thuRange.startTime.toString_();
                    if(distributionDatelist.get(0).getOpenHour().thuRange.endTime.hour != null
                            && distributionDatelist.get(0).getOpenHour().thuRange.endTime.minute != null)
                        distributionDate = distributionDate+"-"+distributionDatelist.get(0).getOpenHour().thuRange.endTime.toString_();
                }
                if(alias.equals("5") && distributionDatelist.get(0).getOpenHour().friRange != null)
                {
                    distributionDate = distributionDatelist.get(0).getOpenHour().friRange.startTime.toString_();
                    if(distributionDatelist.get(0).getOpenHour().friRange.endTime.hour != null
                            && distributionDatelist.get(0).getOpenHour().friRange.endTime.minute != null)
                        distributionDate = distributionDate+"-"+distributionDatelist.get(0).getOpenHour().friRange.endTime.toString_();
                }
                if(alias.equals("6") && distributionDatelist.get(0).getOpenHour().satRange != null)
                {
                    distributionDate = distributionDatelist.get(0).getOpenHour().satRange.startTime.toString_();
                    if(distributionDatelist.get(0).getOpenHour().satRange.endTime.hour != null
                            && distributionDatelist.get(0).getOpenHour().satRange.endTime.minute != null)
                        distributionDate = distributionDate+"-"+distributionDatelist.get(0).getOpenHour().satRange.endTime.toString_();
                }
                if(alias.equals("7") && distributionDatelist.get(0).getOpenHour().sunRange != null)
                {
                    distributionDate = distributionDatelist.get(0).getOpenHour().sunRange.startTime.toString_();
                    if(distributionDatelist.get(0).getOpenHour().sunRange.endTime.hour != null
                            && distributionDatelist.get(0).getOpenHour().sunRange.endTime.minute != null)
                        distributionDate = distributionDate+"-"+distributionDatelist.get(0).getOpenHour().sunRange.endTime.toString_();
                }
            }
        }
        return distributionDate;
    }
    // 起一个线程用来和硬件进行通信
    public void setPos(final BeanOrders model) {
        new Thread() {
            @Override
            public void run() {
                try {
                    // The printer connection is created lazily. It is set back to null after each
                    // completed print, so the next call opens a new socket.
                    if (pos == null) {
                        pos = new Pos("192.168.18.87", 9100, "GBK");
                    }

                    // Printer state is reset before any formatting commands, so alignment and bold
                    // settings from earlier jobs do not carry over.
                    pos.initPos();
                    pos.printLocation(0);
                    pos.printText("<後廚聯>");
                    pos.bold(true);
                    pos.printLocation(1);
                    // When the order has no shop, the header falls back to the dine-in label.
                    pos.printTextNewLine(model.getProductView().getShops() != null ? model.getProductView().getShops().getName() : "堂食");
                    pos.printLocation(0);
                    pos.printTextNewLine("----------------------------------------------");
                    pos.bold(true);
                    //打印会员名
                    pos.printTextNewLine(model .getMemberName());
                    // Dine-in orders print only the seat name. Every other order prints the
                    // delivery method, contact phone and address block.
                    if (model.getProductView().isChair()) {
                        pos.printLocation(0);
                        pos.printTextNewLine("堂食：" + model.getProductView().getChairName());
                    }else {
                        pos.printLocation(1);
                        pos.bold(true);
                        pos.printTextNewLine(getString(R.string.Shipping_method) + ":" + model.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView().getDeliveryName());
                        if(model.getProductView().getPurchaseDeliveryMethodView() != null)
                        {
                            String body = "";
                            String phone = "";
                            // The "AUTO" alias marks self-pickup. Those orders show the pickup
                            // business's address and phone instead of the receiving address.
                            if(model.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView().getAlias().equals("AUTO"))
                            {
                                if(model.getProductView().getAutoDeliveryBusinessView() != null)
                                {
                                    body = "自提點："+model.getProductView().getAutoDeliveryBusinessView().getBusinessAddress();
                                    phone = model.getProductView().getAutoDeliveryBusinessView().getBusinessPhone();
                                }
                            }
                            else if(model.getProductView().getReceivingAddressView() != null)
                            {
                                body = "配送地址："+model.getProductView().getReceivingAddressView().getAddress();
                                phone = model.getProductView().getReceivingAddressView().getPhone();
                                pos.bold(false);
                                pos.printTextNewLine(model.getProductView().getReceivingAddressView().getReceivingName());
                            }
                            // This check comes after the branches above, so a pickup address
                            // overrides whatever body they set. The phone is replaced only when
                            // the business phone is non-empty.
                            if(model.getProductView().getAutoDeliveryAddress() != null)
                            {
                                body = "自提點："+model.getProductView().getAutoDeliveryAddress().getAddressCn();
                                if(model.getBusinessView() != null && !TextUtils.isEmpty(model.getBusinessView().getPhone()))
                                    phone = model.getBusinessView().getPhone();
                            }
                            // The phone line is printed before the address, and both are bold.
                            // When no branch matched, they print with empty values.
                            pos.bold(true);
                            pos.printTextNewLine("聯繫電話："+phone);
                            pos.printTextNewLine(body);
                        }
                    }
                    if(!TextUtils.isEmpty(model.getProductView().getRemark()))
                        pos.printTextNewLine(getString(R.string.Red_Note_) + model.getProductView().getRemark());
                    pos.bold(false);
                        String paymentMethod = "";
                        final Date date = new Date();
                        date.setTime(model.getOrderDate());
                        //打印操作员，订单号，下单时间，支付方式，支付时间
                        SunmiPrintHelper.getInstance().setAlign(0);
                            if(!TextUtils.isEmpty(model.getProductView().getPaymentOptionName()))
                                paymentMethod = model.getProductView().getPaymentOptionName();
                        // The operator line is printed only when a user is logged in. It uses the
                        // first entry in UserInfos.
                        if (CustomApplication.getInstance().UserInfos.size() > 0)
                            pos.printTextNewLine("操作人：" + CustomApplication.getInstance().UserInfos.get(0).getNickName());
                            pos.printTextNewLine(getString(R.string.Order_number)+"：" + model.getOrderNumber() );
                            pos.printTextNewLine(getString(R.string.Order_time) + "：" + TimeUtils.formatTime_(date));
                            if(!TextUtils.isEmpty(paymentMethod))
                                pos.printTextNewLine(getString(R.string.Payment_method) + "：" + paymentMethod);
                        // A payment date of 0 or less is treated as unpaid, and a bold "未支付" line
                        // is printed instead of a payment time.
                        if(model.getPaymentDate()>0){
                            Date p_date = new Date();
                            p_date.setTime(model.getPaymentDate());
                            pos.printTextNewLine(getString(R.string.Payment_time) + "：" + TimeUtils.formatTime_(p_date));
                        }else{
                            pos.bold(true);
                            pos.printTextNewLine("未支付");
                        }
                    pos.bold(false);
                        pos.printTextNewLine("----------------------------------------------");
                        //打印商品列表
                        if (model.getProductView().getProductGoods().size() > 0) {
                            pos.printTextNewLine(getString(R.string.Commodity_name) );
                            // The header and each item row use the same column positions for
                            // quantity and amount, so the values line up under their headings.
                            // Change both places together.
                            pos.printLocation(20,1);
                            pos.printText(getString(R.string.Quantity_number));
                            pos.printLocation(99,1);
                            pos.printWordSpace(3);
                            pos.printText("金額");
                            for (int j = 0; j < model.getProductView().getProductGoods().size(); j++) {
                                BeanPorcelainsGroups bean2 = model.getProductView().getProductGoods().get(j);
                                String finalKey = "";
                                String money = "";
                                if (bean2.getGoodsInventory() != null) {
                                    if(bean2.getGoodsInventory().getGoodsSpecificationsVal() != null)
                                        finalKey = bean2.getGoodsInventory().getGoodsSpecificationsVal().getName();
                                    // The inventory price is used only when it is positive.
                                    // Otherwise the goods price is used, or "" when there are no
                                    // goods.
                                    money = bean2.getGoodsInventory().getPrice_() > 0 ? bean2.getGoodsInventory().getPrice() : (bean2.getGoods() == null ? "" : bean2.getGoods().getPrice());
                                } else money = bean2.getGoods() != null ? bean2.getGoods().getPrice() : "";
                                //打印商品名（规格）
                                String signName = "";
                                // The sign name is preferred over the full name. The specification
                                // name, when present, is added in parentheses, as in "Name(Spec)".
                                if(!TextUtils.isEmpty(bean2.getGoods().getSignName()))
                                    signName = bean2.getGoods().getSignName();
                                else signName = bean2.getGoods().getFullName();
                                if (TextUtils.isEmpty(finalKey)) pos.printTextNewLine(signName);
                                else pos.printTextNewLine(signName + "(" + finalKey + ")");

                                pos.printLocation(20,1);
                                pos.printText(bean2.getCount()+"");
                                pos.printLocation(99,1);
                                pos.printWordSpace(3);
                                // Each amount is prefixed with the order's price type, the same
                                // prefix used on the total line.
                                pos.printText(model.getProductView().getPriceType() + money);
                            }
                        }
                        //打印合计
                        pos.printTextNewLine("----------------------------------------------");
                        pos.printTextNewLine("合計："+model.getProductView().getPriceType() + model.getMoney());
                        pos.printLocation(1);
                        pos.printLine(2);
                        // The order matters: feed and cut before closing the socket, then drop the
                        // reference so the next print reconnects.
                        pos.feedAndCut();
                        pos.closeIOAndSocket();
                        pos = null;
                } catch (UnknownHostException e) {
                    showToast("打印失敗");
                    MyLog.e("錯誤","====UnknownHostException====="+e.getMessage());
                    e.printStackTrace();
                } catch (IOException e) {
                    showToast("打印失敗");
                    MyLog.e("錯誤","=====IOException===="+e.getMessage());
                    e.printStackTrace();
                }
            }
        }.start();
    }

	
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
	}}
