package com.lannoro.yp.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.BeanVipInfo;
import com.lannoro.yp.model.BeanVipStored;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.util.TimeUtils;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * One activity serves many screens. The screen is chosen by which string extra is present in the
 * launching intent, not by the extra's value. Only the first matching branch in initViews runs.
 */
public class VipManagementActivity extends CustomActivity {


    @BindView(R.id.nav_iv_add)
    FancyButton nav_iv_add;

    @BindView(R.id.vip_back_bg)
    FancyButton vip_back_bg;

    @BindView(R.id.management_layout)
    LinearLayout management_layout;
    TextView vip_tv, vip_tv2, stored_money_tv, stored_tv;
    RelativeLayout vip_login_layout;
    EditText vip_input_point_edit;
    TextView vip_result_tv, vip_this_point_tv;
    LinearLayout vip_integral_rule_layout, vip_recharge_top_up_layout, vip_point_udapte_layout, vip_add_layout, vip_info_layout, vip_info_layout2, vip_info_content_layout, vip_stored_content_layout, activity_vip_management_layout, vip_load_layout;
    TextView vip_tv_layout, vip_tv_openId;
    TextView vip_tv_date, vip_tv_levelAlias, vip_tv_levelAlias2, vip_tv_levelAlias3, vip_tv_name, vip_tv_name2, vip_tv_name3;
    TextView vip_tv_numberIndex, vip_tv_numberIndex2, vip_tv_numberIndex3, vip_tv_remark, vip_tv_point, vip_tv_recharge;
    ImageView vip_logo_iv, vip_logo_iv2, vip_logo_iv3;
    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    RecyclerView vip_rv_layout;

    private int page = 0, totalElements = 0;
    private List<BeanVipInfo> vipList = new ArrayList<>();
    private int DataStatus = 0;
    ClearEditText vip_search_edt;
    private List<String> list = new ArrayList<>();
    RecyclerView vip_money_rv;
    RecyclerView vip_payment_rv;
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    private BeanVipInfo item;
    private String pointType = "SUB";
    private double finalPoint = 0;
    private String permissions = "";
    private List<BeanTag> cashCouponList = new ArrayList<>();
    private List<BeanVipStored> storedList = new ArrayList<>();
    private PurchaseForm mPurchaseForm_pay = new PurchaseForm();
    TextView up_promotion_tv;
    private List<BeanPorcelainsGroups> cycles = new ArrayList<>();
    private List<String> areaList = new ArrayList<>();
    private List<String> VipLoginTypeList = new ArrayList<>();
    private long shopsMemberId = 0;


    /**
     * Branch order decides the screen when several mode extras are present. The final else, the
     * admin overview, runs only when none of them is set.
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
                        // A next page is requested only when at least 20 members are loaded and
                        // the count is below totalElements. A first result shorter than 20 never
                        // pages, even if totalElements is larger.
                        if (vipList.size() >= 20 && vipList.size() < totalElements) {
                            // DataStatus must be 0, so a scroll does not start a second load while
                            // one is still running.
                            if (DataStatus == 0) {
                                boolean SIB = isSlideToBottom(recyclerView);
                                if (SIB) {
                                    // 0 is RecyclerView.SCROLL_STATE_IDLE, so loading waits until
                                    // the fling has stopped at the bottom.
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

            vip_search_edt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Every keystroke resets to the first page and reloads, with no delay between
                    // requests.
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
                    // Opens another instance of this activity in add mode. businessAdminId and
                    // shopsId are forwarded, and shopsId falls back to 0 when it is absent here.
                    Intent intent = new Intent(VipManagementActivity.this, VipManagementActivity.class);
                    intent.putExtra("vip_Add_layout", "vip_Add_layout");
                    intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                    intent.putExtra("shopsId", getIntent().getLongExtra("shopsId", 0));
                    startActivity(intent);
                }
            });

            IntentFilter mIntentFilter = new IntentFilter("UPDATE_ADMIN_VIP_INFO");
            mIntentFilter.addAction("UPDATE_ADMIN_VIP_POINT");
            mIntentFilter.addAction("UPDATE_ADMIN_VIP_RECHARGE");

            // The flagged registerReceiver overload exists from API 33. RECEIVER_NOT_EXPORTED
            // keeps these actions from being delivered by other apps. Older releases only have the
            // two-argument form.
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(receiver, mIntentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(receiver, mIntentFilter);
            }

            // Starts from page 0 so the first result replaces the list rather than appending to
            // it.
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
            // Region names are added in this fixed order. Any code that picks from list by index
            // depends on it.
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


            // The caller must pass a BeanVipInfo as "item". Every line below reads from it
            // unconditionally.
            item = (BeanVipInfo) getIntent().getSerializableExtra("item");
            if (!TextUtils.isEmpty(item.getLogo())) {
                Glide.with(this).load(item.getLogo()).into(vip_logo_iv);
            }
            vip_tv_name.setText(item.getNickName() + " " + item.getPhone());
            vip_tv_levelAlias.setText(item.getLevelName());

            vip_tv_openId.setText("微信OpenID:" + item.getOpenId());
            vip_tv_remark.setText(item.getRemark());
            vip_tv_numberIndex.setText("會員卡號:" + item.getNumberIndex());
            // Registration time is in epoch milliseconds. A value of 0 or less leaves the date
            // line unset.
            if (item.getRegisterTime() > 0) {
                Date date = new Date();
                date.setTime(item.getRegisterTime());
                vip_tv_date.setText("注册时间:" + TimeUtils.formatDate(date) + "於" + item.getPlatformChannelCode() + "端");
            }
            // The "0.##" format drops trailing zeros and keeps at most two decimals, so 3.0 shows
            // as "3", 12.5 as "12.5" and 1.234 as "1.23".
            vip_tv_recharge.setText("$" + decimalFormat.format(item.getRecharge()));
            vip_tv_point.setText("" + decimalFormat.format(item.getPoint()));
            // This screen also listens for remark updates, which the list screen does not.
            IntentFilter mIntentFilter = new IntentFilter("UPDATE_ADMIN_VIP_POINT");
            mIntentFilter.addAction("UPDATE_ADMIN_VIP_RECHARGE");
            mIntentFilter.addAction("UPDATE_ADMIN_VIP_INFO_REMARK");
            if (Build.VERSION.SDK_INT < 33) {
                registerReceiver(receiver, mIntentFilter);
            } else {
                registerReceiver(receiver, mIntentFilter, Context.RECEIVER_NOT_EXPORTED);
            }
        } else if (getIntent().getStringExtra("vip_consumption_layout") != null || getIntent().getStringExtra("vip_point_stored_layout") != null || getIntent().getStringExtra("vip_recharge_stored_layout") != null) {
            supportToolbar();
            setToolbarTitle("消費記錄");
            initVipManagement();
            // The title and empty-state text are set three times. Consumption is the default,
            // recharge overrides it here, and the point check further down overrides it last.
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
                    if (storedList.size() > 0) {
                        if (storedList.size() >= 20 && storedList.size() < totalElements) {
                            if (DataStatus == 0) {
                                boolean SIB = isSlideToBottom(recyclerView);
                                if (SIB) {
                                    if (newState == 0) {
                                        vip_load_layout.setVisibility(View.VISIBLE);
                                        page = page + 1;
                                        // Paging picks the same source as the first load. Point
                                        // records are checked first, then consumption, and balance
                                        // records are used otherwise.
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
                // The progress dialog is shown only for order and balance loads, not for point
                // records.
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
            // Balance and point details share one layout. Each variant registers only its own
            // update action, so a point update never refreshes the balance screen and the reverse.
            if (getIntent().getStringExtra("vip_recharge_layout") != null) {
                setToolbarTitle("餘額詳情");
                // The balance arrives as a preformatted string extra and is shown as is.
                stored_money_tv.setText(getIntent().getStringExtra("recharge"));
                IntentFilter mIntentFilter = new IntentFilter("UPDATE_ADMIN_VIP_RECHARGE");
                if (Build.VERSION.SDK_INT < 33) {
                    registerReceiver(receiver, mIntentFilter);
                } else {
                    registerReceiver(receiver, mIntentFilter, Context.RECEIVER_NOT_EXPORTED);
                }
            } else {
                IntentFilter mIntentFilter = new IntentFilter("UPDATE_ADMIN_VIP_POINT");
                if (Build.VERSION.SDK_INT >= 33) {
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
                // When "point" is absent, finalPoint stays 0. The string must parse as a number,
                // or Double.valueOf throws NumberFormatException.
                if (getIntent().getStringExtra("point") != null) {
                    finalPoint = Double.valueOf(getIntent().getStringExtra("point"));
                }
                // shopsMemberId is 0 when the caller does not pass it.
                shopsMemberId = getIntent().getLongExtra("shopsMemberId", 0);
            } else {
                areaList.add("+853");
                areaList.add("+852");
                areaList.add("+86");
                VipLoginTypeList.add("手機號登錄");
                VipLoginTypeList.add("卡號登錄");
                // The integral-update variant hides the member card and shows the login form, so
                // the member is identified through the login dialog instead of intent extras.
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
                    // With finalPoint 100 in SUB mode, typing 30 shows 70. Typing 120 clears the
                    // result and warns, because a deduction may not exceed the balance. In add
                    // mode, 30 shows 130. An empty field clears the result.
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
            // Recharge amounts and payment methods are both laid out as two-column grids.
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
            // The reminder options are 1, 5, 10, 15 and 30 days before. Each alias holds the day
            // count as a string and each name holds its label. All five share viewType 17.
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
            // The options are built before the point rule detail is requested.
            ShopsMemberAdminPointDetail();
        } else {


            // This is the fallback screen when no mode extra is present.
            vip_back_bg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.translucent));
            getShopsAdmin();

        }

        // This runs after the branch, so anything inside the branch that reads permissions
        // synchronously still sees "". Only later user actions see the value passed in.
        if (getIntent().getStringExtra("permissions") != null) {
            permissions = getIntent().getStringExtra("permissions");
        }


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch is chosen by result code, not request code. 10002 passes the returned
        // "content" extra as the second login argument, with an empty first argument.
        if (resultCode == 10002) {

            ShopsAdminMemberLogin("", data.getStringExtra("content"));
        } else if (resultCode == 10003) {
            if (data != null) {
                // Only one coupon is kept. Clearing first makes a new pick replace the previous
                // one.
                cashCouponList.clear();
                BeanTag tag = new BeanTag();
                tag.setId(data.getLongExtra("couponId", 0));
                tag.setName(data.getStringExtra("couponName"));
                cashCouponList.add(tag);
                showCoupon();
            }
        } else if (resultCode == 10004) {
            if (data != null) {
                ArrayList<Promotion> promotions = (ArrayList<Promotion>) data.getSerializableExtra("promotions");
                String s = "";
                // Ids are cleared before refilling, so the returned selection replaces the earlier
                // one. An empty selection leaves no ids and an empty label.
                mPurchaseForm_pay.promotionIds.clear();
                if (promotions.size() > 0) {
                    for (int i = 0; i < promotions.size(); i++) {
                        mPurchaseForm_pay.promotionIds.add(Long.valueOf(promotions.get(i).id));
                        // Each promotion uses its shortTitle, or its fullTitle when the short one
                        // is empty, and entries are joined with commas. For example, short "A"
                        // followed by an empty short with full "Full B" gives "A,Full B".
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


}
