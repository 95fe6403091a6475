package com.lannoro.yp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.PaymentOptionsAdapter;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.adapter.VipAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.BeanVipInfo;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.ui.TagTextView;
import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * 首页Vip管理、VIP信息、Vip积分、Vip充值
 */
public class VipManagementActivity extends CustomActivity {

    @BindView(R.id.vip_back_bg)
    FancyButton vip_back_bg;

    RecyclerView vip_rv_layout;
    TextView vip_tv_layout;

    private List<BeanVipInfo> vipList = new ArrayList<>();

    private long shopsId = 0;


    private List<String> list = new ArrayList<>();


    private String permissions = "";

    RecyclerView vip_activePointRulesStep_rv;//积分规则列表

    LinearLayout promotion_rv_content;

    TextView vip_noticeBeforeDay_tv;//到期提醒

    private List<BeanTag> cashCouponList = new ArrayList<>();//现金券集合

    private List<BeanPorcelainsGroups> cycles = new ArrayList<>();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered only when the intent carries one of these four layout
        // extras. The integral rule and integral update modes skip this call.
        if (getIntent().getStringExtra("vip_management_layout") != null || getIntent().getStringExtra("vip_info_layout") != null ||
                getIntent().getStringExtra("vip_point_layout") != null || getIntent().getStringExtra("vip_recharge_layout") != null) {
            unregisterReceiver(receiver);
        }
        // This null check makes a repeated or early destroy safe to run. The API is nulled after
        // its requests are cancelled.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
    }

    @OnClick(R.id.vip_back_bg)
    public void vip_back_bg() {

        finish();
    }

    @OnClick(R.id.vip_management_layout)
    public void vip_management_layout() {
        // Permissions are matched by substring search. An empty or missing permission string
        // always shows the 無權限 alert.
        if (!TextUtils.isEmpty(permissions)&&permissions.indexOf("BUSINESS_CLINET_ADMIN_SHOPS_MEMBER_LIST")!=-1) {
            // This reopens the same activity, and the marker extra selects which layout it runs
            // in. shopsId is passed as a long.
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

    @OnClick(R.id.vip_integral_layout)
    public void vip_integral_layout() {
        if (!TextUtils.isEmpty(permissions)&&permissions.indexOf("BUSINESS_CLINET_ADMIN_SHOPS_MEMBER_POINT_RULE")!=-1) {
            // The rule page receives only the admin id and shopsId, not the name, business id or
            // permissions.
            Intent intent = new Intent(VipManagementActivity.this, VipManagementActivity.class);
            intent.putExtra("vip_integral_rule_layout", "vip_integral_rule_layout");
            intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
            intent.putExtra("shopsId", shopsId);
            startActivity(intent);
        } else {
            showAlertDialog("無權限");
        }

    }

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

    private RollerDialog preferentialRollerDialog;

    public void preferentialDialog() {

        View view = LayoutInflater.from(VipManagementActivity.this).inflate(R.layout.item_choose_layout, null);

        RelativeLayout choose_confirm_layout = view.findViewById(R.id.choose_confirm_layout);

        RecyclerView choose_content_layout = view.findViewById(R.id.choose_content_layout);

        choose_content_layout.setLayoutManager(new LinearLayoutManager(VipManagementActivity.this));

        ShoppingMallAdapter mShoppingMallAdapter = new ShoppingMallAdapter(VipManagementActivity.this, cycles);

        mShoppingMallAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

                // This toggles the tapped cycle. Several cycles may be selected at the same time.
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


                // Selected aliases are joined with commas in list order. For example, aliases "3"
                // and "7" selected give "3,7天通知". With nothing selected, only the suffix is shown.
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

        // The listeners above are already attached to the new view. If a dialog is still showing,
        // that view is dropped and the open dialog keeps its own.
        if (preferentialRollerDialog != null && preferentialRollerDialog.isShowing()) {

            return;
        }

        preferentialRollerDialog = new RollerDialog(VipManagementActivity.this, R.style.ActionSheetDialogStyle);
        preferentialRollerDialog.setContentView(view);
        preferentialRollerDialog.show();//显示对话框
    }

    private List<BeanVipInfo> pointRules = new ArrayList<>();

    private List<BeanPurchaseServices> paymentOptions = new ArrayList<>();

    RecyclerView vip_payment_rv;

    public void setPaymentOption(List<BeanPurchaseServices> list) {


        // The first option is preselected and all others are cleared, so the form and the adapter
        // start in agreement.
        for (int i = 0; i < list.size(); i++) {

            BeanPurchaseServices bean = list.get(i);
            if (i == 0) {
                bean.setSelect(true);
            } else {
                bean.setSelect(false);

            }

        }

        // All three ids are cleared first, so the form ends up carrying at most one kind of
        // payment id.
        mPurchaseForm_pay.customPaymentOptionId = 0L;
        mPurchaseForm_pay.paymentId = 0L;
        mPurchaseForm_pay.thirdPaymentId = 0L;
        PaymentOptionsAdapter adapter_payment = new PaymentOptionsAdapter(VipManagementActivity.this, list);
        vip_payment_rv.setAdapter(adapter_payment);
        if (list.size() > 0) {
            PaymentName = list.get(0).getAlias();
            // Routing by alias: "CUSTOM" goes to customPaymentOptionId, "CASH" or "StoredValueAPP"
            // go to paymentId, and any other alias goes to thirdPaymentId. An empty list leaves
            // every id at 0 and PaymentName unchanged.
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

                // This uses the same reset-then-route rule as the initial selection above. Keep
                // the two in step.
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
                    // Only the tapped row and rows that were previously selected are redrawn.
                    // Untouched rows get no change notification.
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

    TextView vip_delete_activePointRulesStep_tv;

    public void setVipactivePointRulesStepAdapter() {

        // The delete control is shown only while at least one point rule exists.
        if (pointRules.size() > 0) {
            vip_delete_activePointRulesStep_tv.setVisibility(View.VISIBLE);
        } else {
            vip_delete_activePointRulesStep_tv.setVisibility(View.GONE);
        }
        VipAdapter adapter = new VipAdapter(VipManagementActivity.this, pointRules);
        adapter.setOnItemClickLitener(new VipAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // FreePriceDialog gets mode 1 for item taps and mode 2 for delete taps, with the
                // same position.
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


    private Dialog FreePriceDialog;


    private String PaymentName = "";


    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_vip_management);

        // The API is created here so onDestroy can cancel its pending requests and clear the
        // reference.
        mResourceApi = new ResourceApi(LOG_TAG);

        initLogin();

    }

    private ResourceApi mResourceApi;


    private PurchaseForm mPurchaseForm_pay = new PurchaseForm();


    public void showError() {


        // The empty-state text replaces the list only when no VIP entries are loaded. Otherwise
        // the existing list stays visible.
        if (vipList.size() == 0) {
            vip_rv_layout.setVisibility(View.GONE);
            vip_tv_layout.setVisibility(View.VISIBLE);
        }
    }


    public void showCoupon() {
        promotion_rv_content.removeAllViews();
        if (cashCouponList.size() > 0) {

            for (int i = 0; i < cashCouponList.size(); i++) {
                TagTextView tagTextView = createTextView(this, i, cashCouponList.get(i).getName());
                tagTextView.tag_iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // List.remove(int) removes by position, so the delete icon's view id must
                        // equal the coupon's index in cashCouponList. The list is then rebuilt so
                        // the remaining tags are numbered again from 0.
                        cashCouponList.remove(view.getId());
                        showCoupon();
                    }
                });
                promotion_rv_content.addView(tagTextView);
            }
        }
    }
}
