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
}
