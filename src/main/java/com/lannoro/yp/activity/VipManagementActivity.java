package com.lannoro.yp.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.VipAdapter;
import com.lannoro.yp.adapter.VipStoredInfoAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.map.util.DisplayUtil;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.BeanVipInfo;
import com.lannoro.yp.model.BeanVipStored;
import com.lannoro.yp.model.PointRulesForm;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.TagTextView;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class VipManagementActivity extends CustomActivity {
    @BindView(R.id.nav_iv_add)
    FancyButton nav_iv_add;
    @BindView(R.id.management_layout)
    LinearLayout management_layout;
    /**
     * This is the page counter for the member list, and it resets to 0 whenever an info update
     * broadcast arrives.
     */
    private int page = 0;
    private int totalElements = 0;
    private VipAdapter mVipAdapter;
    private List<BeanVipInfo> vipList = new ArrayList<>();
    private VipStoredInfoAdapter mVipStoredInfoAdapter;
    private int DataStatus = 0;
    private long shopsId = 0;
    private RollerDialog rollerDialog;
    private RollerDialog preferentialRollerDialog;
    private List<String> list = new ArrayList<>();
    private String AreaCode = "+853";
    private int gender = 1;
private ResourceApi mResourceApi;
    private long levelId = 0;
    /**
     * This is the position in vipList of the member whose point and recharge broadcasts are
     * written back.
     */
    private int index;
    /**
     * This holds the member last received through a remark broadcast.
     */
    private BeanVipInfo item;
    /**
     * This format drops trailing zeros and keeps at most two decimals, so 7.0 becomes "7", 12.5
     * stays "12.5", and 3.456 becomes "3.46".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    private String pointType = "SUB";
    private double finalPoint = 0;
    private String usefulField, rechargeLegalNotices;
    private int birthdayFormat;
    private String permissions = "";
    private List<BeanTag> cashCouponList = new ArrayList<>();
    private List<BeanVipInfo> pointRules = new ArrayList<>();
    private long VipId = 0;
    private Dialog FreePriceDialog;
    @BindView(R.id.vip_back_bg)
    FancyButton vip_back_bg;
    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    TextView vip_tv_date, vip_tv_numberIndex, vip_tv_layout, vip_result_tv;
    LinearLayout vip_info_layout;
    RecyclerView vip_rv_layout;
    NestedScrollView vip_scroll_layout;
    LinearLayout vip_load_layout;
    LinearLayout vip_add_layout;
    TextView vip_LevelName;
    EditText vip_Remark;
    //充值
    LinearLayout vip_recharge_top_up_layout;
    TextView vip_tv, stored_money_tv, vip_tv_name, vip_tv_levelAlias, vip_tv_numberIndex2,
            vip_tv_openId, vip_tv_recharge, vip_tv_point, vip_tv_remark, vip_tv_name2,
            vip_tv_levelAlias2, vip_tv_numberIndex3, vip_tv_name3, vip_tv_levelAlias3, stored_tv;
    RecyclerView vip_money_rv, vip_payment_rv;
    ImageView vip_logo_iv, vip_pointType_iv, vip_logo_iv2, vip_pointType_iv2, vip_logo_iv3;
    LinearLayout custom_content_layout;
    LinearLayout up_content_layout;
    LinearLayout vip_point_udapte_layout;
    ImageView up_up_iv;
    ImageView up_custom_iv;
    ClearEditText up_edt;
    TextView up_promotion_tv2;
    ClearEditText up_giftPoint_edt;
    ClearEditText up_giftCount_edt;
    ClearEditText up_giftStoredValue_edt;
    TextView up_promotion_tv;

    /**
     * Refreshes the shown VIP data when another screen reports a change.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Every intent delivered here must carry an action, because switching on a null String
            // throws NullPointerException before any case is tried.
            switch (action) {
                case "UPDATE_ADMIN_VIP_POINT": {
                    if (stored_money_tv != null) {
                        // The stored-value label and the point label share one view. Points are
                        // shown without a currency sign, and the view keeps whichever of points or
                        // recharge arrived last.
                        stored_money_tv.setText("" + decimalFormat.format(intent.getDoubleExtra("point", 0.0)));
                    }
                    if (vip_tv_point != null) {
                        vip_tv_point.setText("" + decimalFormat.format(intent.getDoubleExtra("point", 0.0)));
                    }
                    // The upper-bound check keeps get() from throwing when the list has shrunk
                    // since index was chosen, for example after a reload. The cached row is
                    // updated so it matches the new display.
                    if (vipList != null && vipList.size() >= 0 && index < vipList.size()) {
                        // If the intent has no "point" extra, the cached point becomes 0.0 rather
                        // than keeping its old value.
                        vipList.get(index).setPoint(intent.getDoubleExtra("point", 0.0));
                    }
                    break;
                }
                case "UPDATE_ADMIN_VIP_RECHARGE": {
                    if (stored_money_tv != null) {
                        // Recharge is shown with a "$" prefix, for example 150.5 as "$150.5".
                        stored_money_tv.setText("$" + decimalFormat.format(intent.getDoubleExtra("recharge", 0.0)));
                    }
                    if (vip_tv_recharge != null) {
                        vip_tv_recharge.setText("$" + decimalFormat.format(intent.getDoubleExtra("recharge", 0.0)));
                    }
                    if (vipList != null && vipList.size() >= 0 && index < vipList.size()) {
                        // As with points, a missing "recharge" extra stores 0.0 in the cached row.
                        vipList.get(index).setRecharge(intent.getDoubleExtra("recharge", 0.0));
                    }
                    break;
                }
                case "UPDATE_ADMIN_VIP_INFO_REMARK":
                    // The member is replaced only when the extra is present, so a bare broadcast
                    // leaves the current item and remark unchanged. The cast assumes the extra is
                    // a BeanVipInfo.
                    if (intent.getSerializableExtra("mBeanVip") != null) {
                        item = (BeanVipInfo) intent.getSerializableExtra("mBeanVip");
                        if (vip_tv_remark != null) {
                            vip_tv_remark.setText(item.getRemark());
                        }
                    }
                    break;
                case "UPDATE_ADMIN_VIP_INFO": {
                    // VipId falls back to 0 when the sender omits it.
                    VipId = intent.getLongExtra("VipId", 0L);
                    // Paging restarts at the first page so the reload does not continue from the
                    // last page fetched.
                    page = 0;
                    ShopsMemberList(false);
                    break;
                }
                default:
                    break;
            }
        }
    };

    //充值
    private List<BeanVipStored> storedList = new ArrayList<>();
    public Dialog dialog_detail = null;
    private PurchaseForm mPurchaseForm = new PurchaseForm();
    private List<BeanPurchaseServices> paymentOptions = new ArrayList<>();
    private List<BeanPurchaseServices> paymentOptions2 = new ArrayList<>();
    private String PaymentName = "";
    private PurchaseForm mPurchaseForm_pay = new PurchaseForm();
    private int PayStatus = 0;
    private int Stored_way = 0;
    private List<BeanPorcelainsGroups> cycles = new ArrayList<>();
    LinearLayout vip_stored_content_layout;
    RecyclerView vip_activePointRulesStep_rv;
    TextView vip_add_activePointRulesStep_tv, vip_delete_activePointRulesStep_tv;
    SwitchButton vip_activePaymentGift, vip_isPaymentCashCouponNoPoint;
    EditText vip_paymentGiftPoint_edit;
    TextView vip_this_point_tv;
    private PointRulesForm mPointRulesForm = new PointRulesForm();

    /**
     * 会员信息
     */
    LinearLayout vip_info_layout2, vip_info_content_layout;
    LinearLayout activity_vip_management_layout;
    TextView vip_tv2;
    ImageView vip_gender_iv;
    TextView vip_birthday;
    EditText vip_name, vip_phone, vip_email;
    ClearEditText vip_remark_edit;
    SwitchButton vip_activeRegisterGift, vip_activeDisscountGif, vip_activePointPayment,
            vip_activeMaxOrderMoney, vip_activeMinOrderMoney, vip_activeNoticeBeforeDay;
    EditText vip_registerGiftPoint_edit, vip_disscountGiftPoint_edit, vip_pointPaymetValue_edit,
            vip_maxOrderMoney_edit, vip_minOrderMoney_edit;
    TextView vip_noticeBeforeDay_tv, vip_cleanTime_tv;
    private Dialog dialogLogin = null;

    /**
     * 消费限制
     */
    RelativeLayout vip_restrict_layout;
    LinearLayout vip_restrict_content_layout;
    View vip_restrict_v;
    TextView vip_restrict_tv;
    SwitchButton vip_activePointRulesStep, vip_activeExtendedDay, vip_activeMaxPointPaymentPercentage,
            vip_extendedPointClean;
    EditText vip_extendedDay_edit, vip_pointMaxPaymetPercentageValue_edit;
    LinearLayout vip_rewards_content_layout;
    RelativeLayout vip_rewards_layout;
    View vip_rewards_v;
    TextView vip_rewards_tv;
    ClearEditText vip_search_edt;
    private int position_ = 0;
    private List<String> areaList = new ArrayList<>();
    private List<String> VipLoginTypeList = new ArrayList<>();
    private long shopsMemberId = 0;
    private List<String> when = new ArrayList<>();
    private List<String> points = new ArrayList<>();
    private int StartHour = 0;
    private int StartMinute = 0;

    /**
     * 积分抵用
     */
    RelativeLayout vip_expend_layout;
    LinearLayout vip_expend_content_layout;
    View vip_expend_v;
    TextView vip_expend_tv;
    ImageView vip_gender_iv2;
    TextView vip_input_point_tv;
    EditText vip_input_point_edit;

    RelativeLayout promotion_select_layout;
    LinearLayout promotion_rv_content;
    Button promotion_btn_submit;

    RelativeLayout vip_login_layout;
    LinearLayout vip_integral_rule_layout;
    LinearLayout login_ll_InptCode;
    ClearEditText login_edtx_AreaCode;
    LinearLayout login_rl_areatype;
    ImageView login_iv_areatype;
    TextView login_tv_mCode;

    private List<BeanVipStored> posLevelList = new ArrayList<>();
    private List<String> posLevelList2 = new ArrayList<>();

    /**
     * This builds one removable tag chip showing the given text.
     */
    private TagTextView createTextView(Context context, int id, String content) {
        TagTextView view = new TagTextView(context);
        // The id goes on the delete icon rather than the chip, so a click on the icon can tell
        // which tag it belongs to.
        view.tag_iv_delete.setId(id);
        view.tag_tv_content.setText(content);
        // The padding is 10dp left and right and 5dp top and bottom, converted to pixels for this
        // screen's density.
        view.tag_tv_content.setPadding(DisplayUtil.dip2px(this, 10.0F), DisplayUtil.dip2px(this, 5.0F),
                DisplayUtil.dip2px(this, 10.0F), DisplayUtil.dip2px(this, 5.0F));
        view.setSelcet(99, false);
        return view;
    }

}
