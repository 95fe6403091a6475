package com.lannoro.yp.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.BeanVipStored;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.ui.ClearEditText;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class VipManagementActivity extends CustomActivity {

    TextView vip_tv_name2, vip_tv_numberIndex2;
    TextView vip_tv_levelAlias2, vip_tv_levelAlias3;
    TextView vip_tv_name3, vip_tv_numberIndex3;
    LinearLayout vip_point_udapte_layout, vip_recharge_top_up_layout;

    /**
     * Each ViewStub can be inflated only once, so calling this a second time throws
     * IllegalStateException. The fields bound here stay null until it runs.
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
            // Switches to deducting and recomputes the preview from the text already typed. For
            // example, 120 points minus 20.5 shows "99.5". An input above finalPoint blanks the
            // result and shows a toast instead.
            @Override
            public void onClick(View view) {
                pointType = "SUB";
                vip_input_point_tv.setText("扣減積分");
                vip_pointType_iv.setImageResource(R.drawable.coupon_select_icon);
                vip_pointType_iv2.setImageResource(R.drawable.coupon_select_on);
                if (!TextUtils.isEmpty(vip_input_point_edit.getText().toString())) {
                    double inputPoint = Double.valueOf(vip_input_point_edit.getText().toString());
                    // A deduction equal to finalPoint is allowed and leaves a result of 0.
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
            // Adding has no upper bound, so any typed amount is added to finalPoint for the
            // preview.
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

        // Recomputes the preview on every keystroke in the current pointType mode. Clearing the
        // field blanks the result.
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
                        // An over-large deduction blanks the result without a toast. The submit
                        // check then rejects the empty result.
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

        vip_login_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logindialog();
            }
        });
        vip_submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order of checks matters. An empty result covers both a missing amount and a
                // deduction above finalPoint, so that message wins over the "please fill in"
                // prompt.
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
     * Binds the coupon section. The coupon picker is launched with request code 1001, and
     * submitting needs at least one chosen coupon.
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
                // Both pickers in this screen use request code 1001. This extra flag is the only
                // thing that differs from the promotion launch below.
                intent.putExtra("VipManagementActivity", "VipManagementActivity");
                startActivityForResult(intent, 1001);
            }
        });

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

    RecyclerView vip_money_rv, vip_payment_rv;
    LinearLayout up_content_layout, custom_content_layout;
    TextView up_promotion_tv, up_promotion_tv2;
    ClearEditText up_edt, up_giftStoredValue_edt, up_giftPoint_edt, up_giftCount_edt;
    ImageView up_up_iv, up_custom_iv, vip_pointType_iv, vip_pointType_iv2;//充值方式选择，积分选择
    Button promotion_btn_submit;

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

        up_promotion_tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VipManagementActivity.this, MerchantsPreferentialActivity.class);
                intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                intent.putExtra("businessId", getIntent().getStringExtra("businessId"));
                intent.putExtra("VipManagementActivity_promotion", "VipManagementActivity_promotion");
                // promotionIds is passed only when the form already holds some.
                if (mPurchaseForm_pay.promotionIds.size() > 0) {
                    intent.putExtra("promotionIds", (Serializable) mPurchaseForm_pay.promotionIds);
                }
                startActivityForResult(intent, 1001);
            }
        });

        Button vip_recharge_btn = view.findViewById(R.id.vip_recharge_btn);
        TextView vip_legal_notices = view.findViewById(R.id.vip_legal_notices);

        // Stored_way and the two visible content panels must change together. 0 is quick recharge
        // and 1 is custom recharge.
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

        // Fills mPurchaseForm_pay from the chosen recharge mode, then sets the fixed order fields
        // and requests the purchase.
        vip_recharge_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Quick recharge zeroes the amount fields and sends only storedValueRuleId. If
                // several entries are selected, the last one in list order wins. If none is
                // selected, storedValueRuleId keeps whatever value it had before.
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
                    // With rechargeType 1, any one of amount, gift stored value or gift points is
                    // enough. Each empty field is sent as 0.
                    if (mPurchaseForm_pay.rechargeType == 1) {
                        if (TextUtils.isEmpty(up_edt.getText().toString()) &&
                                TextUtils.isEmpty(up_giftStoredValue_edt.getText().toString()) &&
                                TextUtils.isEmpty(up_giftPoint_edt.getText().toString())) {
                            // On rejection the amounts are reset to 0, so earlier values do not
                            // linger in the shared form.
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
                        // Other recharge types require the amount itself. Gift fields are still
                        // optional and default to 0.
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
                                // An empty gift count is sent as 1. The count is read only in this
                                // branch.
                                mPurchaseForm_pay.giftCount = 1;
                            }
                        }
                    }
                }

                // A missing intent extra yields 0 for shopsId and shopsMemberId.
                mPurchaseForm_pay.shopsId = getIntent().getLongExtra("shopsId", 0);
                mPurchaseForm_pay.shopsMemberId = getIntent().getLongExtra("shopsMemberId", 0);
                mPurchaseForm_pay.terminalType = "CUSTOMSTOREDVALUE";
                mPurchaseForm_pay.productType = "GOODS";
                mPurchaseForm_pay.count = "1";
                // Once a third-party payment is chosen, only the first tap goes through. PayStatus
                // becomes 1, and later taps return early while it stays nonzero. With no payment
                // chosen, every tap requests the purchase.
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

        vip_legal_notices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The notice link opens only when rechargeLegalNotices is non-empty. Otherwise the
                // tap does nothing.
                if (!TextUtils.isEmpty(rechargeLegalNotices)) {
                    IntentBuilder.startWebViewActivity(VipManagementActivity.this, "法律聲明", null, rechargeLegalNotices);
                }
            }
        });
    }

    // ------------------------data---------------------------------
    private long shopsId = 0;
    /**
     * 0 means quick recharge and 1 means custom recharge. The value picks which inputs the
     * recharge button reads.
     */
    private int Stored_way = 0; //快速充值：0||自定义充值：1
    private long shopsMemberId = 0;
    /**
     * A single form instance is reused across recharge attempts. Each attempt overwrites the
     * fields it uses, and the others keep their previous values.
     */
    private PurchaseForm mPurchaseForm_pay = new PurchaseForm();
    /**
     * 0 lets a submission with a chosen payment proceed. It is set to 1 after the first such
     * submission.
     */
    private int PayStatus = 0;
    private String rechargeLegalNotices;
    /**
     * Only "ADD" is tested explicitly. Any other value is treated as a deduction.
     */
    private String pointType = "SUB";//增加积分 ADD|扣减积分 SUB
    /**
     * This is the base for every preview in the points section. Deductions are capped at this
     * value.
     */
    private double finalPoint = 0; //现有积分
    /**
     * At most two decimals and no trailing zeros. For example, 100.0 shows "100" and 150.456 shows
     * "150.46".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    LinearLayout vip_info_layout2;
    RelativeLayout vip_login_layout, promotion_select_layout;
    EditText vip_input_point_edit;
    TextView vip_input_point_tv, vip_result_tv, vip_this_point_tv;
    ClearEditText vip_remark_edit;

    ImageView vip_logo_iv2,vip_logo_iv3;

    /**
     * The coupon submit is allowed only when this list is non-empty.
     */
    private List<BeanTag> cashCouponList = new ArrayList<>();
    LinearLayout promotion_rv_content;

    /**
     * Quick recharge reads the selected entry from this list.
     */
    private List<BeanVipStored> storedList = new ArrayList<>();


}
