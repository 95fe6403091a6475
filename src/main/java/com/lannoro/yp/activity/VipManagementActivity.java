/*
 * Runs a shop's member-administration screens from a single activity class, with the mode picked
 * in initViews by the first marker string extra it finds in the launching Intent
 * (vip_management_layout, vip_promotion_layout, vip_Add_layout, vip_info_layout, the record
 * markers, and so on); each mode inflates its own ViewStub and wires its listeners. Moving between
 * screens mostly starts a new instance of this same class with another marker, forwarding
 * businessAdminId, shopsId, permissions and member details as extras. Requests go through the
 * ResourceApi built in setContentView, and their callbacks fill shared fields such as vipList,
 * storedList, pointRules, mPurchaseForm_pay and mPointRulesForm before adapters are rebuilt. Child
 * screens report changes upward by broadcasting UPDATE_ADMIN_VIP_* actions, which the receiver
 * handles in the instances that registered for them. The permissions string passed along as an
 * extra gates the list, rule, point, recharge and delete actions.
 */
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
import android.text.TextUtils;
import android.view.View.OnClickListener;
import android.view.ViewStub;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.ui.ActionSheetDialog.OnSheetItemClickListener;
import com.lannoro.yp.ui.ActionSheetDialog.SheetItemColor;
import com.lannoro.yp.util.AndroidUtils;
import org.json.JSONException;
import org.json.JSONObject;
import android.os.Build;
import android.widget.CompoundButton;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import org.json.JSONArray;
import android.text.Editable;
import android.text.TextWatcher;
import java.io.Serializable;
import android.Manifest;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.zxing.activity.CaptureActivity;
import android.content.DialogInterface;
import android.util.Log;
import androidx.appcompat.app.AlertDialog;
import com.lannoro.yp.ui.wheelview.WheelView;
import com.lannoro.yp.util.TimeUtils;
import java.util.Date;
import com.lannoro.yp.util.DESUtil;
import com.lannoro.yp.util.MD5;
import android.content.IntentFilter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import com.lannoro.yp.model.Promotion;
import butterknife.OnClick;
import com.lannoro.yp.adapter.PaymentOptionsAdapter;
import com.lannoro.yp.adapter.ShoppingMallAdapter;

/**
 * Uses members that are not declared in this class, among them token, mContext, LOG_TAG,
 * isSlideToBottom, showProgressDialog, hideProgressDialog, showAlertDialog, showToast,
 * showCodeMessing, supportToolbar and initLogin; they are reached through CustomActivity.
 */
public class VipManagementActivity extends CustomActivity {

    /**
     * Toolbar add button. Only the member-list mode makes it visible; it opens this activity again
     * in add-member mode.
     */
    @BindView(R.id.nav_iv_add)
    FancyButton nav_iv_add;
    /**
     * Menu layout used by the default mode. Every other branch of initViews hides it and shows
     * content_layout instead.
     */
    @BindView(R.id.management_layout)
    LinearLayout management_layout;
    /**
     * Zero-based page index sent with the paged list requests. It is reset to 0 before a fresh
     * load and raised by one when the list is scrolled to its end.
     */
    private int page = 0;
    /**
     * Total item count the server reported for the list now on screen. Paging stops once the
     * loaded list holds this many items.
     */
    private int totalElements = 0;
    private VipAdapter mVipAdapter;
    /**
     * Members shown in list mode. A non-appending load clears it, and the receiver updates the
     * entry at index when a child screen reports a new balance.
     */
    private List<BeanVipInfo> vipList = new ArrayList<>();
    private VipStoredInfoAdapter mVipStoredInfoAdapter;
    /**
     * Set to 1 when a list request starts and back to 0 in onResponse. The scroll listeners only
     * load the next page while it is 0, so a second page request is not sent while one is pending.
     */
    private int DataStatus = 0;
    /**
     * Id of the first shop returned by getShopsAdmin in the default mode; the menu buttons pass it
     * on as shopsId. It stays 0 until that response arrives.
     */
    private long shopsId = 0;
    /**
     * Dialog shared by the birthday picker and the clean-time picker. Both methods return without
     * showing anything while it is already on screen.
     */
    private RollerDialog rollerDialog;
    private RollerDialog preferentialRollerDialog;
    /**
     * Region labels for the area-code action sheet, filled in add mode in the order Macao, Hong
     * Kong, Mainland China, Other. The 1-based sheet positions 1 to 3 match the prefixes set in
     * the click handlers.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Dialling prefix prepended to the phone number on registration and on member lookup. It is
     * empty when "Other" is picked in add mode, and the lookup spinner sets it back to one of the
     * three fixed prefixes.
     */
    private String AreaCode = "+853";
    /**
     * 1 or 2, set by the two gender rows and sent as the sex argument of ShopsMemberRegister.
     */
    private int gender = 1;
private ResourceApi mResourceApi;
    /**
     * Level id picked from posLevelList in add mode and sent with the registration; it stays 0
     * until a level is chosen.
     */
    private long levelId = 0;
    /**
     * List position of the member last opened from the list. The receiver writes new point and
     * recharge values back into vipList at this position.
     */
    private int index;
    /**
     * Member shown in info mode, read from the "item" extra and replaced by the member carried in
     * an UPDATE_ADMIN_VIP_INFO_REMARK broadcast.
     */
    private BeanVipInfo item;
    /**
     * Formats with up to two decimals and no trailing zeros: 12.5 gives "12.5", 3.0 gives "3",
     * 1.236 gives "1.24".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    /**
     * Direction of a manual point change, "SUB" or "ADD". It is sent to the server and also picks
     * subtraction or addition for the preview.
     */
    private String pointType = "SUB";
    /**
     * Current point balance of the member being edited. The preview adds to or subtracts from it;
     * it comes from the "point" extra or from the lookup response.
     */
    private double finalPoint = 0;
    /**
     * Filled from the shop's member settings by ShopsMemberBaseDetail. Both are assigned only when
     * rechargeLegalNotices is not the text "null".
     */
    private String usefulField, rechargeLegalNotices;
    /**
     * Birthday format setting from ShopsMemberBaseDetail. The values 0 and 1 select a month-day
     * picker; any other value selects month only.
     */
    private int birthdayFormat;
    private String permissions = "";
    /**
     * Coupons chosen for sending in promotion mode. A coupon picker result replaces the list with
     * a single coupon, and each chip's delete icon removes its entry.
     */
    private List<BeanTag> cashCouponList = new ArrayList<>();
    /**
     * Tier rows of the stepped point rules edited in rules mode. The add button caps the list at
     * 10 rows, and submit serialises the rows into shopsPointRulesStep.
     */
    private List<BeanVipInfo> pointRules = new ArrayList<>();
    /**
     * Member id received with UPDATE_ADMIN_VIP_INFO. While it is positive, each member-list load
     * rebroadcasts the matching member as a remark update.
     */
    private long VipId = 0;
    /**
     * Dialog for editing one tier amount. Its click handlers refer to this field, so it must hold
     * the dialog now on screen.
     */
    private Dialog FreePriceDialog;
    /**
     * Background of the default mode; tapping it finishes the activity.
     */
    @BindView(R.id.vip_back_bg)
    FancyButton vip_back_bg;
    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    /**
     * Views from here on are looked up only when the current mode inflates their ViewStub, so in
     * other modes they stay null; the receiver null-checks the labels it writes for this reason.
     */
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
    /**
     * The suffix-less labels belong to the info and detail layouts, the "2" labels to the
     * point-update header and the "3" labels to the top-up header.
     */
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
            // The receiver is registered only with filters that name actions, so the value
            // switched on below comes from one of the UPDATE_ADMIN_VIP_* filters.
            String action = intent.getAction();
            switch (action) {
                // The new balance arrives in the "point" extra, with 0.0 when absent. It is
                // written to the detail label, to the info label and to the cached list entry, so
                // reopening that member from the list shows the new value.
                case "UPDATE_ADMIN_VIP_POINT": {
                    if (stored_money_tv != null) {
                        stored_money_tv.setText("" + decimalFormat.format(intent.getDoubleExtra("point", 0.0)));
                    }
                    if (vip_tv_point != null) {
                        vip_tv_point.setText("" + decimalFormat.format(intent.getDoubleExtra("point", 0.0)));
                    }
                    // Only the index < size test limits the write; index holds the position of the
                    // last member opened from the list.
                    if (vipList != null && vipList.size() >= 0 && index < vipList.size()) {
                        vipList.get(index).setPoint(intent.getDoubleExtra("point", 0.0));
                    }
                    break;
                }
                // Same pattern for the stored balance, shown with a "$" prefix; 25.5 is shown as
                // "$25.5".
                case "UPDATE_ADMIN_VIP_RECHARGE": {
                    if (stored_money_tv != null) {
                        stored_money_tv.setText("$" + decimalFormat.format(intent.getDoubleExtra("recharge", 0.0)));
                    }
                    if (vip_tv_recharge != null) {
                        vip_tv_recharge.setText("$" + decimalFormat.format(intent.getDoubleExtra("recharge", 0.0)));
                    }
                    if (vipList != null && vipList.size() >= 0 && index < vipList.size()) {
                        vipList.get(index).setRecharge(intent.getDoubleExtra("recharge", 0.0));
                    }
                    break;
                }
                // Replaces item with the member object sent by ShopsMemberList, then shows its
                // remark. Later info-mode clicks read this new object.
                case "UPDATE_ADMIN_VIP_INFO_REMARK":
                    if (intent.getSerializableExtra("mBeanVip") != null) {
                        item = (BeanVipInfo) intent.getSerializableExtra("mBeanVip");
                        if (vip_tv_remark != null) {
                            vip_tv_remark.setText(item.getRemark());
                        }
                    }
                    break;
                // Remembers the changed member's id and reloads page 0 without appending.
                // ShopsMemberList then finds the member by this id and rebroadcasts it for the
                // info screen.
                case "UPDATE_ADMIN_VIP_INFO": {
                    VipId = intent.getLongExtra("VipId", 0L);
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
    /**
     * Detail dialog for one record. code_dialog skips showing a new one while this one is on
     * screen.
     */
    public Dialog dialog_detail = null;
    /**
     * Form used only to ask for the available payment options.
     */
    private PurchaseForm mPurchaseForm = new PurchaseForm();
    /**
     * Options offered on the top-up screen: CASH entries first, then the shop's custom options
     * relabelled CUSTOM.
     */
    private List<BeanPurchaseServices> paymentOptions = new ArrayList<>();
    /**
     * Collects the options whose alias is neither CASH nor StoredValueAPP.
     */
    private List<BeanPurchaseServices> paymentOptions2 = new ArrayList<>();
    /**
     * Alias of the payment option now selected on the top-up screen.
     */
    private String PaymentName = "";
    /**
     * Recharge order built on the top-up screen. Its amount fields, preset id, promotion ids and
     * one of three payment ids are filled before getPurchaseApply sends it.
     */
    private PurchaseForm mPurchaseForm_pay = new PurchaseForm();
    /**
     * Set to 1 on the first submit that carries a third-party payment id; from then on the
     * recharge button returns before sending again.
     */
    private int PayStatus = 0;
    /**
     * Recharge style: 0 for a preset from storedList, 1 for amounts typed by hand.
     * getPurchaseApply also tests for 2 to choose its success toast.
     */
    private int Stored_way = 0;
    /**
     * Notice-day options for the rules screen. The alias holds the day count ("1", "5", "10",
     * "15", "30") and the select flag marks the chosen ones.
     */
    private List<BeanPorcelainsGroups> cycles = new ArrayList<>();
    LinearLayout vip_stored_content_layout;
    RecyclerView vip_activePointRulesStep_rv;
    TextView vip_add_activePointRulesStep_tv, vip_delete_activePointRulesStep_tv;
    SwitchButton vip_activePaymentGift, vip_isPaymentCashCouponNoPoint;
    EditText vip_paymentGiftPoint_edit;
    TextView vip_this_point_tv;
    /**
     * Point-rule settings sent by ShopsMemberAdminPointRulesEdit. Its id comes from the loaded
     * rules, so the submit edits the existing record.
     */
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
    /**
     * Member lookup dialog of the point-update mode; it is dismissed after a successful lookup.
     */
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
    /**
     * Index selected in the lookup type spinner: 0 searches by phone with an area code, 1 searches
     * by card number.
     */
    private int position_ = 0;
    /**
     * Prefixes for the lookup dialog's spinner, in the order its listener maps to AreaCode.
     */
    private List<String> areaList = new ArrayList<>();
    private List<String> VipLoginTypeList = new ArrayList<>();
    /**
     * Member whose points are changed by ShopsMemberAdminPointEdit, from the extras or from the
     * lookup response.
     */
    private long shopsMemberId = 0;
    /**
     * Two-digit labels "01" to "12" for the first wheel of both pickers.
     */
    private List<String> when = new ArrayList<>();
    /**
     * Two-digit labels "01" to "31" for the second wheel of both pickers.
     */
    private List<String> points = new ArrayList<>();
    /**
     * Hold the values of the first (1-12) and second (1-31) picker wheels as plain ints, for
     * either the clean time or the birthday.
     */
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

    /**
     * Member levels from PosLevelList. posLevelList2 holds their names at the same positions, so
     * one index reaches both.
     */
    private List<BeanVipStored> posLevelList = new ArrayList<>();
    private List<String> posLevelList2 = new ArrayList<>();

    /**
     * Builds one removable coupon chip. The delete icon's view id is set to the chip's list index,
     * which showCoupon's click handler uses to remove the matching coupon.
     */
    private TagTextView createTextView(Context context, int id, String content) {
        TagTextView view = new TagTextView(context);
        view.tag_iv_delete.setId(id);
        view.tag_tv_content.setText(content);
        view.tag_tv_content.setPadding(DisplayUtil.dip2px(this, 10.0F), DisplayUtil.dip2px(this, 5.0F),
                DisplayUtil.dip2px(this, 10.0F), DisplayUtil.dip2px(this, 5.0F));
        view.setSelcet(99, false);
        return view;
    }


	/**
	 * Inflates the add-member form and wires the area-code sheets, gender choice, birthday picker,
	 * level sheet, required-field markers and the submit checks that end in ShopsMemberRegister.
	 */
	private void initVipAdd() {
		ViewStub viewStub = (ViewStub) findViewById(R.id.vip_add_viewStub);
		View view = viewStub.inflate();
		vip_add_layout = (LinearLayout) view.findViewById(R.id.vip_add_layout);
		login_ll_InptCode = (LinearLayout) view.findViewById(R.id.login_ll_InptCode);
		login_iv_areatype = (ImageView) view.findViewById(R.id.login_iv_areatype);
		login_edtx_AreaCode = (ClearEditText) view.findViewById(R.id.login_edtx_AreaCode);
		login_rl_areatype = (LinearLayout) view.findViewById(R.id.login_rl_areatype);
		login_tv_mCode = (TextView) view.findViewById(R.id.login_tv_mCode);

		vip_phone = (EditText) view.findViewById(R.id.vip_phone);
		vip_name = (EditText) view.findViewById(R.id.vip_name);
		vip_Remark = (EditText) view.findViewById(R.id.vip_Remark);
		LinearLayout vip_gender_layout = (LinearLayout) view.findViewById(R.id.vip_gender_layout);
		LinearLayout vip_gender_layout2 = (LinearLayout) view.findViewById(R.id.vip_gender_layout2);
		vip_gender_iv = (ImageView) view.findViewById(R.id.vip_gender_iv);
		vip_gender_iv2 = (ImageView) view.findViewById(R.id.vip_gender_iv2);
		vip_birthday = (TextView) view.findViewById(R.id.vip_birthday);
		vip_email = (EditText) view.findViewById(R.id.vip_email);
		vip_LevelName = (TextView) view.findViewById(R.id.vip_LevelName);
		TextView vip_add_tv = (TextView) view.findViewById(R.id.vip_add_tv);

		ImageView login_iv_areatype = (ImageView) view.findViewById(R.id.login_iv_areatype);
		login_iv_areatype.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Sheet positions are 1-based. Positions 1 to 3 set a fixed prefix and show the
				// collapsed prefix label; any other position ("Other") clears AreaCode and shows
				// the free code input instead.
				new ActionSheetDialog(VipManagementActivity.this).builder().setCancelable(true)
						.setCanceledOnTouchOutside(true).addSheetItem(list, SheetItemColor.Black,
								new OnSheetItemClickListener() {
									@Override
									public void onClick(int which) {
										if (which == 1) {
											// 澳門 +853
											login_ll_InptCode.setVisibility(View.GONE);
											login_rl_areatype.setVisibility(View.VISIBLE);
											login_tv_mCode.setText("+853");
											AreaCode = "+853";
										} else if (which == 2) {
											// 香港 +852
											login_ll_InptCode.setVisibility(View.GONE);
											login_rl_areatype.setVisibility(View.VISIBLE);
											login_tv_mCode.setText("+852");
											AreaCode = "+852";
										} else if (which == 3) {
											// 中國 +86
											login_ll_InptCode.setVisibility(View.GONE);
											login_rl_areatype.setVisibility(View.VISIBLE);
											login_tv_mCode.setText("+86");
											AreaCode = "+86";
										} else {
											AreaCode = "";
											login_tv_mCode.setText("");
											login_ll_InptCode.setVisibility(View.VISIBLE);
											login_rl_areatype.setVisibility(View.GONE);
										}
									}
								}).show();
			}
		});

		// The collapsed prefix label opens the same sheet, so the prefix can be changed again
		// after a fixed one was chosen.
		login_rl_areatype.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				new ActionSheetDialog(VipManagementActivity.this).builder().setCancelable(true)
						.setCanceledOnTouchOutside(true).addSheetItem(list, SheetItemColor.Black,
								new OnSheetItemClickListener() {
									@Override
									public void onClick(int which) {
										if (which == 1) {
											// 澳門 +853
											login_ll_InptCode.setVisibility(View.GONE);
											login_rl_areatype.setVisibility(View.VISIBLE);
											login_tv_mCode.setText("+853");
											AreaCode = "+853";
										} else if (which == 2) {
											// 香港 +852
											login_ll_InptCode.setVisibility(View.GONE);
											login_rl_areatype.setVisibility(View.VISIBLE);
											login_tv_mCode.setText("+852");
											AreaCode = "+852";
										} else if (which == 3) {
											// 中國 +86
											login_ll_InptCode.setVisibility(View.GONE);
											login_rl_areatype.setVisibility(View.VISIBLE);
											login_tv_mCode.setText("+86");
											AreaCode = "+86";
										} else {
											AreaCode = "";
											login_tv_mCode.setText("");
											login_ll_InptCode.setVisibility(View.VISIBLE);
											login_rl_areatype.setVisibility(View.GONE);
										}
									}
								}).show();
			}
		});

		// The two gender rows act as one radio group: each sets gender and swaps which icon shows
		// as selected.
		vip_gender_layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				gender = 1;
				vip_gender_iv.setImageResource(R.drawable.coupon_select_icon);
				vip_gender_iv2.setImageResource(R.drawable.coupon_select_on);
			}
		});
		vip_gender_layout2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				gender = 2;
				vip_gender_iv.setImageResource(R.drawable.coupon_select_on);
				vip_gender_iv2.setImageResource(R.drawable.coupon_select_icon);
			}
		});

		// hours_dialog resets the stored picks, so each opening starts from January 1.
		vip_birthday.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				hours_dialog();
			}
		});
		// Does nothing until PosLevelList has filled the names. The sheet's which is 1-based, so
		// which - 1 reads the name and the id from the two parallel lists; which 2 picks the
		// second level.
		vip_LevelName.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (posLevelList2.size() > 0) {
					new ActionSheetDialog(VipManagementActivity.this).builder().setCancelable(true)
							.setCanceledOnTouchOutside(true).addSheetItem(posLevelList2, SheetItemColor.Black,
									new OnSheetItemClickListener() {
										@Override
										public void onClick(int which) {
											vip_LevelName.setText(posLevelList2.get(which - 1));
											levelId = posLevelList.get(which - 1).getId();
										}
									})
							.show();
				}
			}
		});

		final TextView vip_name_tv = (TextView) view.findViewById(R.id.vip_name_tv);
		final TextView vip_phone_tv = (TextView) view.findViewById(R.id.vip_phone_tv);
		final TextView vip_birthday_tv = (TextView) view.findViewById(R.id.vip_birthday_tv);
		final TextView vip_email_tv = (TextView) view.findViewById(R.id.vip_email_tv);
		final TextView vip_introducer_tv = (TextView) view.findViewById(R.id.vip_introducer_tv);
		final EditText vip_introducer = (EditText) view.findViewById(R.id.vip_introducer);
		// usefulField is a comma-separated list of per-field flags; "2" hides the field's required marker, "1" shows it
		if (!TextUtils.isEmpty(usefulField) && usefulField.indexOf(",")!=-1){
			String[] arrStr = usefulField.split(",");
			if (arrStr.length>0){
				if (arrStr.length>1&&arrStr[0].equals("2"))
					vip_phone_tv.setVisibility(View.INVISIBLE);
				if (arrStr.length>1&&arrStr[1].equals("2"))
					vip_name_tv.setVisibility(View.INVISIBLE);
				if (arrStr.length>2&&arrStr[2].equals("2"))
					vip_birthday_tv.setVisibility(View.INVISIBLE);
				if (arrStr.length>3&&arrStr[3].equals("2"))
					vip_email_tv.setVisibility(View.INVISIBLE);
				if (arrStr.length>3&&arrStr[3].equals("1"))
					vip_email_tv.setVisibility(View.VISIBLE);
				if (arrStr.length>5&&arrStr[5].equals("2"))
					vip_introducer_tv.setVisibility(View.INVISIBLE);
				if (arrStr.length>5&&arrStr[5].equals("1"))
					vip_introducer_tv.setVisibility(View.VISIBLE);

			}
		}
		// A field counts as required while its marker label is visible, so the flags above decide
		// which empty fields block submission. A level must be picked in every case.
		vip_add_tv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (vip_name_tv.getVisibility()==View.VISIBLE&&TextUtils.isEmpty(vip_name.getText().toString())) {
					showAlertDialog("請輸入稱呼");
					return;
				}
				if (vip_phone_tv.getVisibility()==View.VISIBLE&&TextUtils.isEmpty(vip_phone.getText().toString())) {
					showAlertDialog("請輸入手機號碼");
					return;
				}
				if (vip_birthday_tv.getVisibility()==View.VISIBLE&&TextUtils.isEmpty(vip_birthday.getText().toString())) {
					showAlertDialog("請選擇生日");
					return;
				}
				if (vip_email_tv.getVisibility()==View.VISIBLE&&TextUtils.isEmpty(vip_email.getText().toString())) {
					showAlertDialog("請輸入電郵地址");
					return;
				}
				if (vip_introducer_tv.getVisibility()==View.VISIBLE&&TextUtils.isEmpty(vip_introducer.getText().toString())) {
					showAlertDialog("請輸入介紹人電話號碼");
					return;
				}
				if (TextUtils.isEmpty(vip_LevelName.getText().toString())) {
					showAlertDialog("請選擇会员等级");
					return;
				}
				// The phone check depends on the prefix: +853 uses rule 2, +86 uses rule 1, and
				// +852 or a custom empty prefix use rule 3 of AndroidUtils.isPhoneNum.
				if (AreaCode.equals("+853")) {
					if (!AndroidUtils.isPhoneNum(vip_phone.getText().toString(),2)) {
						showAlertDialog(getString(R.string.input_snumber));
						return;
					}
				} else if (AreaCode.equals("+86")) {
					if (!AndroidUtils.isPhoneNum(vip_phone.getText().toString(),1)) {
						showAlertDialog(getString(R.string.input_snumber));
						return;
					}
				} else {
					if (!AndroidUtils.isPhoneNum(vip_phone.getText().toString(),3)) {
						showAlertDialog(getString(R.string.input_snumber));
						return;
					}
				}
				// The phone is sent with its prefix, so "+853" and "61234567" become
				// "+85361234567". Arguments go by position: birthday fills card, email fills
				// memberNo, remark fills pointsVal and introducer fills voucher.
				ShopsMemberRegister(vip_name.getText().toString(), AreaCode + vip_phone.getText().toString(), gender,
						vip_birthday.getText().toString(), vip_email.getText().toString(),
						vip_Remark.getText().toString(),vip_introducer.getText().toString());
			}
		});

	}


    // 个人信息
    private void initVipInfo(){
        // Inflates the member summary and its stored-value panel. Info mode shows the summary; the
        // point and balance detail modes hide it and show only the panel.
        ViewStub viewStub = (ViewStub) findViewById(R.id.vip_info_viewStub);
        View inflater = viewStub.inflate();
        vip_info_layout = (LinearLayout) inflater.findViewById(R.id.vip_info_layout);
        vip_info_content_layout = (LinearLayout) inflater.findViewById(R.id.vip_info_content_layout);
        //这里就可以findViewById
        vip_logo_iv = (ImageView) inflater.findViewById(R.id.vip_logo_iv);
        vip_tv_name = (TextView) inflater.findViewById(R.id.vip_tv_name);
        vip_tv_levelAlias = (TextView) inflater.findViewById(R.id.vip_tv_levelAlias);
        vip_tv_openId = (TextView) inflater.findViewById(R.id.vip_tv_openId);
        vip_tv_numberIndex = (TextView) inflater.findViewById(R.id.vip_tv_numberIndex);
        vip_tv_date = (TextView) inflater.findViewById(R.id.vip_tv_date);
        vip_tv_remark = (TextView) inflater.findViewById(R.id.vip_tv_remark);
        RelativeLayout vip_recharge_layout = (RelativeLayout) inflater.findViewById(R.id.vip_recharge_layout);
        RelativeLayout vip_point_layout = (RelativeLayout) inflater.findViewById(R.id.vip_point_layout);
        vip_tv_recharge = (TextView) inflater.findViewById(R.id.vip_tv_recharge);
        vip_tv_point = (TextView) inflater.findViewById(R.id.vip_tv_point);
        RelativeLayout vip_consumption_layout = (RelativeLayout) inflater.findViewById(R.id.vip_consumption_layout);
        RelativeLayout vip_coupon_layout = (RelativeLayout) inflater.findViewById(R.id.vip_coupon_layout);
        RelativeLayout vip_voucher_layout = (RelativeLayout) inflater.findViewById(R.id.vip_voucher_layout);
        RelativeLayout vip_promotion_layout = (RelativeLayout) inflater.findViewById(R.id.vip_promotion_layout);
        RelativeLayout vip_user_info_layout = (RelativeLayout) inflater.findViewById(R.id.vip_user_info_layout);
        vip_stored_content_layout = (LinearLayout) inflater.findViewById(R.id.vip_stored_content_layout);
        stored_tv = (TextView) inflater.findViewById(R.id.stored_tv);
        stored_money_tv = (TextView) inflater.findViewById(R.id.stored_money_tv);
        RelativeLayout vip_top_up_layout = (RelativeLayout) inflater.findViewById(R.id.vip_top_up_layout);
        vip_tv = (TextView) inflater.findViewById(R.id.vip_tv);
        RelativeLayout vip_top_up_stored_layout = (RelativeLayout) inflater.findViewById(R.id.vip_top_up_stored_layout);
        vip_tv2 = (TextView) inflater.findViewById(R.id.vip_tv2);
        // Opens balance detail mode for this member. The "recharge" extra is the label text,
        // including its "$" prefix, and is shown as is.
        vip_recharge_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VipManagementActivity.this, VipManagementActivity.class);
                intent.putExtra("vip_recharge_layout","vip_recharge_layout");
                intent.putExtra("businessAdminId",getIntent().getStringExtra("businessAdminId"));
                intent.putExtra("businessAdminName",getIntent().getStringExtra("businessAdminName"));
                intent.putExtra("businessId",getIntent().getStringExtra("businessId"));
                intent.putExtra("shopsId",getIntent().getLongExtra("shopsId",0));
                intent.putExtra("shopsMemberId",item.getId());
                intent.putExtra("phone",item.getPhone());
                intent.putExtra("recharge",vip_tv_recharge.getText().toString());
                intent.putExtra("permissions",getIntent().getStringExtra("permissions"));
                intent.putExtra("numberIndex", item.getNumberIndex());
                intent.putExtra("levelName", item.getLevelName());
                intent.putExtra("nickName", item.getNickName());
                intent.putExtra("logo", item.getLogo());
                startActivity(intent);
            }
        });
        // Opens point detail mode. The "point" extra is the label text, which the point-update
        // mode later parses as a number.
        vip_point_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VipManagementActivity.this, VipManagementActivity.class);
                intent.putExtra("vip_point_layout","vip_point_layout");
                intent.putExtra("businessAdminId",getIntent().getStringExtra("businessAdminId"));
                intent.putExtra("shopsId",getIntent().getLongExtra("shopsId",0));
                intent.putExtra("shopsMemberId",item.getId());
                intent.putExtra("phone",item.getPhone());
                intent.putExtra("numberIndex", item.getNumberIndex());
                intent.putExtra("levelName", item.getLevelName());
                intent.putExtra("nickName", item.getNickName());
                intent.putExtra("logo", item.getLogo());
                intent.putExtra("point",vip_tv_point.getText().toString());
                intent.putExtra("permissions",getIntent().getStringExtra("permissions"));
                startActivity(intent);
            }
        });
        // Opens the consumption-record list for this member.
        vip_consumption_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VipManagementActivity.this, VipManagementActivity.class);
                intent.putExtra("vip_consumption_layout","vip_consumption_layout");
                intent.putExtra("businessAdminId",getIntent().getStringExtra("businessAdminId"));
                intent.putExtra("shopsId",getIntent().getLongExtra("shopsId",0));
                intent.putExtra("shopsMemberId",item.getId());
                intent.putExtra("phone",item.getPhone());
                startActivity(intent);
            }
        });
        // Opens the coupon screen only when a member is loaded.
        vip_coupon_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item != null) {
                    Intent intent = new Intent(VipManagementActivity.this, CouponsActivity.class);
                    intent.putExtra("shopsMemberId", item.getId());
                    intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                    intent.putExtra("shopsId", getIntent().getLongExtra("shopsId", 0));
                    startActivity(intent);
                }
            }
        });
        // Opens the shop's point mall in its member view for this member.
        vip_voucher_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VipManagementActivity.this, ShopsIntegralMallActivity.class);
                intent.putExtra("MYIntegralMall","MYIntegralMall");
                intent.putExtra("businessAdminId",getIntent().getStringExtra("businessAdminId"));
                intent.putExtra("shopsId",getIntent().getLongExtra("shopsId",0));
                intent.putExtra("shopsMemberId",item.getId());
                startActivity(intent);
            }
        });
        // Continues only when the member's id is positive; otherwise an alert says coupons cannot
        // be sent. The coupon screen receives getMemberId() as shopsMemberId.
        vip_promotion_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item.getId() > 0) {
                    Intent intent = new Intent(VipManagementActivity.this, VipManagementActivity.class);
                    intent.putExtra("vip_promotion_layout", "vip_promotion_layout");
                    intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                    intent.putExtra("businessId",getIntent().getStringExtra("businessId"));
                    intent.putExtra("shopsId", getIntent().getLongExtra("shopsId", 0));
                    intent.putExtra("shopsMemberId", item.getMemberId());
                    intent.putExtra("permissions", getIntent().getStringExtra("permissions"));
                    startActivity(intent);
                }else{
                    showAlertDialog("當前會員暫未關聯黃頁賬號，不能送券");
                }
            }
        });
        // Packs the member's fields and the shop's birthday format into a JSON string for
        // VipShopsActivity. A JSONException leaves the object partly filled, and it is still sent.
        vip_user_info_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VipManagementActivity.this, VipShopsActivity.class);
                if (item != null) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("numberIndex", item.getNumberIndex());
                        object.put("registerTime", item.getRegisterTime());
                        object.put("phone", item.getPhone());
                        object.put("gender", item.getGender());
                        object.put("nickName", item.getNickName());
                        object.put("birthday", item.getBirthday());
                        object.put("birthMonth", item.getBirthMonth());
                        object.put("email", item.getEmail());
                        object.put("alias", item.getAlias());
                        object.put("levelId", item.getLevelId());
                        object.put("levelName", item.getLevelName());
                        object.put("openId", item.getOpenId());
                        object.put("remark", item.getRemark());
                        object.put("introducer", item.getIntroducer());
                        object.put("birthdayFormat", birthdayFormat);
                        object.put("id", item.getId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    intent.putExtra("info", object.toString());
                }
                if(!TextUtils.isEmpty(usefulField)){
                    intent.putExtra("usefulField", usefulField);
                }
                intent.putExtra("statusView", 1);
                intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                intent.putExtra("shopsId",getIntent().getLongExtra("shopsId",0));
                startActivity(intent);
            }
        });
        // The detail mode reuses this tile for two actions. Opened as point detail, it needs the
        // UPDATE_POINT permission and opens point-update mode; otherwise it needs the
        // UPDATE_STORDER permission and opens top-up mode.
        vip_top_up_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                if(getIntent().getStringExtra("vip_point_layout") != null){
                    if(TextUtils.isEmpty(permissions) || permissions.indexOf("BUSINESS_CLINET_ADMIN_SHOPS_MEMBER_DETAIL_UPDATE_POINT")==-1){
                        showAlertDialog("無權限");
                        return;
                    }
                    intent = new Intent(VipManagementActivity.this, VipManagementActivity.class);
                    intent.putExtra("businessAdminId",getIntent().getStringExtra("businessAdminId"));
                    intent.putExtra("shopsId",getIntent().getLongExtra("shopsId",0));
                    intent.putExtra("shopsMemberId",getIntent().getLongExtra("shopsMemberId",0));
                    intent.putExtra("phone",getIntent().getStringExtra("phone"));
                    intent.putExtra("vip_point_update_layout","vip_point_update_layout");
                    // Passes the balance text on screen, which the broadcast receiver keeps
                    // current after an edit.
                    intent.putExtra("point",stored_money_tv.getText().toString());
                }else{
                    if(TextUtils.isEmpty(permissions) || permissions.indexOf("BUSINESS_CLINET_ADMIN_SHOPS_MEMBER_DETAIL_UPDATE_STORDER")==-1){
                        showAlertDialog("無權限");
                        return;
                    }
                    intent = new Intent(VipManagementActivity.this, VipManagementActivity.class);
                    intent.putExtra("businessAdminId",getIntent().getStringExtra("businessAdminId"));
                    intent.putExtra("businessId",getIntent().getStringExtra("businessId"));
                    intent.putExtra("shopsId",getIntent().getLongExtra("shopsId",0));
                    intent.putExtra("shopsMemberId",getIntent().getLongExtra("shopsMemberId",0));
                    intent.putExtra("phone",getIntent().getStringExtra("phone"));
                    intent.putExtra("businessAdminName",getIntent().getStringExtra("businessAdminName"));
                    intent.putExtra("vip_top_up_layout","vip_top_up_layout");
                    intent.putExtra("recharge",stored_money_tv.getText().toString());
                }
                // These member labels are forwarded from this screen's own extras, set when the
                // info screen opened it.
                intent.putExtra("numberIndex", getIntent().getStringExtra("numberIndex"));
                intent.putExtra("levelName", getIntent().getStringExtra("levelName"));
                intent.putExtra("nickName", getIntent().getStringExtra("nickName"));
                intent.putExtra("logo", getIntent().getStringExtra("logo"));
                startActivity(intent);
            }
        });
        // Opens the record list matching the current detail mode: point records from point detail,
        // recharge records otherwise.
        vip_top_up_stored_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VipManagementActivity.this, VipManagementActivity.class);
                String type = "vip_recharge_stored_layout";
                if(getIntent().getStringExtra("vip_point_layout") != null){
                    type = "vip_point_stored_layout";
                }
                intent.putExtra(type,type);
                intent.putExtra("businessAdminId",getIntent().getStringExtra("businessAdminId"));
                intent.putExtra("shopsId",getIntent().getLongExtra("shopsId",0));
                intent.putExtra("shopsMemberId",getIntent().getLongExtra("shopsMemberId",0));
                intent.putExtra("phone",getIntent().getStringExtra("phone"));
                intent.putExtra("numberIndex", getIntent().getStringExtra("numberIndex"));
                startActivity(intent);
            }
        });
    }



    /**
     * 积分规则选择框
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initVipIntegral_rule() {
        // Builds the point-rules editor: three tab labels scroll to their sections, switches and
        // fields mirror mPointRulesForm, and the confirm button gathers everything into the form
        // and submits it. The annotation is needed because View.setOnScrollChangeListener exists
        // from API 23.
        View view = ((ViewStub) findViewById(R.id.vip_integral_rule_viewStub)).inflate();
        vip_integral_rule_layout = view.findViewById(R.id.vip_integral_rule_layout);
        vip_rewards_layout = view.findViewById(R.id.vip_rewards_layout);
        vip_rewards_tv = view.findViewById(R.id.vip_rewards_tv);
        vip_rewards_v = view.findViewById(R.id.vip_rewards_v);
        vip_expend_layout = view.findViewById(R.id.vip_expend_layout);
        vip_expend_tv = view.findViewById(R.id.vip_expend_tv);
        vip_expend_v = view.findViewById(R.id.vip_expend_v);
        vip_restrict_layout = view.findViewById(R.id.vip_restrict_layout);
        vip_restrict_tv = view.findViewById(R.id.vip_restrict_tv);
        vip_restrict_v = view.findViewById(R.id.vip_restrict_v);

        vip_scroll_layout = view.findViewById(R.id.vip_scroll_layout);


        //vip获取积分参数
        vip_rewards_content_layout = view.findViewById(R.id.vip_rewards_content_layout);
        vip_activePaymentGift = view.findViewById(R.id.vip_activePaymentGift);
        vip_paymentGiftPoint_edit = view.findViewById(R.id.vip_paymentGiftPoint_edit);
        vip_isPaymentCashCouponNoPoint = view.findViewById(R.id.vip_isPaymentCashCouponNoPoint);
        vip_activeRegisterGift = view.findViewById(R.id.vip_activeRegisterGift);
        vip_registerGiftPoint_edit = view.findViewById(R.id.vip_registerGiftPoint_edit);
        vip_activeDisscountGif = view.findViewById(R.id.vip_activeDisscountGif);
        vip_disscountGiftPoint_edit = view.findViewById(R.id.vip_disscountGiftPoint_edit);


        //vip使用积分参数
        vip_expend_content_layout = view.findViewById(R.id.vip_expend_content_layout);
        vip_activePointPayment = view.findViewById(R.id.vip_activePointPayment);
        vip_pointPaymetValue_edit = view.findViewById(R.id.vip_pointPaymetValue_edit);
        vip_activeMinOrderMoney = view.findViewById(R.id.vip_activeMinOrderMoney);
        vip_minOrderMoney_edit = view.findViewById(R.id.vip_minOrderMoney_edit);
        vip_activeMaxOrderMoney = view.findViewById(R.id.vip_activeMaxOrderMoney);
        vip_maxOrderMoney_edit = view.findViewById(R.id.vip_maxOrderMoney_edit);
        vip_activeMaxPointPaymentPercentage = view.findViewById(R.id.vip_activeMaxPointPaymentPercentage);
        vip_pointMaxPaymetPercentageValue_edit = view.findViewById(R.id.vip_pointMaxPaymetPercentageValue_edit);

        //vip限制条件参数
        vip_restrict_content_layout = view.findViewById(R.id.vip_restrict_content_layout);

        vip_activePointRulesStep = view.findViewById(R.id.vip_activePointRulesStep);
        vip_delete_activePointRulesStep_tv = view.findViewById(R.id.vip_delete_activePointRulesStep_tv);
        vip_add_activePointRulesStep_tv = view.findViewById(R.id.vip_add_activePointRulesStep_tv);

        vip_activePointRulesStep_rv = view.findViewById(R.id.vip_activePointRulesStep_rv);
        vip_activePointRulesStep_rv.setLayoutManager(new LinearLayoutManager(this));


        vip_extendedPointClean = view.findViewById(R.id.vip_extendedPointClean);
        vip_cleanTime_tv = view.findViewById(R.id.vip_cleanTime_tv);

        vip_activeExtendedDay = view.findViewById(R.id.vip_activeExtendedDay);
        vip_extendedDay_edit = view.findViewById(R.id.vip_extendedDay_edit);

        vip_activeNoticeBeforeDay = view.findViewById(R.id.vip_activeNoticeBeforeDay);
        LinearLayout vip_noticeBeforeDay_layout = view.findViewById(R.id.vip_noticeBeforeDay_layout);
        vip_noticeBeforeDay_tv = view.findViewById(R.id.vip_noticeBeforeDay_tv);

        TextView vip_rule_submit = view.findViewById(R.id.vip_rule_submit);//确认锁定


        // The tab follows the scroll offset. The first test wins, so once the offset passes both
        // section tops tab 1 is highlighted.
        vip_scroll_layout.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY >= vip_expend_content_layout.getTop()) {
                    setSelect(1);
                } else if (scrollY >= vip_restrict_content_layout.getTop()) {
                    setSelect(2);
                } else {
                    setSelect(0);
                }

            }
        });

        //奖励积分
        vip_rewards_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vip_scroll_layout.scrollTo(0, 0);
                setSelect(0);
            }
        });
        //使用积分
        vip_expend_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vip_scroll_layout.smoothScrollTo(0, vip_expend_content_layout.getTop());
                setSelect(1);
            }
        });
        //各类限制条件
        vip_restrict_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vip_scroll_layout.smoothScrollTo(0, vip_restrict_content_layout.getTop());
                setSelect(2);
            }
        });

        //定期清零积分时间设置
        vip_extendedPointClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cleanTimeDialog();

            }
        });

        //开启分层积分
        vip_activePointRulesStep.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    vip_activePointRulesStep_rv.setVisibility(View.VISIBLE);
                    //按钮显示
                    vip_add_activePointRulesStep_tv.setVisibility(View.VISIBLE);
                    if (pointRules.size() > 0) {
                        vip_delete_activePointRulesStep_tv.setVisibility(View.VISIBLE);
                    }
                } else {
                    vip_activePointRulesStep_rv.setVisibility(View.GONE);
                    //按钮隐藏
                    vip_delete_activePointRulesStep_tv.setVisibility(View.GONE);
                    vip_add_activePointRulesStep_tv.setVisibility(View.GONE);
                }
            }
        });

        //添加积分层数
        vip_add_activePointRulesStep_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pointRules.size() < 10) {
                    BeanVipInfo bean = new BeanVipInfo();
                    bean.viewType = 1;
                    bean.setMethodType("FULLHEIGHT");
                    pointRules.add(bean);
                    setVipactivePointRulesStepAdapter();
                } else {
                    showAlertDialog("最多10級階梯");
                }
            }
        });

        //删除积分层数
        vip_delete_activePointRulesStep_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pointRules.size() > 0) {
                    pointRules.remove(pointRules.size() - 1);
                }
                setVipactivePointRulesStepAdapter();
            }
        });

        //会员优惠提醒
        vip_noticeBeforeDay_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preferentialDialog();
            }
        });

        //确认锁定-积分规则可以保存提交了
        vip_rule_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存积分规则
                mPointRulesForm.shopsId = getIntent().getLongExtra("shopsId", 0);
                /**
                 * 会员消费赠送积分：
                 * 会员消费积分：
                 *    不参与积分
                 * 会员注册赠送积分：
                 * 注册赠送积分：
                 * 会员日赠送积分：
                 * 会员日赠送积分：
                 */
                mPointRulesForm.activePaymentGift = vip_activePaymentGift.isChecked();
                if (!TextUtils.isEmpty(vip_paymentGiftPoint_edit.getText().toString()))
                    mPointRulesForm.paymentGiftPoint = Integer.valueOf(vip_paymentGiftPoint_edit.getText().toString());
                mPointRulesForm.isPaymentCashCouponNoPoint = vip_isPaymentCashCouponNoPoint.isChecked();
                mPointRulesForm.activeRegisterGift = vip_activeRegisterGift.isChecked();
                if (!TextUtils.isEmpty(vip_registerGiftPoint_edit.getText().toString()))
                    mPointRulesForm.registerGiftPoint = Integer.valueOf(vip_registerGiftPoint_edit.getText().toString());
                mPointRulesForm.activeDisscountGif = vip_activeDisscountGif.isChecked();
                if (!TextUtils.isEmpty(vip_disscountGiftPoint_edit.getText().toString()))
                    mPointRulesForm.disscountGiftPoint = Integer.valueOf(vip_disscountGiftPoint_edit.getText().toString());

                /**
                 * 积分在支付时使用：
                 * 多少积分抵扣1元：   RMB
                 * 允许使用积分的最低消费：
                 * 当消费最低多少元时：   RMB
                 * 允许使用积分的最高消费：
                 * 当消费最高多少元时：   RMB
                 */
                mPointRulesForm.activePointPayment = vip_activePointPayment.isChecked();
                if (!TextUtils.isEmpty(vip_pointPaymetValue_edit.getText().toString()))
                    mPointRulesForm.pointPaymetValue = Integer.valueOf(vip_pointPaymetValue_edit.getText().toString());
                mPointRulesForm.activeMinOrderMoney = vip_activeMinOrderMoney.isChecked();

                if (!TextUtils.isEmpty(vip_minOrderMoney_edit.getText().toString()))
                    mPointRulesForm.minOrderMoney = Double.valueOf(vip_minOrderMoney_edit.getText().toString());
                mPointRulesForm.activeMaxOrderMoney = vip_activeMaxOrderMoney.isChecked();
                if (!TextUtils.isEmpty(vip_maxOrderMoney_edit.getText().toString()))
                    mPointRulesForm.maxOrderMoney = Double.valueOf(vip_maxOrderMoney_edit.getText().toString());
                /**
                 *  使用积分支付限制：
                 * 最高可抵扣订单金额的%： %
                 */
                mPointRulesForm.activeMaxPointPaymentPercentage = vip_activeMaxPointPaymentPercentage.isChecked();
                if (!TextUtils.isEmpty(vip_pointMaxPaymetPercentageValue_edit.getText().toString()))
                    mPointRulesForm.pointMaxPaymetPercentageValue = Integer.valueOf(vip_pointMaxPaymetPercentageValue_edit.getText().toString());
                /**
                 * 积分定期清零：
                 * 积分规则启动：
                 * 阶梯抵扣积分：
                 */
                mPointRulesForm.extendedPointClean = vip_extendedPointClean.isChecked();
                mPointRulesForm.activePointRulesStep = vip_activePointRulesStep.isChecked();

                //默认提交空的阶梯积分
                mPointRulesForm.shopsPointRulesStep = new JSONArray();

                // Rows are sent only while the switch is on. With one row of purchase 100 and
                // deduct 10 the array is
                // [{"methodType":"FULLHEIGHT","purchaseMoney":100.0,"deductMoney":10.0}].
                if (vip_activePointRulesStep.isChecked() && pointRules.size() > 0) {
                    JSONArray result = new JSONArray();
                    for (int i = 0; i < pointRules.size(); i++) {
                        JSONObject regionObj = new JSONObject();
                        try {
                            regionObj.put("methodType", "FULLHEIGHT");
                            regionObj.put("purchaseMoney", pointRules.get(i).getPurchaseMoney());
                            regionObj.put("deductMoney", pointRules.get(i).getDeductMoney());
                            result.put(i, regionObj);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    mPointRulesForm.shopsPointRulesStep = result;
                }

                // The clean time is sent as an object from the two picker values; picking 03 and
                // 15 gives {"hour":3,"minute":15}.
                JSONObject json = new JSONObject();
                try {
                    json.put("hour", StartHour);
                    json.put("minute", StartMinute);
                    mPointRulesForm.cleanTime = json;
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                /**
                 * 立即生成的积分延期有效天数：
                 * 会员优惠提醒：
                 */
                mPointRulesForm.activeExtendedDay = vip_activeExtendedDay.isChecked();
                if (!TextUtils.isEmpty(vip_extendedDay_edit.getText().toString()))
                    mPointRulesForm.extendedDay = Integer.valueOf(vip_extendedDay_edit.getText().toString());
                mPointRulesForm.activeNoticeBeforeDay = vip_activeNoticeBeforeDay.isChecked();

                // Joins the selected day aliases in list order with commas; choosing the 1-day and
                // 10-day options gives "1,10".
                String selectedAliases = "";
                for (int i = 0; i < cycles.size(); i++) {
                    if (cycles.get(i).isSelect()) {
                        if (selectedAliases.equals("")) {
                            selectedAliases = cycles.get(i).getAlias();
                        } else {
                            selectedAliases = selectedAliases + "," + cycles.get(i).getAlias();
                        }
                    }
                }
                mPointRulesForm.noticeBeforeDay = selectedAliases;

                ShopsMemberAdminPointRulesEdit();
            }
        });

    }

    /**
     * 会员管理布局
     */
    private void initVipManagement() {
        // Inflates the shared list layout: search box, RecyclerView, paging spinner and
        // empty-state label. Both the member list and the three record lists use it.
        View view = ((ViewStub) findViewById(R.id.vip_management_viewStub)).inflate();
        activity_vip_management_layout = view.findViewById(R.id.activity_vip_management_layout);

        vip_search_edt = view.findViewById(R.id.vip_search_edt);//搜索
        vip_rv_layout = view.findViewById(R.id.vip_rv_layout);//展示布局
        vip_load_layout = view.findViewById(R.id.vip_load_layout);//进度加载中
        vip_tv_layout = view.findViewById(R.id.vip_tv_layout);//提示
    }


    /**
     * Builds the manual point-change form: member header or lookup entry, SUB/ADD choice, amount
     * field with a live preview of the resulting balance, reason field and submit.
     */
    private void initVipPointUpdate() {//积分更新
        ViewStub vip_point_update_viewStub = (ViewStub) findViewById(R.id.vip_point_update_viewStub);
        View view = vip_point_update_viewStub.inflate();

        vip_point_udapte_layout = view.findViewById(R.id.vip_point_udapte_layout);//积分更新
        vip_info_layout2 = view.findViewById(R.id.vip_info_layout2);
        vip_logo_iv2 = view.findViewById(R.id.vip_logo_iv2);
        vip_tv_name2 = view.findViewById(R.id.vip_tv_name2);
        vip_tv_levelAlias2 =view.findViewById(R.id.vip_tv_levelAlias2);
        vip_tv_numberIndex2 = view.findViewById(R.id.vip_tv_numberIndex2);
        vip_login_layout = view.findViewById(R.id.vip_login_layout);

        LinearLayout vip_pointType_layout = view.findViewById(R.id.vip_pointType_layout);
        vip_pointType_iv = view.findViewById(R.id.vip_pointType_iv);

        LinearLayout vip_pointType_layout2 = view.findViewById(R.id.vip_pointType_layout2);
        vip_pointType_iv2 = view.findViewById(R.id.vip_pointType_iv2);

        vip_this_point_tv = view.findViewById(R.id.vip_this_point_tv);

        vip_input_point_tv = view.findViewById(R.id.vip_input_point_tv);
        vip_input_point_edit = view.findViewById(R.id.vip_input_point_edit);

        vip_result_tv = view.findViewById(R.id.vip_result_tv);

        vip_remark_edit = view.findViewById(R.id.vip_remark_edit);
        TextView vip_submit_tv = view.findViewById(R.id.vip_submit_tv);

        //扣减积分
        vip_pointType_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pointType = "SUB";
                vip_input_point_tv.setText("扣減積分");
                vip_pointType_iv.setImageResource(R.drawable.coupon_select_icon);
                vip_pointType_iv2.setImageResource(R.drawable.coupon_select_on);
                if (!TextUtils.isEmpty(vip_input_point_edit.getText().toString())) {
                    double inputPoint = Double.valueOf(vip_input_point_edit.getText().toString());
                    if (inputPoint <= finalPoint) {
                        double finalPoint2 = finalPoint - inputPoint;
                        vip_result_tv.setText(decimalFormat.format(finalPoint2));
                    } else {
                        vip_result_tv.setText("");
                        showToast("扣減積分不能大於現有積分");
                    }
                }
            }
        });

        //增加积分
        vip_pointType_layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vip_input_point_tv.setText("增加積分");
                pointType = "ADD";
                vip_pointType_iv.setImageResource(R.drawable.coupon_select_on);
                vip_pointType_iv2.setImageResource(R.drawable.coupon_select_icon);
                if (!TextUtils.isEmpty(vip_input_point_edit.getText().toString())) {
                    double inputPoint = Double.valueOf(vip_input_point_edit.getText().toString());
                    double finalPoint2 = finalPoint + inputPoint;
                    vip_result_tv.setText(decimalFormat.format(finalPoint2));
                }
            }
        });

        // In point-update mode initViews adds a second watcher to this field, so both update
        // vip_result_tv on every change.
        vip_input_point_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(charSequence.toString())) {
                    if (pointType.equals("ADD")) {//增加积分
                        double inputPoint = Double.valueOf(charSequence.toString());
                        double finalPoint2 = finalPoint + inputPoint;
                        vip_result_tv.setText(decimalFormat.format(finalPoint2));
                    } else {
                        double inputPoint = Double.valueOf(vip_input_point_edit.getText().toString());
                        if (inputPoint <= finalPoint) {//扣减积分
                            double finalPoint2 = finalPoint - inputPoint;
                            vip_result_tv.setText(decimalFormat.format(finalPoint2));
                        } else {
                            vip_result_tv.setText("");
                        }

                    }
                } else {
                    vip_result_tv.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Opens the lookup dialog so another member can be chosen.
        vip_login_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logindialog();
            }
        });
        // An empty preview blocks submission, which covers a subtraction larger than the balance.
        // The amount and a reason are required next.
        vip_submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(vip_result_tv.getText().toString())) {
                    showAlertDialog("結果積分爲空");
                } else if (TextUtils.isEmpty(vip_input_point_edit.getText().toString())) {
                    showAlertDialog("請填" + vip_input_point_tv.getText().toString());
                } else if (TextUtils.isEmpty(vip_remark_edit.getText().toString())) {
                    showAlertDialog("請填寫因由");
                } else {
                    ShopsMemberAdminPointEdit();
                }
            }
        });
    }

    /**
     * Builds the coupon-sending form. The picker is opened with request 1001, and its result code
     * 10003 puts one coupon into cashCouponList in onActivityResult.
     */
    private void initVipPromotion() {//优惠券
        ViewStub vip_point_update_viewStub = (ViewStub) findViewById(R.id.vip_promotion_viewStub);
        View view = vip_point_update_viewStub.inflate();

        promotion_select_layout = view.findViewById(R.id.promotion_select_layout);
        promotion_rv_content = view.findViewById(R.id.promotion_rv_content);
        promotion_btn_submit = view.findViewById(R.id.promotion_btn_submit);

        promotion_select_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VipManagementActivity.this, MerchantsPreferentialActivity.class);
                intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                intent.putExtra("businessId", getIntent().getStringExtra("businessId"));
                intent.putExtra("VipManagementActivity", "VipManagementActivity");
                startActivityForResult(intent, 1001);
            }
        });

        // Sends only when at least one coupon chip exists.
        promotion_btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cashCouponList.size() > 0) {
                    CouponSend();
                } else {
                    showAlertDialog("請選擇優惠券");
                }
            }
        });
    }

    /**
     * Builds the assisted recharge form. The member header comes from the extras,
     * ShopsMemberAdminRechargeList fills the preset grid, getPurhaseServicePayment fills the
     * payment grid, and the button fills mPurchaseForm_pay before getPurchaseApply.
     */
    private void initVipTop_up() {//充值
        ViewStub vip_top_up_viewStub = (ViewStub) this.findViewById(R.id.vip_top_up_viewStub);
        View view = vip_top_up_viewStub.inflate();

        vip_recharge_top_up_layout = view.findViewById(R.id.vip_recharge_top_up_layout);
        vip_logo_iv3 = view.findViewById(R.id.vip_logo_iv3);
        vip_tv_name3 = view.findViewById(R.id.vip_tv_name3);
        vip_tv_levelAlias3 =view.findViewById(R.id.vip_tv_levelAlias3);
        vip_tv_numberIndex3 = view.findViewById(R.id.vip_tv_numberIndex3);

        //方式选择
        LinearLayout up_up_layout = view.findViewById(R.id.up_up_layout);//快速充值Layout
        up_up_iv = view.findViewById(R.id.up_up_iv);
        LinearLayout up_custom_layout = view.findViewById(R.id.up_custom_layout);//自定义充值Layout
        up_custom_iv = view.findViewById(R.id.up_custom_iv);

        up_content_layout = view.findViewById(R.id.up_content_layout);//快速充值内容框
        vip_money_rv = view.findViewById(R.id.vip_money_rv);
        custom_content_layout = view.findViewById(R.id.custom_content_layout);//自定义充值内容款
        up_edt = view.findViewById(R.id.up_edt);
        up_giftStoredValue_edt = view.findViewById(R.id.up_giftStoredValue_edt);
        up_giftPoint_edt = view.findViewById(R.id.up_giftPoint_edt);

        vip_payment_rv = view.findViewById(R.id.vip_payment_rv);

        up_promotion_tv = view.findViewById(R.id.up_promotion_tv);
        up_promotion_tv2 = view.findViewById(R.id.up_promotion_tv2);
        up_giftCount_edt = view.findViewById(R.id.up_giftCount_edt);

        // Passes the promotion ids already chosen so the picker can show them. The picker answers
        // with result code 10004, handled in onActivityResult.
        up_promotion_tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VipManagementActivity.this, MerchantsPreferentialActivity.class);
                intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                intent.putExtra("businessId", getIntent().getStringExtra("businessId"));
                intent.putExtra("VipManagementActivity_promotion", "VipManagementActivity_promotion");
                if (mPurchaseForm_pay.promotionIds.size() > 0) {
                    intent.putExtra("promotionIds", (Serializable) mPurchaseForm_pay.promotionIds);
                }
                startActivityForResult(intent, 1001);
            }
        });

        Button vip_recharge_btn = view.findViewById(R.id.vip_recharge_btn);
        TextView vip_legal_notices = view.findViewById(R.id.vip_legal_notices);

        // Preset mode: sets Stored_way to 0, marks the icon and shows the preset grid in place of
        // the custom fields.
        up_up_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//快速充值
                Stored_way = 0;
                up_up_iv.setImageResource(R.drawable.coupon_select_icon);
                up_custom_iv.setImageResource(R.drawable.coupon_select_on);
                up_content_layout.setVisibility(View.VISIBLE);
                custom_content_layout.setVisibility(View.GONE);
            }
        });

        // Custom mode: sets Stored_way to 1 and shows the amount, gift value, gift point and gift
        // count fields.
        up_custom_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//自定义充值
                Stored_way = 1;
                up_up_iv.setImageResource(R.drawable.coupon_select_on);
                up_custom_iv.setImageResource(R.drawable.coupon_select_icon);
                up_content_layout.setVisibility(View.GONE);
                custom_content_layout.setVisibility(View.VISIBLE);
            }
        });

        // In preset mode the typed amounts are zeroed and the last selected preset's id is used.
        // In custom mode, rechargeType 1 accepts any one of the three fields; otherwise the amount
        // is required. Typing 100 and a 20 gift value with the rest empty gives money 100,
        // giftStoredValue 20, giftPoint 0 and giftCount 1.
        vip_recharge_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Stored_way == 0) {//快速充值
                    mPurchaseForm_pay.money = 0;
                    mPurchaseForm_pay.giftStoredValue = 0;
                    mPurchaseForm_pay.giftPoint = 0;
                    if (storedList.size() > 0) {
                        for (int i = 0; i < storedList.size(); i++) {
                            if (storedList.get(i).isSelect()) {
                                mPurchaseForm_pay.storedValueRuleId = storedList.get(i).getId();
                            }
                        }
                    }
                } else {
                    if (mPurchaseForm_pay.rechargeType == 1) {
                        if (TextUtils.isEmpty(up_edt.getText().toString()) &&
                                TextUtils.isEmpty(up_giftStoredValue_edt.getText().toString()) &&
                                TextUtils.isEmpty(up_giftPoint_edt.getText().toString())) {
                            showAlertDialog("請輸入充值金額");
                            mPurchaseForm_pay.money = 0;
                            mPurchaseForm_pay.giftStoredValue = 0;
                            mPurchaseForm_pay.giftPoint = 0;
                            return;
                        } else {
                            if (!TextUtils.isEmpty(up_edt.getText().toString())) {
                                mPurchaseForm_pay.money = Double.valueOf(up_edt.getText().toString());
                            } else {
                                mPurchaseForm_pay.money = 0;
                            }
                            if (!TextUtils.isEmpty(up_giftStoredValue_edt.getText().toString())) {
                                mPurchaseForm_pay.giftStoredValue = Double.valueOf(up_giftStoredValue_edt.getText().toString());
                            } else {
                                mPurchaseForm_pay.giftStoredValue = 0;
                            }
                            if (!TextUtils.isEmpty(up_giftPoint_edt.getText().toString())) {
                                mPurchaseForm_pay.giftPoint = Double.valueOf(up_giftPoint_edt.getText().toString());
                            } else {
                                mPurchaseForm_pay.giftPoint = 0;
                            }
                        }
                    } else {
                        if (TextUtils.isEmpty(up_edt.getText().toString())) {
                            showAlertDialog("請輸入充值金額");
                            mPurchaseForm_pay.money = 0;
                            mPurchaseForm_pay.giftStoredValue = 0;
                            mPurchaseForm_pay.giftPoint = 0;
                            return;
                        } else {
                            mPurchaseForm_pay.money = Double.valueOf(up_edt.getText().toString());
                            if (!TextUtils.isEmpty(up_giftStoredValue_edt.getText().toString())) {
                                mPurchaseForm_pay.giftStoredValue = Double.valueOf(up_giftStoredValue_edt.getText().toString());
                            } else {
                                mPurchaseForm_pay.giftStoredValue = 0;
                            }
                            if (!TextUtils.isEmpty(up_giftPoint_edt.getText().toString())) {
                                mPurchaseForm_pay.giftPoint = Double.valueOf(up_giftPoint_edt.getText().toString());
                            } else {
                                mPurchaseForm_pay.giftPoint = 0;
                            }

                            if (!TextUtils.isEmpty(up_giftCount_edt.getText().toString())) {
                                mPurchaseForm_pay.giftCount = Integer.valueOf(up_giftCount_edt.getText().toString());
                            } else {
                                mPurchaseForm_pay.giftCount = 1;
                            }
                        }
                    }
                }

                // Every recharge order is one GOODS item with terminal type CUSTOMSTOREDVALUE,
                // tied to the member and shop from the extras.
                mPurchaseForm_pay.shopsId = getIntent().getLongExtra("shopsId", 0);
                mPurchaseForm_pay.shopsMemberId = getIntent().getLongExtra("shopsMemberId", 0);
                mPurchaseForm_pay.terminalType = "CUSTOMSTOREDVALUE";
                mPurchaseForm_pay.productType = "GOODS";
                mPurchaseForm_pay.count = "1";
                // A third-party payment goes through only once: the first submit sets PayStatus to
                // 1 and later ones return here.
                if (mPurchaseForm_pay.thirdPaymentId > 0) {//已选择付款
                    if (PayStatus != 0) {
                        return;
                    } else {
                        PayStatus = 1;
                    }
                }
                getPurchaseApply();
            }
        });

        // Opens the legal text in a web view only if the member settings supplied one.
        vip_legal_notices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(rechargeLegalNotices)) {
                    IntentBuilder.startWebViewActivity(VipManagementActivity.this, "法律聲明", null, rechargeLegalNotices);
                }
            }
        });
    }

    /**
     * Highlights one of the three tabs. Cases 0 and 1 break to the last line, which hides the
     * restrict indicator; case 2 shows it and returns early. Any other value changes nothing.
     */
    private void setSelect(int i){
        switch (i) {
            case 0:
                vip_rewards_tv.setTextColor(getResources().getColor(R.color.black_color));
                vip_expend_tv.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                vip_restrict_tv.setTextColor(getResources().getColor(R.color.coupons_tv_color));

                vip_rewards_v.setVisibility(View.VISIBLE);
                vip_expend_v.setVisibility(View.GONE);
                break;
            case 1:
                vip_rewards_tv.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                vip_expend_tv.setTextColor(getResources().getColor(R.color.black_color));
                vip_restrict_tv.setTextColor(getResources().getColor(R.color.coupons_tv_color));

                vip_rewards_v.setVisibility(View.GONE);
                vip_expend_v.setVisibility(View.VISIBLE);
                break;
            case 2:
                vip_rewards_tv.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                vip_expend_tv.setTextColor(getResources().getColor(R.color.coupons_tv_color));
                vip_restrict_tv.setTextColor(getResources().getColor(R.color.black_color));

                vip_rewards_v.setVisibility(View.GONE);
                vip_expend_v.setVisibility(View.GONE);
                vip_restrict_v.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
        vip_restrict_v.setVisibility(View.GONE);
    }

    /**
     * 发送优惠券
     */
    public void CouponSend() {
        // Sends every chosen coupon id to the member from the extras. A missing errorCode reads as
        // 99999 and counts as failure. Codes 110106 and 110107 have their own alerts; success
        // clears the chips.
        showProgressDialog();

        List<Long> adminCouponIds = new ArrayList<>();
        for (int i = 0; i < cashCouponList.size(); i++) {
            adminCouponIds.add(cashCouponList.get(i).getId());
        }

        mResourceApi.CouponSend(token, adminCouponIds, getIntent().getLongExtra("shopsMemberId", 0), new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("發送優惠券", "==========" + response);
                int code = response.optInt("errorCode", 99999);
                String codeMessage = response.optString("errorMessage");
                if (code == 0) {
                    showAlertDialog("發送成功");
                    cashCouponList.clear();
                    showCoupon();
                } else if (code == 110106) {
                    showAlertDialog("不是商鋪會員卡會員");
                } else if (code == 110107) {
                    showAlertDialog("沒有商鋪ID");
                } else {
                    VipManagementActivity.this.showCodeMessing(code, codeMessage);
                }
            }


            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable error) {
                VipManagementActivity.this.showToast(R.string.System_exception);
            }
        });
    }

    /**
     * Edits one amount of tier row position: type 1 edits purchaseMoney, any other type edits
     * deductMoney. The field starts with the current value as text, so 100.0 shows as "100.0".
     */
    public void FreePriceDialog(final int type, final int position) {
        View mView = LayoutInflater.from(this).inflate(R.layout.dialog_free_price, null);
        ImageView free_dismiss = (ImageView) mView.findViewById(R.id.free_dismiss);

        TextView free_goods = (TextView) mView.findViewById(R.id.free_goods);
        TextView free_title = (TextView) mView.findViewById(R.id.free_title);
        final ClearEditText free_edt = (ClearEditText) mView.findViewById(R.id.free_edt);
        TextView free_submit = (TextView) mView.findViewById(R.id.free_submit);
        TextView InventoryPurchaseUnitName_tv = mView.findViewById(R.id.InventoryPurchaseUnitName_tv);

        InventoryPurchaseUnitName_tv.setText("");

        free_goods.setVisibility(View.GONE);
        if (type == 1) {
            free_edt.setText(pointRules.get(position).getPurchaseMoney() + "");
        } else {
            free_edt.setText(pointRules.get(position).getDeductMoney() + "");
        }

        free_title.setText("輸入金額");
        free_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(free_edt.getText().toString())) {
                    showAlertDialog("請填寫金額");
                    return;
                }

                // Double.valueOf throws on text that does not parse. On success the adapter is
                // rebuilt so the row shows its new amount.
                if (type == 1) {
                    pointRules.get(position).setPurchaseMoney(Double.valueOf(free_edt.getText().toString()));
                } else {
                    pointRules.get(position).setDeductMoney(Double.valueOf(free_edt.getText().toString()));
                }

                setVipactivePointRulesStepAdapter();

                FreePriceDialog.dismiss();
            }
        });
        free_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FreePriceDialog.dismiss();
            }
        });

        // The view and its listeners are built before this test, so a second call while the dialog
        // is open is dropped.
        if (FreePriceDialog != null && FreePriceDialog.isShowing())
            return;
        FreePriceDialog = new Dialog(this, R.style.Bus_Ann_Dialog);
        FreePriceDialog.setContentView(mView);
        FreePriceDialog.show();
    }

    /**
     * Shows the member lookup dialog, reused from another layout with a changed title and button
     * and with the code image and scan text hidden. It cannot be cancelled by back press; it
     * closes through the dismiss icon or a successful lookup.
     */
    public void Logindialog() {
        if (dialogLogin != null && dialogLogin.isShowing())
            return;
        View layout = LayoutInflater.from(this).inflate(R.layout.vip_login_layout, null);
        LinearLayout login_areaCode_layout = layout.findViewById(R.id.login_areaCode_layout);

        LinearLayout login_type_layout = layout.findViewById(R.id.login_type_layout);
        ImageView vip_dismiss = (ImageView) layout.findViewById(R.id.vip_dismiss);
        final Spinner login_type = layout.findViewById(R.id.login_type);
        final Spinner login_tv_mCode = layout.findViewById(R.id.login_tv_mCode);
        final EditText vip_phone = layout.findViewById(R.id.vip_phone);
        TextView login_submit = layout.findViewById(R.id.login_submit);
        ImageView login_code_iv = layout.findViewById(R.id.login_code_iv);
        LinearLayout registered_vip_layout = layout.findViewById(R.id.registered_vip_layout);
        LinearLayout vip_login_layout = layout.findViewById(R.id.vip_login_layout);
        LinearLayout vip_registered_layout = layout.findViewById(R.id.vip_registered_layout);
        TextView Scan_tv = layout.findViewById(R.id.Scan_tv);
        ImageView Scan_iv = layout.findViewById(R.id.Scan_iv);
        Scan_iv.setImageResource(R.drawable.vip_login_san_icon);
        TextView title_tv = layout.findViewById(R.id.title_tv);
        TextView test_tv = layout.findViewById(R.id.test_tv);

        title_tv.setText("修改對象");
        test_tv.setVisibility(View.GONE);

        login_code_iv.setVisibility(View.GONE);

        Scan_tv.setVisibility(View.GONE);

        login_submit.setText("前往修改");


        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_select, VipLoginTypeList);
        adapter.setDropDownViewResource(R.layout.item_dropdown);
        login_type.setPrompt("手機號碼");
        login_type.setAdapter(adapter);
        login_type.setSelection(0);
        // position_ records the lookup type for the submit button; position 0 shows the area-code
        // row and position 1 hides it for a card number.
        login_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {// 选中后显示筛选条件
                position_ = pos;
                switch (pos) {
                    case 0:
                        vip_phone.setHint("請輸入手機號碼");
                        login_areaCode_layout.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        login_areaCode_layout.setVisibility(View.GONE);
                        vip_phone.setHint("請輸入卡號");
                        break;
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this, R.layout.item_select, areaList);
        adapter1.setDropDownViewResource(R.layout.item_dropdown);
        login_tv_mCode.setPrompt("+853");
        login_tv_mCode.setAdapter(adapter1);
        login_tv_mCode.setSelection(0);
        // Positions 0 to 2 follow areaList, so selecting "+852" sets AreaCode to "+852".
        login_tv_mCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int pos, long id) {
                switch (pos) {
                    case 0:
                        AreaCode = "+853";
                        break;
                    case 1:
                        AreaCode = "+852";
                        break;
                    case 2:
                        AreaCode = "+86";
                        break;
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // A phone lookup validates the number with the same prefix rules as the add form, then
        // sends prefix plus number and an empty card number; a card lookup sends an empty phone.
        login_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position_ == 0) {
                    if (TextUtils.isEmpty(vip_phone.getText().toString())) {
                        showAlertDialog("請輸入手機號碼");
                        return;
                    }
                    if (AreaCode.equals("+853")) {
                        if (!AndroidUtils.isPhoneNum(vip_phone.getText().toString(), 2)) {
                            showAlertDialog(getString(R.string.input_snumber));
                            return;
                        }
                    } else if (AreaCode.equals("+86")) {
                        if (!AndroidUtils.isPhoneNum(vip_phone.getText().toString(), 1)) {
                            showAlertDialog(getString(R.string.input_snumber));
                            return;
                        }
                    } else {
                        if (!AndroidUtils.isPhoneNum(vip_phone.getText().toString(), 3)) {
                            showAlertDialog(getString(R.string.input_snumber));
                            return;
                        }
                    }
                    ShopsAdminMemberLogin(AreaCode + vip_phone.getText().toString(), "");
                } else {
                    if (TextUtils.isEmpty(vip_phone.getText().toString())) {
                        showAlertDialog("請輸入卡號");
                        return;
                    }
                    ShopsAdminMemberLogin("", vip_phone.getText().toString());
                }
            }
        });

        vip_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogLogin.dismiss();
            }
        });

        // With camera permission the scanner is started with request 10001, and onActivityResult
        // handles its result code 10002. Without it the permissions are requested; on API 33 and
        // later the request also includes READ_MEDIA_IMAGES.
        registered_vip_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(VipManagementActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(new Intent(VipManagementActivity.this, CaptureActivity.class).putExtra("VipManagementActivity", "VipManagementActivity"), 10001);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                } else {
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                }
            }
        });


        dialogLogin = new Dialog(this, R.style.Bus_Ann_Dialog);
        dialogLogin.setContentView(layout);
        dialogLogin.setCancelable(false);
        dialogLogin.show();
    }

    /**
     * Refills the two parallel level lists only when the response holds a non-empty content array;
     * otherwise the earlier entries stay.
     */
    public void PosLevelList() {
        mResourceApi.PosLevelList(token, getIntent().getStringExtra("businessAdminId"), getIntent().getLongExtra("shopsId", 0), new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("會員等級", "========" + response);

                JSONObject obj = response.optJSONObject("obj");
                if (obj != null) {
                    JSONObject levelListes = obj.optJSONObject("levelListes");
                    if (levelListes != null && levelListes.optJSONArray("content") != null && levelListes.optJSONArray("content").length() > 0) {
                        posLevelList.clear();
                        posLevelList2.clear();
                        for (BaseBean baseBean : JSONUtils.getJSONArray(levelListes.optJSONArray("content"))) {
                            BeanVipStored beanVipStored = new BeanVipStored(baseBean);
                            posLevelList.add(beanVipStored);
                            posLevelList2.add(beanVipStored.getLevelName());
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
            }
        });
    }

    /**
     * Looks the member up by card number after a recharge. On success it broadcasts the new stored
     * balance from obj.money as UPDATE_ADMIN_VIP_RECHARGE and closes the top-up screen; failures
     * are not reported.
     */
    public void ShopsAdminMemberLogin(String numberIndex) {
        mResourceApi.ShopsAdminMemberLogin(token, getIntent().getStringExtra("businessAdminId"), getIntent().getLongExtra("shopsId", 0), "", numberIndex, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("會員登陸", "=======" + response);
                boolean success = response.optBoolean("success");
                int code = response.optInt("resultCode");
                String message = response.optString("messing");
                if (success) {
                    JSONObject obj = response.optJSONObject("obj");
                    Intent intent = new Intent("UPDATE_ADMIN_VIP_RECHARGE");
                    intent.putExtra("recharge", obj.optDouble("money"));
                    sendBroadcast(intent);
                    finish();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable error) {
            }
        });
    }

    /**
     * Looks up the member to edit by phone or card. On success it closes the dialog, shows the
     * header, and sets shopsMemberId and finalPoint from the response, so the preview starts from
     * the member's current points.
     */
    public void ShopsAdminMemberLogin(String phone, String numberIndex) {
        showProgressDialog();
        mResourceApi.ShopsAdminMemberLogin(token, getIntent().getStringExtra("businessAdminId"), getIntent().getLongExtra("shopsId", 0), phone, numberIndex, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("會員登陸", "=======" + response);
                boolean success = response.optBoolean("success");
                int code = response.optInt("resultCode");
                String message = response.optString("messing");
                if (success) {
                    if (dialogLogin != null && dialogLogin.isShowing()) {
                        dialogLogin.dismiss();
                    }
                    vip_info_layout2.setVisibility(View.VISIBLE);
                    vip_login_layout.setVisibility(View.GONE);
                    JSONObject obj = response.optJSONObject("obj");

                    shopsMemberId = obj.optJSONObject("shopsMember").optLong("id");

                    Glide.with(VipManagementActivity.this).load(obj.optJSONObject("shopsMember").optString("logo"))
                            .asBitmap()
                            .into(vip_logo_iv2);

                    vip_tv_name2.setText(obj.optJSONObject("shopsMember").optString("nickName") + " " + obj.optJSONObject("shopsMember").optString("phone"));

                    vip_tv_levelAlias2.setText(obj.optJSONObject("shopsMember").optString("levelName"));

                    finalPoint = obj.optDouble("point");
                    vip_this_point_tv.setText(decimalFormat.format(obj.optDouble("point")));

                    vip_tv_numberIndex2.setText("會員卡號:" + obj.optJSONObject("shopsMember").optString("numberIndex"));
                } else {
                    showCodeMessing(code, message);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable error) {
            }
        });
    }


    /**
     * Fills the rules editor from the saved rules and keeps their id in mPointRulesForm so a
     * submit edits that record. Tier rows are appended to pointRules only when the stepped switch
     * is on and rows exist; otherwise the list is cleared.
     */
    public void ShopsMemberAdminPointDetail() {
        mResourceApi.ShopsMemberAdminPointDetail(token, getIntent().getStringExtra("businessAdminId"), getIntent().getLongExtra("shopsId", 0), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("積分規則詳情", "========" + response);
                if (response.optJSONObject("obj") != null) {
                    JSONObject obj = response.optJSONObject("obj");
                    if (obj.optJSONObject("pointRules") != null) {
                        BaseBean bean = JSONUtils.getJSONObject(obj.optString("pointRules"));
                        BeanVipStored bvs = new BeanVipStored(bean);
                        mPointRulesForm.id = bvs.getId();
                        vip_activePaymentGift.setChecked(bvs.isActivePaymentGift());//充值金額是否赠送积分
                        vip_paymentGiftPoint_edit.setText(bvs.getPaymentGiftPoint() + "");//赠送积分
                        vip_isPaymentCashCouponNoPoint.setChecked(bvs.isPaymentCashCouponNoPoint());// 支付金額使用禮金券是 不賺取積分
                        vip_activeRegisterGift.setChecked(bvs.isActiveRegisterGift());//会员注册赠送积分
                        vip_registerGiftPoint_edit.setText(bvs.getRegisterGiftPoint() + "");//赠送积分
                        vip_activeDisscountGif.setChecked(bvs.isActiveDisscountGif());//单笔折扣金额赠送积分
                        vip_disscountGiftPoint_edit.setText(bvs.getDisscountGiftPoint() + "");//赠送积分
                        vip_activePointPayment.setChecked(bvs.isActivePointPayment());//积分抵现
                        vip_pointPaymetValue_edit.setText(bvs.getPointPaymetValue() + "");
                        vip_activeMinOrderMoney.setChecked(bvs.isActiveMinOrderMoney());//最低消费限制
                        vip_minOrderMoney_edit.setText(decimalFormat.format(bvs.getMinOrderMoney()));//最低消费限制金额
                        vip_activeMaxOrderMoney.setChecked(bvs.isActiveMaxOrderMoney());//最高消费限制
                        vip_maxOrderMoney_edit.setText(decimalFormat.format(bvs.getMaxOrderMoney()));//最高消费限制金额
                        vip_activeMaxPointPaymentPercentage.setChecked(bvs.isActiveMaxPointPaymentPercentage());//限制积分抵现最大比例
                        vip_pointMaxPaymetPercentageValue_edit.setText(bvs.getPointMaxPaymetPercentageValue() + "");//限制积分抵现最大比例金额
                        vip_extendedPointClean.setChecked(bvs.isExtendedPointClean());
                        vip_activePointRulesStep.setChecked(bvs.isActivePointRulesStep());
                        if (bvs.isActivePointRulesStep()) {
                            if (bvs.getShopsPointRulesStep().size() > 0) {
                                for (int i = 0; i < bvs.getShopsPointRulesStep().size(); i++) {
                                    BeanVipInfo mBeanVipInfo = bvs.getShopsPointRulesStep().get(i);
                                    mBeanVipInfo.viewType = 1;
                                    pointRules.add(mBeanVipInfo);
                                }
                            } else {
                                pointRules.clear();
                            }
                        } else {
                            pointRules.clear();
                        }
                        setVipactivePointRulesStepAdapter();
                        // The saved clean time is a JSON string such as {"hour":3,"minute":15}.
                        // The label shows "3-15", and the picker starts from these values.
                        if (!TextUtils.isEmpty(bvs.getCleanTime())) {
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(bvs.getCleanTime());
                                vip_cleanTime_tv.setText(jsonObject.optInt("hour") + "-" + jsonObject.optInt("minute"));
                                StartHour = jsonObject.optInt("hour");
                                StartMinute = jsonObject.optInt("minute");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        vip_activeExtendedDay.setChecked(bvs.isActiveExtendedDay());//延期续约
                        vip_extendedDay_edit.setText(bvs.getExtendedDay() + "");//延期续约 天数
                        vip_activeNoticeBeforeDay.setChecked(bvs.isActiveNoticeBeforeDay());//续约前推送通知
                        // The label shows the saved alias string directly, so "1,10" is shown with
                        // the day suffix appended.
                        vip_noticeBeforeDay_tv.setText(bvs.getNoticeBeforeDay() + "天通知");
                        // Marks each notice option whose alias appears in the comma list; "1,10"
                        // selects the 1-day and 10-day options before the picker opens.
                        if (!TextUtils.isEmpty(bvs.getNoticeBeforeDay())) {
                            String[] str = bvs.getNoticeBeforeDay().split(",");
                            if (str.length > 0) {
                                for (int i = 0; i < str.length; i++) {
                                    for (int j = 0; j < cycles.size(); j++) {
                                        if (cycles.get(j).getAlias().equals(str[i])) {
                                            cycles.get(j).setSelect(true);
                                        }
                                    }
                                }
                            } else {
                                for (int i = 0; i < str.length; i++) {
                                    for (int j = 0; j < cycles.size(); j++) {
                                        if (cycles.get(j).getAlias().equals(bvs.getNoticeBeforeDay())) {
                                            cycles.get(j).setSelect(true);
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }
        });
    }

    /**
     * Sends the typed amount unchanged, with the direction and reason. On success it broadcasts
     * the preview value as the new balance, so the detail and info screens update without
     * reloading, then closes.
     */
    public void ShopsMemberAdminPointEdit() {
        showProgressDialog();
        mResourceApi.ShopsMemberAdminPointEdit(token, getIntent().getStringExtra("businessAdminId")
                , getIntent().getLongExtra("shopsId", 0), shopsMemberId, pointType, vip_input_point_edit.getText().toString()
                , vip_remark_edit.getText().toString(), new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("會員修改", "==========" + response);
                        boolean success = response.optBoolean("success");
                        int resultCode = response.optInt("resultCode", 99999);
                        String msg = response.optString("messing");
                        if (success && resultCode == 0) {
                            Intent intent = new Intent("UPDATE_ADMIN_VIP_POINT");
                            intent.putExtra("point", Double.valueOf(vip_result_tv.getText().toString()));
                            sendBroadcast(intent);
                            showToast("修改成功");
                            finish();
                        } else {
                            showCodeMessing(resultCode, msg);
                        }
                    }
                });
    }

    /**
     * Submits the whole rule form. Success shows an alert and the screen stays open; a missing
     * resultCode reads as 99999 and is reported as a failure.
     */
    public void ShopsMemberAdminPointRulesEdit() {
        showProgressDialog();
        mResourceApi.ShopsMemberAdminPointRulesEdit(token, getIntent().getStringExtra("businessAdminId")
                , mPointRulesForm, new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("編輯積分規則", "==========" + response);
                        boolean success = response.optBoolean("success");
                        int resultCode = response.optInt("resultCode", 99999);
                        String msg = response.optString("messing");
                        if (success && resultCode == 0) {
                            showAlertDialog("編輯成功");
                        } else {
                            showCodeMessing(resultCode, msg);
                        }
                    }
                });
    }

    /**
     * Loads the preset recharge amounts into the top-up grid and selects the first one. A tap then
     * leaves exactly the tapped preset selected, which the recharge button reads.
     */
    public void ShopsMemberAdminRechargeList() {
        showProgressDialog();
        mResourceApi.ShopsMemberAdminRechargeList(token, getIntent().getStringExtra("businessAdminId")
                , getIntent().getLongExtra("shopsId", 0), new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        MyLog.e("金額", "=======" + response);
                        JSONObject obj = response.optJSONObject("obj");
                        if (obj != null) {
                            JSONObject recharges = obj.optJSONObject("recharges");
                            if (recharges != null) {
                                if (recharges.optJSONArray("content") != null) {
                                    if (recharges.optJSONArray("content").length() > 0) {
                                        List<BaseBean> list = JSONUtils.getJSONArray(recharges.optJSONArray("content"));
                                        boolean one = false;
                                        for (BaseBean bse : list) {
                                            BeanVipStored bvs = new BeanVipStored(bse);
                                            bvs.viewType = 1;
                                            if (one == false) {
                                                bvs.setSelect(true);
                                                one = true;
                                            }
                                            storedList.add(bvs);
                                        }
                                        mVipStoredInfoAdapter = new VipStoredInfoAdapter(VipManagementActivity.this, storedList);
                                        vip_money_rv.setAdapter(mVipStoredInfoAdapter);
                                        mVipStoredInfoAdapter.setOnItemClickLitener(new VipStoredInfoAdapter.OnItemClickLitener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                if (storedList.size() > 0) {
                                                    for (int i = 0; i < storedList.size(); i++) {
                                                        BeanVipStored bvs = storedList.get(i);
                                                        if (i == position) {
                                                            bvs.setSelect(true);
                                                        } else {
                                                            bvs.setSelect(false);
                                                        }
                                                    }
                                                    mVipStoredInfoAdapter.Update(storedList);
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Deletes a member and, on success, reloads the list from page 0 without appending.
     */
    public void ShopsMemberAdminViDelete(long id) {
        showProgressDialog();
        mResourceApi.ShopsMemberAdminViDelete(token, getIntent().getStringExtra("businessAdminId")
                , getIntent().getLongExtra("shopsId", 0), id, new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        boolean success = response.optBoolean("success");
                        int resultCode = response.optInt("resultCode", 99999);
                        String msg = response.optString("messing");
                        if (success && resultCode == 0) {
                            page = 0;
                            ShopsMemberList(false);
                        } else {
                            showCodeMessing(resultCode, msg);
                        }
                    }
                });
    }

    /**
     * Loads a page of balance records and appends it to storedList. The type filter is empty for
     * recharge records and "PAYMENT" otherwise. isRefresh updates an existing adapter; false
     * rebuilds it over the whole list.
     */
    public void ShopsMemberBalanceList(boolean isRefresh) {
        DataStatus = 1;
        String type = "";
        if(getIntent().getStringExtra("vip_recharge_stored_layout")!=null){
            type="";
        }else{
            type="PAYMENT";
        }
        mResourceApi.ShopsMemberBalanceList(page, token, getIntent().getStringExtra("businessAdminId")
                , getIntent().getLongExtra("shopsId", 0), getIntent().getLongExtra("shopsMemberId", 0)
                ,getIntent().getStringExtra("phone"),type, new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        vip_load_layout.setVisibility(View.GONE);
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        DataStatus = 0;
                        MyLog.e("充值記錄", "===========" + response);
                        JSONObject data = response.optJSONObject("obj");
                        JSONObject obj = data != null ? data.optJSONObject("balanceRecords") : null;
                        if (obj != null) {
                            totalElements = obj.optInt("totalElements");
                            if (obj.optJSONArray("content") != null && obj.optJSONArray("content").length() > 0) {
                                vip_rv_layout.setVisibility(View.VISIBLE);
                                vip_tv_layout.setVisibility(View.GONE);
                                List<BaseBean> list = JSONUtils.getJSONArray(obj.optJSONArray("content"));
                                for (BaseBean bse : list) {
                                    BeanVipStored bvs = new BeanVipStored(bse);
                                    storedList.add(bvs);
                                }
                                if (isRefresh) {
                                    if (mVipStoredInfoAdapter != null)
                                        mVipStoredInfoAdapter.Update(storedList);
                                    else {
                                        mVipStoredInfoAdapter = new VipStoredInfoAdapter(VipManagementActivity.this, storedList);
                                        vip_rv_layout.setAdapter(mVipStoredInfoAdapter);
                                    }
                                } else {
                                    mVipStoredInfoAdapter = new VipStoredInfoAdapter(VipManagementActivity.this, storedList);
                                    vip_rv_layout.setAdapter(mVipStoredInfoAdapter);
                                }
                                mVipStoredInfoAdapter.setOnItemClickLitener(new VipStoredInfoAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                       code_dialog(storedList.get(position));
                                    }
                                });
                            } else showError();
                        }
                    }
                });
    }

    /**
     * Reads the shop's member settings: the birthday format always, and usefulField with the legal
     * notice only when a notice is present.
     */
    public void ShopsMemberBaseDetail(){
        mResourceApi.ShopsMemberBaseDetail(getIntent().getLongExtra("shopsId", 0), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("會員基礎信息","========="+response);
                JSONObject object = response.optJSONObject("obj");
                if(object!=null){
                    JSONObject object1 = object.optJSONObject("shopsMemberBase");
                    if(object1!=null){
                        birthdayFormat = object1.optInt("birthdayFormat");
                        // On Android, optString returns a JSON null as the text "null", which this
                        // test rejects and leaves both fields unchanged.
                        if(object1.optString("rechargeLegalNotices")!=null){
                            if(!object1.optString("rechargeLegalNotices").equals("null")){
                                rechargeLegalNotices = object1.optString("rechargeLegalNotices");
                                usefulField = object1.optString("usefulField");
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * Loads a page of members using the search text. IsHide false clears the list and builds a new
     * adapter; true appends the page to the existing one. An empty page or an unexpected response
     * ends in showError.
     */
    public void ShopsMemberList(final boolean IsHide) {
        DataStatus = 1;
        mResourceApi.ShopsMemberList(page, this.getIntent().getLongExtra("shopsId", 0), token, this.getIntent().getStringExtra("businessAdminId"), vip_search_edt.getText().toString(),
                new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        DataStatus = 0;
                        MyLog.e("會員列表", "=======" + jsonObject);
                        boolean success = jsonObject.optBoolean("success");
                        if (!IsHide) {
                            vipList.clear();
                            if (mVipAdapter != null)
                                mVipAdapter.initDatas(vipList);
                        }
                        if (success) {
                            if (jsonObject.optJSONObject("obj") != null) {
                                JSONObject jo = jsonObject.optJSONObject("obj");
                                if (jo.optJSONObject("memberListes") != null) {
                                    jo = jo.optJSONObject("memberListes");
                                    totalElements = jo.optInt("totalElements");
                                    if (jo.optJSONArray("content") != null) {
                                        if (jo.optJSONArray("content").length() > 0) {
                                            vip_rv_layout.setVisibility(View.VISIBLE);
                                            vip_tv_layout.setVisibility(View.GONE);
                                        } else {
                                            showError();
                                            return;
                                        }
                                        List<BaseBean> mList = JSONUtils.getJSONArray(jo.optJSONArray("content"));
                                        BeanVipInfo item;
                                        for (BaseBean baseBean : mList) {
                                            item = new BeanVipInfo(baseBean);
                                            // While VipId is set, the member with that id is
                                            // rebroadcast so an open info screen can refresh its
                                            // remark.
                                            if (VipId > 0) {
                                                if (item.getId() == VipId) {
                                                    Intent vipInfoRemark = new Intent("UPDATE_ADMIN_VIP_INFO_REMARK");
                                                    vipInfoRemark.putExtra("mBeanVip", item);
                                                    sendBroadcast(vipInfoRemark);
                                                }
                                            }
                                            vipList.add(item);
                                        }
                                        if (IsHide) {
                                            if (mVipAdapter != null)
                                                mVipAdapter.initDatas(vipList);
                                            else {
                                                mVipAdapter = new VipAdapter(VipManagementActivity.this, vipList);
                                                vip_rv_layout.setAdapter(mVipAdapter);
                                            }
                                        } else {
                                            mVipAdapter = new VipAdapter(VipManagementActivity.this, vipList);
                                            vip_rv_layout.setAdapter(mVipAdapter);
                                        }
                                        // index is saved before leaving so the receiver can later
                                        // update this list entry; the member is passed whole as a
                                        // Serializable extra.
                                        mVipAdapter.setOnItemClickLitener(new VipAdapter.OnItemClickLitener() {
                                            @Override
                                            public void onItemClick(View view, int position) {
                                                index = position;
                                                Intent intent = new Intent(VipManagementActivity.this, VipManagementActivity.class);
                                                intent.putExtra("permissions", getIntent().getStringExtra("permissions"));
                                                intent.putExtra("item", (Serializable) vipList.get(position));
                                                intent.putExtra("vip_info_layout", "vip_info_layout");
                                                intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                                                intent.putExtra("businessAdminName", getIntent().getStringExtra("businessAdminName"));
                                                intent.putExtra("businessId", getIntent().getStringExtra("businessId"));
                                                intent.putExtra("shopsId", getIntent().getLongExtra("shopsId", 0));
                                                startActivity(intent);
                                            }
                                        });
                                        // Deletion needs the DELETE_MEMBER permission and a
                                        // confirmation; position is final so the dialog's callback
                                        // deletes the row that was tapped.
                                        mVipAdapter.setOnItemDeleteClickLitener(new VipAdapter.OnItemClickLitener() {
                                            @Override
                                            public void onItemClick(View view, final int position) {
                                                if (!TextUtils.isEmpty(permissions)) {
                                                    if (permissions.indexOf("BUSINESS_CLINET_ADMIN_SHOPS_MEMBER_DELETE_MEMBER") != -1) {
                                                        AlertDialog.Builder builder = new AlertDialog.Builder(VipManagementActivity.this, com.lannoro.yp.R.style.CustomAlertDialogStyle);
                                                        builder.setMessage("是否刪除?");
                                                        builder.setCancelable(false);
                                                        builder.setPositiveButton(getString(com.lannoro.yp.R.string.confirm), new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                ShopsMemberAdminViDelete(vipList.get(position).getId());
                                                                dialog.dismiss();
                                                            }
                                                        });
                                                        builder.setNegativeButton(getString(com.lannoro.yp.R.string.cancel), new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                dialog.dismiss();
                                                            }
                                                        });
                                                        builder.show();
                                                    } else showAlertDialog("無權限");
                                                } else showAlertDialog("無權限");
                                            }
                                        });
                                        return;
                                    }
                                }
                            }
                        }
                        showError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        vip_load_layout.setVisibility(View.GONE);
                        hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable arg0) {

                    }
                });
    }

    /**
     * Loads a page of orders for the member from the extras, tags each with viewType 3 for the
     * record adapter and appends them to storedList. IsHide decides between updating and
     * rebuilding the adapter, as in the other list loaders.
     */
    public void ShopsMemberOrderList(final boolean IsHide) {
        DataStatus = 1;
        mResourceApi.ShopsMemberOrderList(page, token, getIntent().getStringExtra("businessAdminId"), getIntent().getLongExtra("shopsId", 0), getIntent().getLongExtra("shopsMemberId", 0),
                new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        DataStatus = 0;
                        MyLog.e("消費記錄", "===========" + jsonObject);
                        JSONObject jo = jsonObject.optJSONObject("obj").optJSONObject("orderList");
                        if (jo != null) {
                            totalElements = jo.optInt("totalElements");
                            if (jo.optJSONArray("content") != null) {
                                if (jo.optJSONArray("content").length() > 0) {
                                    vip_rv_layout.setVisibility(View.VISIBLE);
                                    vip_tv_layout.setVisibility(View.GONE);
                                } else {
                                    showError();
                                    return;
                                }
                                List<BaseBean> mList = JSONUtils.getJSONArray(jo.optJSONArray("content"));
                                BeanVipStored item;
                                for (BaseBean baseBean : mList) {
                                    item = new BeanVipStored(baseBean);
                                    item.viewType = 3;
                                    storedList.add(item);
                                }
                                if (IsHide) {
                                    if (mVipStoredInfoAdapter != null)
                                        mVipStoredInfoAdapter.Update(storedList);
                                    else {
                                        mVipStoredInfoAdapter = new VipStoredInfoAdapter(VipManagementActivity.this, storedList);
                                        vip_rv_layout.setAdapter(mVipStoredInfoAdapter);
                                    }
                                } else {
                                    mVipStoredInfoAdapter = new VipStoredInfoAdapter(VipManagementActivity.this, storedList);
                                    vip_rv_layout.setAdapter(mVipStoredInfoAdapter);
                                }
                                mVipStoredInfoAdapter.setOnItemClickLitener(new VipStoredInfoAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        code_dialog(storedList.get(position));
                                    }
                                });
                            } else {
                                showError();
                                return;
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        vip_load_layout.setVisibility(View.GONE);
                        hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable arg0) {

                    }
                });
    }

    /**
     * Loads a page of point records by the card number and phone from the extras, tags them with
     * viewType 2 and appends them to storedList, the same way as the order list.
     */
    public void ShopsMemberPointList(final boolean IsHide) {
        DataStatus = 1;
        mResourceApi.ShopsMemberPointList(page, token, getIntent().getStringExtra("businessAdminId"), getIntent().getLongExtra("shopsId", 0),
                getIntent().getStringExtra("numberIndex"), getIntent().getStringExtra("phone"),
                new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        DataStatus = 0;
                        MyLog.e("積分記錄", "===========" + jsonObject);
                        JSONObject jo = jsonObject.optJSONObject("obj").optJSONObject("pointRecords");
                        if (jo != null) {
                            totalElements = jo.optInt("totalElements");
                            if (jo.optJSONArray("content") != null) {
                                if (jo.optJSONArray("content").length() > 0) {
                                    vip_rv_layout.setVisibility(View.VISIBLE);
                                    vip_tv_layout.setVisibility(View.GONE);
                                } else {
                                    showError();
                                    return;
                                }
                                List<BaseBean> mList = JSONUtils.getJSONArray(jo.optJSONArray("content"));
                                BeanVipStored item;
                                for (BaseBean baseBean : mList) {
                                    item = new BeanVipStored(baseBean);
                                    item.viewType = 2;
                                    storedList.add(item);
                                }
                                if (IsHide) {
                                    if (mVipStoredInfoAdapter != null)
                                        mVipStoredInfoAdapter.Update(storedList);
                                    else {
                                        mVipStoredInfoAdapter = new VipStoredInfoAdapter(VipManagementActivity.this, storedList);
                                        vip_rv_layout.setAdapter(mVipStoredInfoAdapter);
                                    }
                                } else {
                                    mVipStoredInfoAdapter = new VipStoredInfoAdapter(VipManagementActivity.this, storedList);
                                    vip_rv_layout.setAdapter(mVipStoredInfoAdapter);
                                }
                                mVipStoredInfoAdapter.setOnItemClickLitener(new VipStoredInfoAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        code_dialog(storedList.get(position));
                                    }
                                });
                            } else {
                                showError();
                                return;
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        vip_load_layout.setVisibility(View.GONE);
                        hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable arg0) {

                    }
                });
    }

    /**
     * Registers the member with levelId and closes the add screen on success. A missing resultCode
     * reads as 99999, and any failure shows the server message.
     */
    public void ShopsMemberRegister(String mName, String mPhone, int sex, String card, String memberNo, String pointsVal, String voucher) {
        showProgressDialog();
        mResourceApi.ShopsMemberAdminAdd(token, getIntent().getStringExtra("businessAdminId"),
                getIntent().getLongExtra("shopsId", 0), mPhone, sex, card, mName, memberNo, levelId,
                pointsVal, voucher,
                new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        MyLog.e("添加會員", "=========" + jsonObject);
                        boolean yes = jsonObject.optBoolean("success");
                        int code = jsonObject.optInt("resultCode", 99999);
                        String mess = jsonObject.optString("messing");
                        if (yes && code == 0) {
                            showToast("添加成功");
                            finish();
                        } else showCodeMessing(code, mess);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable arg0) {
                        showToast(getString(R.string.System_exception));
                    }
                });
    }

    /**
     * Month and day picker for the clean time. Each wheel starts at the stored value minus one,
     * then the selection is read back, so confirming without scrolling keeps the shown values:
     * StartHour 3 selects index 2, "03", which parses back to 3.
     */
    public void cleanTimeDialog() {
        int i;
        when.clear();
        points.clear();
        for (i = 1; i < 13; i++)
            when.add(i < 10 ? "0" + i : String.valueOf(i));
        for (i = 1; i < 32; i++)
            points.add(i < 10 ? "0" + i : String.valueOf(i));
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_qualification_hours, null);
        final RecyclerView mq_rv_day = dialogView.findViewById(R.id.mq_rv_day);
        final LinearLayout mq_rv_when = dialogView.findViewById(R.id.mq_rv_when);
        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        TextView tv_next = dialogView.findViewById(R.id.tv_next_ok);
        final WheelView dialog_wv_StartWeeks = dialogView.findViewById(R.id.dialog_wv_StartWeeks);
        final WheelView dialog_wv_EndWeeks = dialogView.findViewById(R.id.dialog_wv_EndWeeks);
        final WheelView dialog_wv_StartTime = dialogView.findViewById(R.id.dialog_wv_StartTime);
        final WheelView dialog_wv_EndTime = dialogView.findViewById(R.id.dialog_wv_EndTime);
        LinearLayout end_layout = dialogView.findViewById(R.id.end_layout);
        end_layout.setVisibility(View.GONE);
        TextView dialog_tv_ = dialogView.findViewById(R.id.dialog_tv_);
        dialog_tv_.setText("-");
        tv_title.setText("選擇積分清零時間（月-日）");
        tv_next.setText("完成");
        mq_rv_day.setVisibility(View.GONE);
        mq_rv_when.setVisibility(View.VISIBLE);
        // Writes the picked values without padding, so 03 and 15 show as "3-15".
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vip_cleanTime_tv.setText(StartHour + "-" + StartMinute);
                rollerDialog.dismiss();
            }
        });
        // 更新选中数据. The values are 1-based ("01" is at index 0).
        dialog_wv_StartWeeks.setItems(when, StartHour > 0 ? StartHour - 1 : 0);
        dialog_wv_EndWeeks.setItems(points, StartMinute > 0 ? StartMinute - 1 : 0);
        if (!TextUtils.isEmpty(dialog_wv_StartWeeks.getSelectedItem()))
            StartHour = Integer.valueOf(dialog_wv_StartWeeks.getSelectedItem());
        if (!TextUtils.isEmpty(dialog_wv_EndWeeks.getSelectedItem()))
            StartMinute = Integer.valueOf(dialog_wv_EndWeeks.getSelectedItem());
        dialog_wv_StartWeeks.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, String item) {
                Log.e("dialog_wv_StartWeeks", "=============" + dialog_wv_StartWeeks.getSelectedItem());
                StartHour = Integer.valueOf(dialog_wv_StartWeeks.getSelectedItem());
            }
        });
        dialog_wv_EndWeeks.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, String item) {
                Log.e("dialog_wv_EndWeeks", "=============" + dialog_wv_EndWeeks.getSelectedItem());
                StartMinute = Integer.valueOf(dialog_wv_EndWeeks.getSelectedItem());
            }
        });
        // The wheels and their listeners are set up before this test, but a second opening while
        // the picker shows is dropped.
        if (rollerDialog != null && rollerDialog.isShowing())
            return;
        rollerDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
        rollerDialog.setContentView(dialogView);
        rollerDialog.show();
    }


    // Builds the detail dialog for a VIP stored-value record and fills its labels and values
    // according to the kind of record.
    public void code_dialog(BeanVipStored data) {

        LayoutInflater mInflater = LayoutInflater.from(this);
        View inflate = mInflater.inflate(R.layout.vip_stored_detail_layout, null);
        LinearLayout vip_tv4_layout = (LinearLayout) inflate.findViewById(R.id.vip_tv4_layout);

        TextView money = (TextView) inflate.findViewById(R.id.vip_money_tv);
        TextView vip_tv = (TextView) inflate.findViewById(R.id.vip_tv);
        TextView vip_tv2 = (TextView) inflate.findViewById(R.id.vip_tv2);
        TextView vip_tv3 = (TextView) inflate.findViewById(R.id.vip_tv3);
        TextView vip_tv4 = (TextView) inflate.findViewById(R.id.vip_tv4);

        TextView vip_tv_1 = (TextView) inflate.findViewById(R.id.vip_tv_1);
        TextView vip_tv_2 = (TextView) inflate.findViewById(R.id.vip_tv_2);
        TextView vip_tv_3 = (TextView) inflate.findViewById(R.id.vip_tv_3);
        TextView vip_tv_4 = (TextView) inflate.findViewById(R.id.vip_tv_4);

        TextView title = (TextView) inflate.findViewById(R.id.prompt_title);
        TextView prompt_ok_tv = (TextView) inflate.findViewById(R.id.prompt_ok_tv);

        // Consumption mode shows order records. Rows 5 to 7 are shown for payment method, payment
        // time and platform, and the title shows the paid amount with its currency.
        String vip_consumption_layout = this.getIntent().getStringExtra("vip_consumption_layout");
        if (vip_consumption_layout != null) {
            LinearLayout vip_tv5_layout = (LinearLayout) inflate.findViewById(R.id.vip_tv5_layout);
            LinearLayout vip_tv6_layout = (LinearLayout) inflate.findViewById(R.id.vip_tv6_layout);
            LinearLayout vip_tv7_layout = (LinearLayout) inflate.findViewById(R.id.vip_tv7_layout);

            TextView vip_tv_5 = (TextView) inflate.findViewById(R.id.vip_tv_5);
            TextView vip_tv_6 = (TextView) inflate.findViewById(R.id.vip_tv_6);
            TextView vip_tv_7 = (TextView) inflate.findViewById(R.id.vip_tv_7);
            vip_tv5_layout.setVisibility(View.VISIBLE);
            vip_tv6_layout.setVisibility(View.VISIBLE);
            vip_tv7_layout.setVisibility(View.VISIBLE);
            money.setVisibility(View.VISIBLE);
            title.setText("支付金額");
            money.setText(data.getCurrency() + decimalFormat.format(data.getMoney()));
            vip_tv.setText("商品名稱:");
            vip_tv2.setText("訂單編號:");
            vip_tv3.setText("下單時間:");
            vip_tv4.setText("訂單狀態:");
            String name = "";
            // Sign names of the ordered goods are appended one after another. If none have goods,
            // the project name is shown instead.
            if (data.getProductGoods().size() > 0) {
                for (int i = 0; i < data.getProductGoods().size(); i++) {
                    if (data.getProductGoods().get(i).getGoods() != null) {
                        if (name.equals("")) {
                            name = data.getProductGoods().get(i).getGoods().getSignName();
                        } else {
                            name += data.getProductGoods().get(i).getGoods().getSignName();
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(name)) {
                vip_tv_1.setText(name);
            } else {
                vip_tv_1.setText(data.getProjectName());
            }
            vip_tv_2.setText(data.getOrderNumber());
            if (data.getOrderDate() > 0) {
                Date date = new Date();
                date.setTime(data.getOrderDate());
                vip_tv_3.setText(TimeUtils.formatTime(date));
            }
            // order status label
            switch (data.getType()) {
                case "EAPLY":
                    vip_tv_4.setText(getString(R.string.Payment_unsuccessfully));
                    break;
                case "NAPLY":
                    vip_tv_4.setText(getString(R.string.To_paid));
                    break;
                case "REFUNDING":
                    vip_tv_4.setText(getString(R.string.Refunding));
                    break;
                case "REFUND":
                    vip_tv_4.setText("已退款");
                    break;
                case "YCANCEL":
                    vip_tv_4.setText(getString(R.string.Canceled));
                    break;
                case "YCOMPLETE":
                    vip_tv_4.setText(getString(R.string.Payment_successfully));
                    break;
                case "NCOMPLETE":
                    vip_tv_4.setText(getString(R.string.Payment_overtime));
                    break;
                case "ORDERAUDIT_FAIL":
                    vip_tv_4.setText(getString(R.string.Audit_unsuccessfully));
                    break;
                case "ORDERAUDIT":
                    vip_tv_4.setText(getString(R.string.Auditing_Order));
                    break;
                case "ORDERAUDIT_SUCESS":
                    vip_tv_4.setText(getString(R.string.Audit_successfully));
                    break;
                case "INEFFECT":
                    vip_tv_4.setText(getString(R.string.Eeffective));
                    break;
                case "NOEFFECT":
                    vip_tv_4.setText(getString(R.string.To_effective));
                    break;
                case "UNCLAIMED":
                    vip_tv_4.setText(getString(R.string.To_registered));
                    break;
                case "ENDEFFECT":
                    vip_tv_4.setText("已结束");
                    break;
                case "REFUNDAUDIT_FAIL":
                    vip_tv_4.setText(getString(R.string.Refund_auditing_unsuccessfully));
                    break;
                case "REFUND_FAIL":
                    vip_tv_4.setText(getString(R.string.Refund_failed));
                    break;
                case "REFUNDAUDIT":
                    vip_tv_4.setText(getString(R.string.Refund_auditing));
                    break;
                case "REFUNDAUDIT_SUCESS":
                    vip_tv_4.setText(getString(R.string.Refund_auditing_successfully));
                    break;
                case "SUCCESS":
                    vip_tv_4.setText("訂單完成");
                    break;
                case "NOTSESSING":
                    vip_tv_4.setText(getString(R.string.Set_Google_information));
                    break;
                default:
                    vip_tv_4.setText("");
                    break;
            }
            // A cash-auto payment label wins over the payment name.
            String payment_amethod = "";
            if (!TextUtils.isEmpty(data.getCashAutoPayment())) {
                payment_amethod = data.getCashAutoPayment();
            } else {
                payment_amethod = data.getPlayName();
            }
            vip_tv_5.setText(payment_amethod);
            if (data.getPaymentDate() > 0) {
                Date date = new Date();
                date.setTime(data.getPaymentDate());

                vip_tv_6.setText(TimeUtils.formatTime(date));
            }
            vip_tv_7.setText(data.getPaymentOptionPlatform());
            vip_tv.setTextColor(getResources().getColor(R.color.grey_general));
            vip_tv2.setTextColor(getResources().getColor(R.color.grey_general));
            vip_tv3.setTextColor(getResources().getColor(R.color.grey_general));
            vip_tv4.setTextColor(getResources().getColor(R.color.grey_general));
        } else {

            // The sign comes from the stored-value direction ("SUB" gives "-", "ADD" gives "+").
            // When opened as point records, the point source type and point direction are used
            // instead.
            String vip_point_stored_layout = this.getIntent().getStringExtra("vip_point_stored_layout");
            String type = data.getStoreValueSourceType();
            String sign = "";
            if (data.getStoredValueType().equals("SUB")) {
                sign = "-";
            } else if (data.getStoredValueType().equals("ADD")) {
                sign = "+";
            }
            if (vip_point_stored_layout != null) {
                type = data.getPointSourceType();
                if (data.getPointType().equals("SUB")) {
                    sign = "-";
                } else if (data.getPointType().equals("ADD")) {
                    sign = "+";
                }
            }
            MyLog.e("type", "=========" + type);
            MyLog.e("getPaymentOptionAlias", "=========" + data.getPaymentOptionAlias());
            // The amount shown is money plus gift recharge: 80 and 20 with direction SUB show
            // "-100". ADJUST hides the order number row.
            if (type.equals("PAYMENT") || type.equals("ADJUST")) {
                if (type.equals("ADJUST")) {
                    title.setText("餘額調整");
                    vip_tv.setVisibility(View.GONE);
                    vip_tv2.setVisibility(View.GONE);
                    vip_tv_1.setVisibility(View.GONE);
                    vip_tv_2.setVisibility(View.GONE);
                } else {
                    title.setText("消費詳情");
                }
                vip_tv.setText("訂單編號");
                vip_tv2.setText("支付方式");
                vip_tv3.setText("支付時間");
                vip_tv.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv2.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv3.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv4.setTextColor(getResources().getColor(R.color.grey_general));
                money.setVisibility(View.VISIBLE);
                vip_tv4_layout.setVisibility(View.GONE);
                vip_tv_1.setText(data.getOrderNumber() + "");
                vip_tv_2.setText(data.getPaymentOptionAlias() + "");
                double money1 = data.getMoney();
                double giftRecharge = data.getGiftRecharge();
                money1 = money1 + giftRecharge;
                money.setText(sign + decimalFormat.format(money1));
                if (data.getStored_time() > 0) {
                    Date date = new Date();
                    date.setTime(data.getStored_time());
                    vip_tv_3.setText(TimeUtils.formatTime(date));
                }
                // In point records the money line shows the points instead, with the method
                // labelled as earned from a purchase.
                if (vip_point_stored_layout != null) {
                    money.setVisibility(View.VISIBLE);
                    vip_tv4_layout.setVisibility(View.VISIBLE);
                    vip_tv4.setText("方式:");
                    title.setText("詳情");
                    money.setText(sign + decimalFormat.format(data.getPoint()));
                    vip_tv_4.setText("消費獲贈");
                }
            } else if (type.equals("DEPOSIT")) {
                title.setText("充值詳情");
                vip_tv_1.setText(decimalFormat.format(data.getMoney()) + "");
                vip_tv_2.setText(data.getGiftRecharge() + "");
                vip_tv_3.setText(data.getPoint() + "");
                vip_tv_4.setText(data.getPaymentOptionAlias());
                if (vip_point_stored_layout != null) {
                    vip_tv.setText("訂單編號");
                    vip_tv2.setText("支付方式");
                    vip_tv3.setText("支付時間");
                    vip_tv4.setText("贈送方案");
                    vip_tv_1.setText(data.getOrderNumber() + "");
                    vip_tv_2.setText(data.getPaymentOptionAlias() + "");
                    if (data.getStored_time() > 0) {
                        Date date = new Date();
                        date.setTime(data.getStored_time());
                        vip_tv_3.setText(TimeUtils.formatTime(date));
                    }
                    money.setVisibility(View.VISIBLE);
                    vip_tv4.setText("方式:");
                    title.setText("詳情");
                    money.setText(sign + decimalFormat.format(data.getPoint()));
                    vip_tv_4.setText("充值" + decimalFormat.format(data.getMoney()) + "元贈送" + decimalFormat.format(data.getPoint()) + "積分");
                } else {
                    LinearLayout vip_tv5_layout = (LinearLayout) inflate.findViewById(R.id.vip_tv5_layout);
                    vip_tv5_layout.setVisibility(View.VISIBLE);
                    TextView vip_tv5 = (TextView) inflate.findViewById(R.id.vip_tv5);
                    TextView vip_tv_5 = (TextView) inflate.findViewById(R.id.vip_tv_5);
                    vip_tv5.setTextColor(getResources().getColor(R.color.black_important));
                    vip_tv4.setText("贈送優惠券:");
                    vip_tv_4.setText(data.getCouponNames());
                    vip_tv5.setText("充值方式:");
                    vip_tv_5.setText(data.getPaymentOptionAlias());
                }
            } else if (type.equals("REFUND")) {
                money.setVisibility(View.VISIBLE);
                title.setText("退款詳情");
                double recharge = data.getRecharge();
                if (data.getStoredValueType().equals("ADD")) {
                    recharge = data.getMoney();
                }
                money.setText(sign + decimalFormat.format(recharge));
                vip_tv.setText("訂單編號");
                vip_tv2.setText("支付方式");
                vip_tv3.setText("支付時間");
                vip_tv4.setText("退款時間");
                vip_tv.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv2.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv3.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv4.setTextColor(getResources().getColor(R.color.grey_general));

                vip_tv_1.setText(data.getOrderNumber() + "");
                vip_tv_2.setText(data.getPaymentOptionAlias() + "");
                if (data.getStored_time() > 0) {
                    Date date = new Date();
                    date.setTime(data.getStored_time());
                    vip_tv_3.setText(TimeUtils.formatTime(date));
                }
                if (data.getRefundTime() > 0) {
                    Date date = new Date();
                    date.setTime(data.getRefundTime());

                    vip_tv_4.setText(TimeUtils.formatTime(date));
                }
                if (vip_point_stored_layout != null) {
                    money.setVisibility(View.VISIBLE);
                    vip_tv4.setText("方式:");
                    title.setText("詳情");
                    money.setText(sign + decimalFormat.format(data.getPoint()));
                    vip_tv_4.setText("退款");
                }
            } else if (type.equals("DEDUCTION")) {
                money.setVisibility(View.VISIBLE);
                title.setText("詳情");
                money.setText(sign + decimalFormat.format(data.getPoint()));
                vip_tv.setText("訂單編號");
                vip_tv2.setText("支付方式");
                vip_tv3.setText("支付時間");
                vip_tv4.setText("方式:");
                vip_tv.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv2.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv3.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv4.setTextColor(getResources().getColor(R.color.grey_general));

                vip_tv_1.setText(data.getOrderNumber() + "");
                vip_tv_2.setText(data.getPaymentOptionAlias() + "");
                if (data.getStored_time() > 0) {
                    Date date = new Date();
                    date.setTime(data.getStored_time());
                    vip_tv_3.setText(TimeUtils.formatTime(date));
                }
                vip_tv_4.setText("積分抵現");
            } else if (type.equals("REFUNDDEDUCTION")) {
                money.setVisibility(View.VISIBLE);
                title.setText("詳情");
                money.setText(sign + decimalFormat.format(data.getPoint()));
                vip_tv.setText("訂單編號");
                vip_tv2.setText("支付方式");
                vip_tv3.setText("退款時間");
                vip_tv4.setText("方式:");
                vip_tv.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv2.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv3.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv4.setTextColor(getResources().getColor(R.color.grey_general));

                vip_tv_1.setText(data.getOrderNumber() + "");
                vip_tv_2.setText(data.getPaymentOptionAlias() + "");
                if (data.getRefundTime() > 0) {
                    Date date = new Date();
                    date.setTime(data.getRefundTime());
                    vip_tv_3.setText(TimeUtils.formatTime(date));
                }
                vip_tv_4.setText("積分抵現(退款)");
            } else if (type.equals("REFUNDPAYMENT")) {
                money.setVisibility(View.VISIBLE);
                title.setText("詳情");
                money.setText(sign + decimalFormat.format(data.getPoint()));
                vip_tv.setText("訂單編號");
                vip_tv2.setText("支付方式");
                vip_tv3.setText("退款時間");
                vip_tv4.setText("方式:");
                vip_tv.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv2.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv3.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv4.setTextColor(getResources().getColor(R.color.grey_general));

                vip_tv_1.setText(data.getOrderNumber() + "");
                vip_tv_2.setText(data.getPaymentOptionAlias() + "");
                if (data.getRefundTime() > 0) {
                    Date date = new Date();
                    date.setTime(data.getRefundTime());
                    vip_tv_3.setText(TimeUtils.formatTime(date));
                }
                vip_tv_4.setText("消費獲贈(退款)");
            } else if (type.equals("WEBCHANGE")) {
                money.setVisibility(View.VISIBLE);
                title.setText("詳情");
                money.setText(sign + decimalFormat.format(data.getPoint()));
                vip_tv.setText("操作方式");
                vip_tv2.setText("操作時間");
                vip_tv3.setText("備注");
                vip_tv.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv2.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv3.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv4.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv4.setVisibility(View.GONE);
                vip_tv_4.setVisibility(View.GONE);
                vip_tv_1.setText("管理員修改");
                if (data.getStored_time() > 0) {
                    Date date = new Date();
                    date.setTime(data.getStored_time());
                    vip_tv_2.setText(TimeUtils.formatTime(date));
                }
                vip_tv_3.setText(data.getRemark());
            } else if (type.equals("EXCHANGEPOINT")) {
                money.setVisibility(View.VISIBLE);
                title.setText("詳情");
                money.setText(sign + decimalFormat.format(data.getPoint()));
                vip_tv.setText("兌換時間");
                vip_tv2.setText("兌換店鋪");
                vip_tv3.setText("方式");
                vip_tv.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv2.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv3.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv4.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv4.setVisibility(View.GONE);
                vip_tv_4.setVisibility(View.GONE);
                if (data.getStored_time() > 0) {
                    Date date = new Date();
                    date.setTime(data.getStored_time());
                    vip_tv_1.setText(TimeUtils.formatTime(date));
                }
                vip_tv_2.setText(data.getSaleShopsName());
                vip_tv_3.setText("積分兌換");
            } else if (type.equals("REGISTER") || type.equals("DISSCOUNT") || type.equals("BIRTHDAYGIFT")) {
                money.setVisibility(View.VISIBLE);
                title.setText("詳情");
                money.setText(sign + decimalFormat.format(data.getPoint()));
                if (type.equals("DISSCOUNT")) {
                    vip_tv.setText("評價時間");
                    vip_tv_2.setText("評價獲贈");
                } else if (type.equals("REGISTER")) {
                    vip_tv.setText("注冊時間");
                    vip_tv_2.setText("注冊獲贈");
                } else if (type.equals("BIRTHDAYGIFT")) {
                    vip_tv.setText("獲贈時間");
                    vip_tv_2.setText("生日獲贈");
                    money.setText(sign + decimalFormat.format(data.getGiftRecharge()));
                }
                vip_tv2.setText("方式");
                vip_tv.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv2.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv3.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv4.setTextColor(getResources().getColor(R.color.grey_general));
                vip_tv3.setVisibility(View.GONE);
                vip_tv_3.setVisibility(View.GONE);
                vip_tv4.setVisibility(View.GONE);
                vip_tv_4.setVisibility(View.GONE);
                if (data.getStored_time() > 0) {
                    Date date = new Date();
                    date.setTime(data.getStored_time());
                    vip_tv_1.setText(TimeUtils.formatTime(date));
                }
            }
        }

        // The OK button dismisses whatever dialog_detail holds when it is tapped.
        prompt_ok_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_detail.dismiss();
            }
        });

        // Only one detail dialog is shown; a tap while one is open is dropped.
        if (dialog_detail != null && dialog_detail.isShowing()) {
            return;
        }
        dialog_detail = new Dialog(this, R.style.Bus_Ann_Dialog);
        dialog_detail.setContentView(inflate);
        dialog_detail.setCancelable(false);
        dialog_detail.show();
    }



    /*获取提交订单*/
    public void getPurchaseApply(){
        showProgressDialog();
        if (getIntent().getStringExtra("businessAdminId")!=null)
            mPurchaseForm_pay.businessAdminId =  getIntent().getStringExtra("businessAdminId");
        if (getIntent().getStringExtra("businessAdminName")!=null)
            mPurchaseForm_pay.businessAdminOperatorName =  getIntent().getStringExtra("businessAdminName");

        mResourceApi.getPurchaseApply(token, mPurchaseForm_pay, 1, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showToast(getString(R.string.System_exception));
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("resonse", "======提交訂單=====" + response);
                boolean success = response.optBoolean("success", false);
                int resultCode = response.optInt("resultCode");
                String messing = response.optString("messing");
                String mess = "拼團已結束";
                // mess starts as the default text, which codes 215888 keep; the other listed codes
                // set their own text and unlisted codes clear it. On code 0 with orders returned
                // and a non-positive thirdPaymentId in mPurchaseForm, a toast is shown and the
                // member is looked up by card number, which broadcasts the new balance and closes
                // the screen.
                if (success ) {
                    switch (resultCode) {
                        case 0: {
                            JSONObject jobj = response.optJSONObject("obj");
                            if (jobj != null) {
                                JSONArray orders = jobj.optJSONArray("orders");
                                if (orders != null) {
                                    try {
                                        JSONObject jsonObject = (JSONObject) orders.get(0);
                                        if (mPurchaseForm.thirdPaymentId <= 0) {
                                            if (Stored_way == 2) {
                                                showToast("對沖成功");
                                            } else {
                                                showToast("充值成功");
                                            }
                                            ShopsAdminMemberLogin(getIntent().getStringExtra("numberIndex"));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            mess = "";
                            break;
                        }
                        case 200046: {
                            mess = "已售罄";
                            break;
                        }
                        case 200049: {
                            mess = "不在配送范围之内,是否重新填寫地址？";
                            break;
                        }
                        case 215884: {
                            mess = getString(R.string.Exceed_purchase_limit);
                            break;
                        }
                        case 215885: {
                            mess = getString(R.string.Exceed_purchase_limit);
                            break;
                        }
                        case 215888: {
                            // keeps the default message
                            break;
                        }
                        case 200095: {
                            mess = "限售商品";
                            break;
                        }
                        case 215889: {
                            mess = "重複參團";
                            break;
                        }
                        default: {
                            mess = "";
                            break;
                        }
                    }// switch
                } else {//获取提交订单接口
                    switch (resultCode) {
                        case 200046: {
                            mess = "已售罄";
                            break;
                        }
                        case 200049: {
                            mess = "不在配送范围之内,是否重新填寫地址？";
                            break;
                        }
                        case 215884: {
                            mess = getString(R.string.Exceed_purchase_limit);
                            break;
                        }
                        case 200016: {
                            mess = "庫存不足";
                            break;
                        }
                        case 215885: {
                            mess = getString(R.string.Exceed_purchase_limit);
                            break;
                        }
                        case 215888: {
                            // keeps the default message
                            break;
                        }
                        case 215889: {
                            mess = "重複參團";
                            break;
                        }
                        default: {
                            mess = "";
                            break;
                        }
                    }//switch


                }//failture
                // Routing of the result: success with code 0 ends quietly; a non-empty mess is
                // shown as an alert; anything else shows the server message. For example, a
                // failure with code 200016 shows "庫存不足".
                if (success && resultCode==0){
                    return;
                }
                if (!TextUtils.isEmpty(mess)) {
                    showAlertDialog(mess);
                    return;
                }

                showCodeMessing(resultCode,messing);
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }

    /*获取盐值并解密二维码内容*/
    public void getPurhaseEncryService(String qr_code){
        mResourceApi.getPurhaseEncryService(new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                ShopsAdminMemberLogin("", qr_code);
            }

            @Override
            public void onResponse(JSONObject response) {

                String salt = response.optString("salt");
                if (!TextUtils.isEmpty(salt)){
                    String key = MD5.getMD5(salt);
                    try {
                        String content = DESUtil.decryption(qr_code,key);
                        if (!TextUtils.isEmpty(content)){
                            JSONObject jsonObject=new JSONObject(content);
                            MyLog.e("jsonObject","===not null=======");
                            String numberIndex = jsonObject.optString("numberIndex");
                            ShopsAdminMemberLogin("", numberIndex);
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                ShopsAdminMemberLogin("", qr_code);

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }
    /*获取支付方式*/
    public void getPurhaseServicePayment(){
        mPurchaseForm.businessAdminId= getIntent().getStringExtra("businessAdminId");
        mPurchaseForm.shopsId=getIntent().getLongExtra("shopsId",0);
        mPurchaseForm.productType= "GOODS";
        mPurchaseForm.paymentOptionCustom=true;
        mResourceApi.getPurhaseServicePayment(token, mPurchaseForm, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("支付方式",""+"========="+response);
                JSONObject result = response.optJSONObject("result");
                if(result!=null
                        &&result.optJSONArray("paymentOptionViews")!=null
                        &&result.optJSONArray("paymentOptionViews").length()>0){

                    paymentOptions.clear();
                    paymentOptions2.clear();
                    List<BaseBean> list = JSONUtils.getJSONArray(result.optString("paymentOptionViews"));
                    if(list!=null){
                        int i=0;
                        for (BaseBean bobj : list) {
                            BeanPurchaseServices beanPurchaseServices = new BeanPurchaseServices(bobj);
                            beanPurchaseServices.viewType = 2;
                            if(i==0){
                                beanPurchaseServices.setSelect(true);
                                i++;
                            }
                            if(beanPurchaseServices.getAlias().equals("CASH")){
                                paymentOptions.add(beanPurchaseServices);

                            }else if(beanPurchaseServices.getAlias().equals("StoredValueAPP")){
                                // stored value is not offered here
                            }else {
                                paymentOptions2.add(beanPurchaseServices);
                            }
                        }
                        // Custom options get the alias CUSTOM so setPaymentOption stores their id
                        // as customPaymentOptionId.
                        if(result.optJSONArray("optionCustoms")!=null
                                &&result.optJSONArray("optionCustoms").length()>0) {
                            List<BaseBean> list1 = JSONUtils.getJSONArray(result.optJSONArray("optionCustoms"));
                            if(list1!=null){
                                for (BaseBean bobj : list1) {
                                    BeanPurchaseServices beanPurchaseServices1 = new BeanPurchaseServices(bobj);
                                    beanPurchaseServices1.setAlias("CUSTOM");
                                    beanPurchaseServices1.viewType = 2;
                                    paymentOptions.add(beanPurchaseServices1);
                                }
                            }
                        }
                        List<BeanPurchaseServices> list1=new ArrayList<>();
                        list1.addAll(paymentOptions);
                        setPaymentOption(list1);
                    }

                }
            }
        });
    }

    /*获取店鋪*/
    public void getShopsAdmin(){
        mResourceApi.getShopsAdmin(token, getIntent().getStringExtra("businessAdminId"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("店鋪","================="+response);

                boolean success = response.optBoolean("success", false);
                int resultcode = response.optInt("resultCode", -1);
                if(success&&resultcode==0){
                    int i=0;
                    JSONObject obj = response.optJSONObject("obj");
                    if(obj!=null) {
                        JSONObject shopses = obj.optJSONObject("shopses");
                        if (shopses != null&& shopses.optJSONArray("content")!=null
                                && shopses.optJSONArray("content").length() > 0) {
                            List<BaseBean> listBase=JSONUtils.getJSONArray(shopses.optJSONArray("content"));
                            MyLog.e("content", "==" + shopses.optJSONArray("content"));
                            for(BaseBean bbase:listBase){
                                if(i==0){
                                    BeanPorcelainsGroups beanPorcelainsGroups=new BeanPorcelainsGroups(bbase);
                                    shopsId=beanPorcelainsGroups.getId();
                                }else {
                                    break;
                                }
                                i++;
                            }

                        }
                    }
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }




    /*选择生日*/
    public void hours_dialog() {
        StartHour=0;
        StartMinute=0;
        when.clear();
        points.clear();
        for(int i=1;i<13;i++){
            when.add(i<10? "0"+i:String.valueOf(i));
        }
        for(int i=1;i<32;i++){
            points.add(i<10? "0"+i:String.valueOf(i));
        }
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_qualification_hours, null);
        RecyclerView mq_rv_day=inflate.findViewById(R.id.mq_rv_day);
        LinearLayout mq_rv_when=inflate.findViewById(R.id.mq_rv_when);
         TextView tv_title=inflate.findViewById(R.id.tv_title);
        TextView tv_next_ok=inflate.findViewById(R.id.tv_next_ok);
        tv_next_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The zero test only holds before the read-back above; after it both values are at
                // least 1.
                if(StartHour!=0&&StartMinute!=0){
                    if(birthdayFormat==0||birthdayFormat==1) {
                        vip_birthday.setText(StartHour + "-" + StartMinute);
                    }else {
                        vip_birthday.setText(StartHour + "");
                    }
                }
                rollerDialog.dismiss();
            }
        });
       final WheelView dialog_wv_StartWeeks =  inflate.findViewById(R.id.dialog_wv_StartWeeks);//月
        final WheelView dialog_wv_EndWeeks = inflate.findViewById(R.id.dialog_wv_EndWeeks);//日
        final WheelView dialog_wv_StartTime = inflate.findViewById(R.id.dialog_wv_StartTime);
        final WheelView dialog_wv_EndTime = inflate.findViewById(R.id.dialog_wv_EndTime);
        LinearLayout end_layout =   inflate.findViewById(R.id.end_layout);
        end_layout.setVisibility(View.GONE);
        TextView dialog_tv_ = inflate.findViewById(R.id.dialog_tv_);
        dialog_tv_.setText("-");
        if(birthdayFormat==0||birthdayFormat==1){
            tv_title.setText("選擇生日（月-日）");
        }else {
            tv_title.setText("選擇生日（月）");
            dialog_wv_EndWeeks.setVisibility(View.GONE);
            dialog_tv_.setVisibility(View.GONE);
        }
        tv_next_ok.setText("完成");
        mq_rv_day.setVisibility(View.GONE);
        mq_rv_when.setVisibility(View.VISIBLE);


        dialog_wv_StartWeeks.setItems(when,StartHour);
        dialog_wv_EndWeeks.setItems(points,StartMinute);
        if(!TextUtils.isEmpty(dialog_wv_StartWeeks.getSelectedItem())){
            StartHour=Integer.valueOf(dialog_wv_StartWeeks.getSelectedItem());
        }
        if(!TextUtils.isEmpty(dialog_wv_EndWeeks.getSelectedItem())){
            StartMinute=Integer.valueOf(dialog_wv_EndWeeks.getSelectedItem());
        }
        dialog_wv_StartWeeks.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e( "dialog_wv_StartWeeks","============="+dialog_wv_StartWeeks.getSelectedItem());
                StartHour= Integer.valueOf(dialog_wv_StartWeeks.getSelectedItem());
            }
        });
        dialog_wv_EndWeeks.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int selectedIndex, String item) {
                Log.e( "dialog_wv_EndWeeks","============="+dialog_wv_EndWeeks.getSelectedItem());
                StartMinute= Integer.valueOf(dialog_wv_EndWeeks.getSelectedItem());
            }
        });


        if (rollerDialog != null && rollerDialog.isShowing()) return;
        rollerDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
        rollerDialog.setContentView(inflate);
        rollerDialog.show();
    }



    /**
     * Picks the screen mode from the first marker extra present, in the order of these branches.
     * Each branch inflates its layout, sets the title, registers the receiver where needed and
     * starts its first requests; the default branch is the menu.
     */
    @Override
    protected void initViews() {
        super.initViews();


        if (getIntent().getStringExtra("vip_management_layout") != null) {
            supportToolbar();
            setToolbarTitle("會員管理");
            initVipManagement();
            management_layout.setVisibility(View.GONE);
            activity_vip_management_layout.setVisibility(View.VISIBLE);
            content_layout.setVisibility(View.VISIBLE);
            vip_rv_layout.setLayoutManager(new LinearLayoutManager(this));
            vip_rv_layout.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // Load the next page once the list is scrolled to its end and more items remain
                    if (vipList.size() > 0) {
                        // The next page loads only when at least 20 members are loaded, fewer than
                        // totalElements, no request is pending, the list is at its bottom, and
                        // scrolling has stopped (state 0 is SCROLL_STATE_IDLE).
                        if (vipList.size() >= 20 && vipList.size() < totalElements) {
                            if (DataStatus == 0) {
                                boolean SIB = isSlideToBottom(recyclerView);
                                if (SIB) {
                                    if (newState == 0) {
                                        vip_load_layout.setVisibility(View.VISIBLE);
                                        page = page + 1;
                                        ShopsMemberList(true);
                                    }
                                }
                            }
                        }
                    }
                }
            });

            // Every change to the search text restarts from page 0 and sends a new request,
            // replacing the list.
            vip_search_edt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    page = 0;
                    ShopsMemberList(false);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });

            nav_iv_add.setVisibility(View.VISIBLE);
            nav_iv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(VipManagementActivity.this, VipManagementActivity.class);
                    intent.putExtra("vip_Add_layout", "vip_Add_layout");
                    intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                    intent.putExtra("shopsId", getIntent().getLongExtra("shopsId", 0));
                    startActivity(intent);
                }
            });

            // List mode listens for changes reported by the info, detail and point screens it
            // opens. On API 33 and later the receiver is registered as not exported, so broadcasts
            // from other apps are not delivered to it.
            IntentFilter mIntentFilter = new IntentFilter("UPDATE_ADMIN_VIP_INFO");
            mIntentFilter.addAction("UPDATE_ADMIN_VIP_POINT");
            mIntentFilter.addAction("UPDATE_ADMIN_VIP_RECHARGE");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(receiver, mIntentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(receiver, mIntentFilter);
            }

            page = 0;
            ShopsMemberList(false);

        } else if (getIntent().getStringExtra("vip_promotion_layout") != null) {
            supportToolbar();
            setToolbarTitle("送優惠券");
            management_layout.setVisibility(View.GONE);
            content_layout.setVisibility(View.VISIBLE);
            initVipPromotion();
        } else if (getIntent().getStringExtra("vip_Add_layout") != null) {
            supportToolbar();
            setToolbarTitle("添加會員");
            initVipAdd();
            list.add(getString(R.string.Macao));
            list.add(getString(R.string.Hong_Kong));
            list.add(getString(R.string.Mainland_China));
            list.add(getString(R.string.Other));
            management_layout.setVisibility(View.GONE);
            vip_add_layout.setVisibility(View.VISIBLE);
            content_layout.setVisibility(View.VISIBLE);
            PosLevelList();
            ShopsMemberBaseDetail();

        } else if (getIntent().getStringExtra("vip_info_layout") != null) {
            supportToolbar();
            setToolbarTitle("會員管理");
            ShopsMemberBaseDetail();
            initVipInfo();
            content_layout.setVisibility(View.VISIBLE);
            management_layout.setVisibility(View.GONE);
            vip_info_layout.setVisibility(View.VISIBLE);


            // The member comes whole from the list through the "item" extra; it is read after
            // initVipInfo, so the labels exist.
            item = (BeanVipInfo) getIntent().getSerializableExtra("item");
            if (!TextUtils.isEmpty(item.getLogo())) {
                Glide.with(this).load(item.getLogo()).into(vip_logo_iv);
            }
            vip_tv_name.setText(item.getNickName() + " " + item.getPhone());
            vip_tv_levelAlias.setText(item.getLevelName());

            vip_tv_openId.setText("微信OpenID:" + item.getOpenId());
            vip_tv_remark.setText(item.getRemark());
            vip_tv_numberIndex.setText("會員卡號:" + item.getNumberIndex());
            if (item.getRegisterTime() > 0) {
                Date date = new Date();
                date.setTime(item.getRegisterTime());
                vip_tv_date.setText("注册时间:" + TimeUtils.formatDate(date) + "於" + item.getPlatformChannelCode() + "端");
            }
            vip_tv_recharge.setText("$" + decimalFormat.format(item.getRecharge()));
            vip_tv_point.setText("" + decimalFormat.format(item.getPoint()));
            IntentFilter mIntentFilter = new IntentFilter("UPDATE_ADMIN_VIP_POINT");
            mIntentFilter.addAction("UPDATE_ADMIN_VIP_RECHARGE");
            mIntentFilter.addAction("UPDATE_ADMIN_VIP_INFO_REMARK");
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(receiver, mIntentFilter);
            } else {
                registerReceiver(receiver, mIntentFilter, Context.RECEIVER_NOT_EXPORTED);
            }
        } else if (getIntent().getStringExtra("vip_consumption_layout") != null || getIntent().getStringExtra("vip_point_stored_layout") != null || getIntent().getStringExtra("vip_recharge_stored_layout") != null) {
            supportToolbar();
            setToolbarTitle("消費記錄");
            initVipManagement();
            vip_tv_layout.setText("無消費記錄");
            if (getIntent().getStringExtra("vip_recharge_stored_layout") != null) {
                setToolbarTitle("充值記錄");
                vip_tv_layout.setText("無充值記錄");
            }

            vip_search_edt.setVisibility(View.GONE);
            management_layout.setVisibility(View.GONE);
            activity_vip_management_layout.setVisibility(View.VISIBLE);
            content_layout.setVisibility(View.VISIBLE);
            vip_rv_layout.setLayoutManager(new LinearLayoutManager(this));
            vip_rv_layout.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Paging follows the same rules as the member list but counts storedList and
                    // calls the loader for the current record type.
                    if (storedList.size() > 0) {
                        if (storedList.size() >= 20 && storedList.size() < totalElements) {
                            if (DataStatus == 0) {
                                boolean SIB = isSlideToBottom(recyclerView);
                                if (SIB) {
                                    if (newState == 0) {
                                        vip_load_layout.setVisibility(View.VISIBLE);
                                        page = page + 1;
                                        if (getIntent().getStringExtra("vip_point_stored_layout") != null) {
                                            ShopsMemberPointList(true);
                                        } else if (getIntent().getStringExtra("vip_consumption_layout") != null) {
                                            ShopsMemberOrderList(true);
                                        } else {
                                            ShopsMemberBalanceList(true);
                                        }


                                    }
                                }
                            }
                        }
                    }
                }
            });
            if (getIntent().getStringExtra("vip_point_stored_layout") != null) {
                setToolbarTitle("積分記錄");
                vip_tv_layout.setText("無積分記錄");
                ShopsMemberPointList(false);
            } else {
                String vip_consumption_layout = getIntent().getStringExtra("vip_consumption_layout");
                showProgressDialog();
                if (vip_consumption_layout != null) {
                    ShopsMemberOrderList(false);
                } else {
                    ShopsMemberBalanceList(false);
                }
            }


        } else if (getIntent().getStringExtra("vip_point_layout") != null || getIntent().getStringExtra("vip_recharge_layout") != null) {
            supportToolbar();
            setToolbarTitle("積分詳情");
            initVipInfo();
            content_layout.setVisibility(View.VISIBLE);
            management_layout.setVisibility(View.GONE);
            vip_info_layout.setVisibility(View.VISIBLE);
            vip_info_content_layout.setVisibility(View.GONE);
            vip_stored_content_layout.setVisibility(View.VISIBLE);
            if (getIntent().getStringExtra("vip_recharge_layout") != null) {
                setToolbarTitle("餘額詳情");
                stored_money_tv.setText(getIntent().getStringExtra("recharge"));
                IntentFilter mIntentFilter = new IntentFilter("UPDATE_ADMIN_VIP_RECHARGE");
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    registerReceiver(receiver, mIntentFilter);
                } else {
                    registerReceiver(receiver, mIntentFilter, Context.RECEIVER_NOT_EXPORTED);
                }
            } else {
                IntentFilter mIntentFilter = new IntentFilter("UPDATE_ADMIN_VIP_POINT");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    registerReceiver(receiver, mIntentFilter, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    registerReceiver(receiver, mIntentFilter);
                }
                stored_tv.setText("積分");
                vip_tv.setText("修改積分");
                vip_tv2.setText("積分記錄");
                stored_money_tv.setText(getIntent().getStringExtra("point"));

            }

        } else if (getIntent().getStringExtra("vip_point_update_layout") != null || getIntent().getStringExtra("vip_integral_update_layout") != null) {
            supportToolbar();
            setToolbarTitle("修改積分");
            initVipPointUpdate();
            content_layout.setVisibility(View.VISIBLE);
            management_layout.setVisibility(View.GONE);

            vip_point_udapte_layout.setVisibility(View.VISIBLE);

            if (getIntent().getStringExtra("vip_point_update_layout") != null) {

                if (getIntent().getStringExtra("logo") != null) {
                    Glide.with(this).load(getIntent().getStringExtra("logo")).into(vip_logo_iv2);
                }
                vip_tv_name2.setText(getIntent().getStringExtra("nickName") + " " + getIntent().getStringExtra("phone"));
                vip_tv_levelAlias2.setText(getIntent().getStringExtra("levelName"));
                vip_tv_numberIndex2.setText(getIntent().getStringExtra("numberIndex"));
                vip_this_point_tv.setText(getIntent().getStringExtra("point"));
                if (getIntent().getStringExtra("point") != null) {
                    // The point text comes from the detail screen's label, such as "120.5", and
                    // becomes the base for the preview.
                    finalPoint = Double.valueOf(getIntent().getStringExtra("point"));
                }
                shopsMemberId = getIntent().getLongExtra("shopsMemberId", 0);
            } else {
                areaList.add("+853");
                areaList.add("+852");
                areaList.add("+86");
                VipLoginTypeList.add("手機號登錄");
                VipLoginTypeList.add("卡號登錄");
                vip_info_layout2.setVisibility(View.GONE);
                vip_login_layout.setVisibility(View.VISIBLE);
                Logindialog();
            }


            // Preview the resulting point balance while the amount is typed
            vip_input_point_edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (!TextUtils.isEmpty(charSequence.toString())) {
                        double x = Double.valueOf(charSequence.toString());
                        if (pointType.equals("SUB")) {
                            if (x <= finalPoint) {
                                double y = finalPoint - x;
                                vip_result_tv.setText(decimalFormat.format(y));
                            } else {
                                vip_result_tv.setText("");
                                showToast("扣減積分不能大於現有積分");
                            }

                        } else {

                            double y = finalPoint + x;
                            vip_result_tv.setText(decimalFormat.format(y));
                        }
                    } else {
                        vip_result_tv.setText("");
                    }

                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
        } else if (getIntent().getStringExtra("vip_top_up_layout") != null) {
            supportToolbar();
            setToolbarTitle("代客充值");
            initVipTop_up();
            content_layout.setVisibility(View.VISIBLE);
            management_layout.setVisibility(View.GONE);
            vip_recharge_top_up_layout.setVisibility(View.VISIBLE);
            vip_money_rv.setLayoutManager(new GridLayoutManager(this, 2));
            vip_payment_rv.setLayoutManager(new GridLayoutManager(this, 2));
            if (getIntent().getStringExtra("logo") != null) {
                Glide.with(this).load(getIntent().getStringExtra("logo")).into(vip_logo_iv3);
            }
            vip_tv_name3.setText(getIntent().getStringExtra("nickName") + " " + getIntent().getStringExtra("phone"));
            vip_tv_levelAlias3.setText(getIntent().getStringExtra("levelName"));
            vip_tv_numberIndex3.setText("會員卡號:" + getIntent().getStringExtra("numberIndex"));
            ShopsMemberAdminRechargeList();
            getPurhaseServicePayment();
            ShopsMemberBaseDetail();

        } else if (getIntent().getStringExtra("vip_integral_rule_layout") != null) {
            supportToolbar();
            setToolbarTitle("積分規則");
            initVipIntegral_rule();
            content_layout.setVisibility(View.VISIBLE);
            management_layout.setVisibility(View.GONE);
            vip_integral_rule_layout.setVisibility(View.VISIBLE);
            BeanPorcelainsGroups beanPorcelainsGroups = new BeanPorcelainsGroups();
            beanPorcelainsGroups.viewType = 17;
            beanPorcelainsGroups.setAlias("1");
            beanPorcelainsGroups.setName("1天前通知");
            cycles.add(beanPorcelainsGroups);
            BeanPorcelainsGroups beanPorcelainsGroups2 = new BeanPorcelainsGroups();
            beanPorcelainsGroups2.viewType = 17;
            beanPorcelainsGroups2.setAlias("5");
            beanPorcelainsGroups2.setName("5天前通知");
            cycles.add(beanPorcelainsGroups2);
            BeanPorcelainsGroups beanPorcelainsGroups3 = new BeanPorcelainsGroups();
            beanPorcelainsGroups3.viewType = 17;
            beanPorcelainsGroups3.setAlias("10");
            beanPorcelainsGroups3.setName("10天前通知");
            cycles.add(beanPorcelainsGroups3);
            BeanPorcelainsGroups beanPorcelainsGroups4 = new BeanPorcelainsGroups();
            beanPorcelainsGroups4.viewType = 17;
            beanPorcelainsGroups4.setAlias("15");
            beanPorcelainsGroups4.setName("15天前通知");
            cycles.add(beanPorcelainsGroups4);
            BeanPorcelainsGroups beanPorcelainsGroups5 = new BeanPorcelainsGroups();
            beanPorcelainsGroups5.viewType = 17;
            beanPorcelainsGroups5.setAlias("30");
            beanPorcelainsGroups5.setName("30天前通知");
            cycles.add(beanPorcelainsGroups5);
            ShopsMemberAdminPointDetail();
        } else {


            vip_back_bg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent));
            getShopsAdmin();

        }

        // Copied after every branch; the permission checks read this field only later, when their
        // buttons are tapped.
        if (getIntent().getStringExtra("permissions") != null) {
            permissions = getIntent().getStringExtra("permissions");
        }


    }


    /**
     * Dispatches on resultCode, not requestCode. 10002 carries scanned QR text to look up, 10003
     * one coupon to send, and 10004 the chosen promotions for the recharge order.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 10002) {

            ShopsAdminMemberLogin("", data.getStringExtra("content"));
        } else if (resultCode == 10003) {
            if (data != null) {
                cashCouponList.clear();
                BeanTag tag = new BeanTag();
                tag.setId(data.getLongExtra("couponId", 0));
                tag.setName(data.getStringExtra("couponName"));
                cashCouponList.add(tag);
                showCoupon();
            }
        } else if (resultCode == 10004) {
            if (data != null) {
                // The ids replace the earlier ones. The label joins short titles, using the full
                // title when the short one is empty: short "A" and then an empty short with full
                // "B" give "A,B".
                ArrayList<Promotion> promotions = (ArrayList<Promotion>) data.getSerializableExtra("promotions");
                String s = "";
                mPurchaseForm_pay.promotionIds.clear();
                if (promotions.size() > 0) {
                    for (int i = 0; i < promotions.size(); i++) {
                        mPurchaseForm_pay.promotionIds.add(Long.valueOf(promotions.get(i).id));
                        if (s.equals("")) {
                            if (TextUtils.isEmpty(promotions.get(i).shortTitle)) {
                                s = promotions.get(i).fullTitle;
                            } else {
                                s = promotions.get(i).shortTitle;
                            }
                        } else {
                            if (TextUtils.isEmpty(promotions.get(i).shortTitle)) {

                                s = s + "," + promotions.get(i).fullTitle;
                            } else {
                                s = s + "," + promotions.get(i).shortTitle;
                            }
                        }


                    }

                }
                up_promotion_tv.setText(s);
            }
        }
    }


    /**
     * Unregisters only in the four modes that register the receiver, then cancels pending requests
     * and drops the API object.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getIntent().getStringExtra("vip_management_layout") != null || getIntent().getStringExtra("vip_info_layout") != null ||
                getIntent().getStringExtra("vip_point_layout") != null || getIntent().getStringExtra("vip_recharge_layout") != null) {
            unregisterReceiver(receiver);
        }
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
    }

    @OnClick(R.id.vip_back_bg)
    public void vip_back_bg() {

        finish();
    }

    /**
     * Needs the member-list permission. shopsId is the value from getShopsAdmin, so it is 0 if
     * that request has not finished.
     */
    @OnClick(R.id.vip_management_layout)
    public void vip_management_layout() {
        if (!TextUtils.isEmpty(permissions)&&permissions.indexOf("BUSINESS_CLINET_ADMIN_SHOPS_MEMBER_LIST")!=-1) {
            Intent intent = new Intent(VipManagementActivity.this, VipManagementActivity.class);
            intent.putExtra("vip_management_layout", "vip_management_layout");
            intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
            intent.putExtra("businessAdminName", getIntent().getStringExtra("businessAdminName"));
            intent.putExtra("businessId", getIntent().getStringExtra("businessId"));
            intent.putExtra("shopsId", shopsId);
            intent.putExtra("permissions",getIntent().getStringExtra("permissions"));
            startActivity(intent);
        } else {
            showAlertDialog("無權限");
        }


    }

    /**
     * Opens the rules editor when the point-rule permission is present.
     */
    @OnClick(R.id.vip_integral_layout)
    public void vip_integral_layout() {
        if (!TextUtils.isEmpty(permissions)&&permissions.indexOf("BUSINESS_CLINET_ADMIN_SHOPS_MEMBER_POINT_RULE")!=-1) {
            Intent intent = new Intent(VipManagementActivity.this, VipManagementActivity.class);
            intent.putExtra("vip_integral_rule_layout", "vip_integral_rule_layout");
            intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
            intent.putExtra("shopsId", shopsId);
            startActivity(intent);
        } else {
            showAlertDialog("無權限");
        }

    }

    /**
     * Opens point-update mode with a lookup when the update-point permission is present.
     */
    @OnClick(R.id.vip_integral_update_layout)
    public void vip_integral_update_layout() {
        if (!TextUtils.isEmpty(permissions)&&permissions.indexOf("BUSINESS_CLINET_ADMIN_SHOPS_MEMBER_UPDATE_POINT")!=-1) {
            Intent intent = new Intent(VipManagementActivity.this, VipManagementActivity.class);
            intent.putExtra("vip_integral_update_layout", "vip_integral_update_layout");
            intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
            intent.putExtra("shopsId", shopsId);
            startActivity(intent);
        } else {
            showAlertDialog("無權限");
        }

    }

    /**
     * Lets the admin toggle notice-day options in cycles. The confirm button writes the chosen
     * aliases to the label, such as "1,5" with the day suffix; the flags stay on cycles, and the
     * rules submit reads them there.
     */
    public void preferentialDialog() {

        View view = LayoutInflater.from(VipManagementActivity.this).inflate(R.layout.item_choose_layout, null);

        RelativeLayout choose_confirm_layout = view.findViewById(R.id.choose_confirm_layout);

        RecyclerView choose_content_layout = view.findViewById(R.id.choose_content_layout);

        choose_content_layout.setLayoutManager(new LinearLayoutManager(VipManagementActivity.this));

        ShoppingMallAdapter mShoppingMallAdapter = new ShoppingMallAdapter(VipManagementActivity.this, cycles);

        mShoppingMallAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

                if (cycles.get(position).isSelect()) {
                    cycles.get(position).setSelect(false);
                } else {
                    cycles.get(position).setSelect(true);
                }
                mShoppingMallAdapter.notifyChanged(cycles);
            }
        });

        choose_content_layout.setAdapter(mShoppingMallAdapter);


        choose_confirm_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                String date = "";
                for (int i = 0; i < cycles.size(); i++) {

                    if (cycles.get(i).isSelect()) {
                        if (date.equals("")) {
                            date = cycles.get(i).getAlias();
                        } else {
                            date += "," + cycles.get(i).getAlias();
                        }
                    }
                }
                vip_noticeBeforeDay_tv.setText(date+"天通知");
                preferentialRollerDialog.dismiss();

            }
        });

        if (preferentialRollerDialog != null && preferentialRollerDialog.isShowing()) {

            return;
        }

        preferentialRollerDialog = new RollerDialog(VipManagementActivity.this, R.style.ActionSheetDialogStyle);
        preferentialRollerDialog.setContentView(view);
        preferentialRollerDialog.show();//显示对话框
    }

    /**
     * Shows the payment options and selects the first. The three payment ids are cleared and only
     * the one matching the alias is set: CUSTOM gives customPaymentOptionId, CASH or
     * StoredValueAPP give paymentId, and any other alias gives thirdPaymentId.
     */
    public void setPaymentOption(List<BeanPurchaseServices> list) {


        for (int i = 0; i < list.size(); i++) {

            BeanPurchaseServices bean = list.get(i);
            if (i == 0) {
                bean.setSelect(true);
            } else {
                bean.setSelect(false);

            }

        }

        mPurchaseForm_pay.customPaymentOptionId = 0L;
        mPurchaseForm_pay.paymentId = 0L;
        mPurchaseForm_pay.thirdPaymentId = 0L;
        PaymentOptionsAdapter adapter_payment = new PaymentOptionsAdapter(VipManagementActivity.this, list);
        vip_payment_rv.setAdapter(adapter_payment);
        if (list.size() > 0) {
            PaymentName = list.get(0).getAlias();
            if (list.get(0).getAlias().equals("CUSTOM")) {
                mPurchaseForm_pay.customPaymentOptionId = list.get(0).getId();
            } else if (list.get(0).getAlias().equals("CASH") || list.get(0).getAlias().equals("StoredValueAPP")) {
                mPurchaseForm_pay.paymentId = list.get(0).getId();
            } else {
                mPurchaseForm_pay.thirdPaymentId = list.get(0).getId();
            }
        }
        adapter_payment.setOnItemClickLitener(new PaymentOptionsAdapter.OnItemClickLitener() {

            @Override
            public void onItemClick(View view, int position) {

                // A tap repeats the same id choice for the tapped option, then refreshes only the
                // rows whose selected flag changed.
                mPurchaseForm_pay.customPaymentOptionId = 0L;
                mPurchaseForm_pay.paymentId = 0L;
                mPurchaseForm_pay.thirdPaymentId = 0L;
                PaymentName = list.get(position).getAlias();
                if (list.get(position).getAlias().equals("CUSTOM")) {
                    mPurchaseForm_pay.customPaymentOptionId = list.get(position).getId();
                } else if (list.get(position).getAlias().equals("CASH") || list.get(position).getAlias().equals("StoredValueAPP")) {
                    mPurchaseForm_pay.paymentId = list.get(position).getId();
                } else {
                    mPurchaseForm_pay.thirdPaymentId = list.get(position).getId();
                }

                for (int i = 0; i < list.size(); i++) {
                    List<BeanPurchaseServices> newlist = adapter_payment.list;
                    if (i == position) {
                        newlist.get(position).setSelect(true);
                        adapter_payment.notifyItemChanged(position);

                    } else {
                        if (newlist.get(i).isSelect()) {
                            adapter_payment.list.get(i).setSelect(false);
                            adapter_payment.notifyItemChanged(i);
                        }
                    }

                }
            }
        });
    }

    /**
     * Rebuilds the tier list over pointRules each time and shows the delete button only while rows
     * exist. A row tap edits its purchase amount; the row's delete control opens the same dialog
     * for its deduct amount.
     */
    public void setVipactivePointRulesStepAdapter() {

        if (pointRules.size() > 0) {
            vip_delete_activePointRulesStep_tv.setVisibility(View.VISIBLE);
        } else {
            vip_delete_activePointRulesStep_tv.setVisibility(View.GONE);
        }
        VipAdapter adapter = new VipAdapter(VipManagementActivity.this, pointRules);
        adapter.setOnItemClickLitener(new VipAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                FreePriceDialog(1, position);
            }
        });


        adapter.setOnItemDeleteClickLitener(new VipAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                FreePriceDialog(2, position);
            }
        });

        vip_activePointRulesStep_rv.setAdapter(adapter);
    }


    /**
     * Sets the layout and creates the ResourceApi used by every request method here; onDestroy
     * cancels its requests.
     */
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_vip_management);

        mResourceApi = new ResourceApi(LOG_TAG);

        initLogin();

    }


    /**
     * Shows the empty-state label only when vipList is empty.
     */
    public void showError() {


        if (vipList.size() == 0) {
            vip_rv_layout.setVisibility(View.GONE);
            vip_tv_layout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Redraws all chips from cashCouponList, so after a removal each delete icon's id matches its
     * coupon's new index.
     */
    public void showCoupon() {
        promotion_rv_content.removeAllViews();
        if (cashCouponList.size() > 0) {

            for (int i = 0; i < cashCouponList.size(); i++) {
                TagTextView tagTextView = createTextView(this, i, cashCouponList.get(i).getName());
                tagTextView.tag_iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cashCouponList.remove(view.getId());
                        showCoupon();
                    }
                });
                promotion_rv_content.addView(tagTextView);
            }
        }
    }}
