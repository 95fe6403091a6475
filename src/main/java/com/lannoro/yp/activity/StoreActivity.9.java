package com.lannoro.yp.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;
import com.lannoro.yp.util.TimeUtils;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StoreActivity extends CustomActivity {

    @BindView(R.id.store_discount_type)
    TextView store_discount_type;
    private Dialog FreePriceDialog;



    //活动及优惠券集合
    private LinearLayout discount_content_layout;


    private List<BeanPorcelainsGroups> goods_contents = new ArrayList<>();


    private int number = 0;
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();


    private List<BeanPorcelainsGroups> groups = new ArrayList<>();

    /**
     * Prints at most two decimals and drops trailing zeros, so 100.0 becomes "100" and 8.50
     * becomes "8.5".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");

    //商品优惠券列表
    Dialog dialog_Discount = null;


    private List<BeanPorcelainsGroups> porcelainsGroups = new ArrayList<>();


    /**
     * 活动及优惠券dialog
     */
    public void Discount_dialog() {
        View view_dialog = LayoutInflater.from(this).inflate(R.layout.goods_discount_layout, null);
        ImageView prompt_ok = (ImageView) view_dialog.findViewById(R.id.prompt_ok);
        View discount_line = (View) view_dialog.findViewById(R.id.discount_line);
        // The separator line is hidden in this dialog.
        discount_line.setVisibility(View.GONE);
        //=================活动优惠券布局=========================
        LinearLayout discount_content_layout = (LinearLayout) view_dialog.findViewById(R.id.discount_content_layout);
        discount_content_layout.setVisibility(View.VISIBLE);
        // An empty activity list still opens the dialog, with no entries.
        if (porcelainsGroups.size() > 0) {
            for (int jj = 0; jj < porcelainsGroups.size(); jj++) {
                BeanPorcelainsGroups groups = porcelainsGroups.get(jj);
                View view_discount_info = LayoutInflater.from(this).inflate(R.layout.dialog_discount_info, null);
                TextView store_discount_type = (TextView) view_discount_info.findViewById(R.id.store_discount_type);
                TextView store_discount_title = (TextView) view_discount_info.findViewById(R.id.store_discount_title);
                TextView store_discount_date = (TextView) view_discount_info.findViewById(R.id.store_discount_date);
                TextView store_discount_rules = (TextView) view_discount_info.findViewById(R.id.store_discount_rules);
                TextView store_discount_promotionalExplanation = (TextView) view_discount_info.findViewById(R.id.store_discount_promotionalExplanation);

                // A rule type other than 1 or 2 leaves the label with its layout default text.
                if (groups.getDiscountRulesType() == 1) {
                    //折扣
                    store_discount_type.setText("滿折");
                } else if (groups.getDiscountRulesType() == 2) {
                    //减钱
                    store_discount_type.setText("滿減");
                }


                store_discount_title.setText(groups.getTitle());
                store_discount_promotionalExplanation.setText("活動解釋:" + StringUtils.delHTMLTag(groups.getPromotionalExplanation()));
                // An end time of 0 marks an activity with no limit, and the start time is then not
                // shown.
                if (groups.getEndTime() == 0) {

                    store_discount_date.setText("活動期限:永久有效");
                } else {

                    Date startDate = new Date();
                    // Start and end times are epoch milliseconds, as Date.setTime expects.
                    startDate.setTime(groups.getStartTime());
                    Date endDate = new Date();
                    endDate.setTime(groups.getEndTime());
                    String startDateStr = TimeUtils.formatDate(startDate);
                    String endDateStr = TimeUtils.formatDate(endDate);

                    store_discount_date.setText("活動期限:" + startDateStr + "-" + endDateStr);
                }

                // The rule string is parsed only when it is present and not empty, "[]" or the
                // literal text "null"; otherwise the rules line keeps its layout default.
                if (groups.getRules() != null && !groups.getRules().equals("[]") && !groups.getRules().equals("") && !groups.getRules().equals("null")) {
                    MyLog.e("getRules", "========" + groups.getRules());
                    List<BaseBean> beanArrayList = JSONUtils.getJSONArray(groups.getRules());
                    if (beanArrayList.size() > 0) {
                        // Discount-rate rules and money-off rules are collected separately; each
                        // rule after the first is added on its own line.
                        String insert = "", subtract = "";
                        for (BaseBean baseBean : beanArrayList) {
                            BeanPorcelainsGroups rulerGroups = new BeanPorcelainsGroups(baseBean);
                            if (rulerGroups.getDiscountRulesType() == 1) {
                                //折扣
                                if (rulerGroups.getDiscountRulesMethodType() == 1) {
                                    //按总额
                                    if (insert.equals("")) {
                                        // With fullMoney 100.0 and discount 8.5 this gives
                                        // "滿100打8.5折".
                                        insert = "滿" + decimalFormat.format(rulerGroups.getFullMoney()) + "打" + decimalFormat.format(rulerGroups.getDiscount()) + "折";
                                    } else {

                                        insert = insert + "\n滿" + decimalFormat.format(rulerGroups.getFullMoney()) + "打" + decimalFormat.format(rulerGroups.getDiscount()) + "折";

                                    }
                                } else if (rulerGroups.getDiscountRulesMethodType() == 2) {
                                    //按件数
                                    if (insert.equals("")) {
                                        insert = "滿" + rulerGroups.getFullCount() + "件打" + decimalFormat.format(rulerGroups.getDiscount()) + "折";
                                    } else {
                                        insert = insert + "\n滿" + rulerGroups.getFullCount() + "件打" + decimalFormat.format(rulerGroups.getDiscount()) + "折";

                                    }
                                }
                            } else if (rulerGroups.getDiscountRulesType() == 2) {
                                //减钱
                                if (rulerGroups.getDiscountRulesMethodType() == 1) {
                                    //按总额
                                    if (subtract.equals("")) {
                                        subtract = "滿" + decimalFormat.format(rulerGroups.getFullMoney()) + "減" + decimalFormat.format(rulerGroups.getSubMoney()) + "元";
                                    } else {
                                        subtract = subtract + "\n滿" + decimalFormat.format(rulerGroups.getFullMoney()) + "減" + decimalFormat.format(rulerGroups.getSubMoney()) + "元";
                                    }
                                } else if (rulerGroups.getDiscountRulesMethodType() == 2) {
                                    if (subtract.equals("")) {
                                        subtract = "每滿" + decimalFormat.format(rulerGroups.getFullMoney()) + "件減" + decimalFormat.format(rulerGroups.getSubMoney()) + "元";
                                    } else {
                                        subtract = subtract + "\n每滿" + decimalFormat.format(rulerGroups.getFullMoney()) + "件減" + decimalFormat.format(rulerGroups.getSubMoney()) + "元";
                                    }
                                } else if (rulerGroups.getDiscountRulesMethodType() == 3) {
                                    //按件数
                                    if (subtract.equals("")) {
                                        // Method type 3 uses the item count threshold rather than
                                        // the money threshold.
                                        subtract = "滿" + rulerGroups.getFullCount() + "件減" + decimalFormat.format(rulerGroups.getSubMoney()) + "元";
                                    } else {
                                        subtract = subtract + "\n滿" + rulerGroups.getFullCount() + "件減" + decimalFormat.format(rulerGroups.getSubMoney()) + "元";
                                    }
                                }
                            }
                        }

                        // Only one rule kind is shown per entry: any discount-rate text wins and
                        // the money-off text is then dropped, even when both kinds were parsed.
                        if (!TextUtils.isEmpty(insert)) {

                            store_discount_rules.setText(insert);

                        } else {

                            store_discount_rules.setText(subtract);
                        }
                    }

                }

                discount_content_layout.addView(view_discount_info);

            }
        }

        prompt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog_Discount.dismiss();

            }
        });
        // If a dialog is already open, the view just inflated is discarded and the open dialog
        // stays as it is; the listener set above belongs to that discarded view.
        if (dialog_Discount != null && dialog_Discount.isShowing()) {
            return;
        }

        dialog_Discount = new Dialog(this, R.style.Bus_Ann_Dialog);
        dialog_Discount.setContentView(view_dialog);
        // Back key and outside taps do not close it; only the confirm image does.
        dialog_Discount.setCancelable(false);
        dialog_Discount.show();

    }

    /**
     * Both are overwritten on every price submit.
     */
    private int supCount = 0, count = 0;

    /**
     * 時價dialog
     */
    public void FreePriceDialog(BeanPorcelainsGroups item, int position) {
        View view_dialog = LayoutInflater.from(this).inflate(R.layout.dialog_free_price, null);
        ImageView free_dismiss = (ImageView) view_dialog.findViewById(R.id.free_dismiss);
        TextView free_goods = (TextView) view_dialog.findViewById(R.id.free_goods);
        ClearEditText free_edt = (ClearEditText) view_dialog.findViewById(R.id.free_edt);
        TextView free_submit = (TextView) view_dialog.findViewById(R.id.free_submit);
        String fullName = item.getFullName();
        free_goods.setText(TextUtils.isEmpty(item.getSignName()) ? fullName : item.getSignName());


        free_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input shows an alert and returns before the dismiss below, so the dialog
                // stays open for the user to fill in a price.
                if (TextUtils.isEmpty(free_edt.getText().toString())) {
                    //時價
                    showAlertDialog("請填寫時價");
                    return;
                } else {
                    //=======提交時價========
                    if (item.getSupCount() > 0) {
                        //===========仓品==========
                        supCount = item.getSupCount();
                        // Overwrites the shared field on each submit; its earlier value is not
                        // kept.
                        number = item.number;
                        // An item is added only while the item's current quantity is below its sup
                        // count; otherwise, or when the sup count is 0, the dialog just closes and
                        // nothing is added.
                        if (number < supCount) {
                            mShoppingCartForm.freePrice = free_edt.getText().toString();
                            //----------------------------数量+1
                            mShoppingCartForm.opertionType = "ADD";
                            // Adds exactly one unit, carrying the entered price in freePrice.
                            mShoppingCartForm.count = 1;
                            getShosShoppingCart(0, goods_contents, position);
                        }

                    }

                }

                FreePriceDialog.dismiss();
            }
        });


        free_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FreePriceDialog.dismiss();

            }
        });
        // If the dialog is already showing, the view just inflated is discarded and the open one
        // is kept.
        if (FreePriceDialog != null && FreePriceDialog.isShowing()) {
            return;
        }

        FreePriceDialog = new Dialog(this, R.style.Bus_Ann_Dialog);
        FreePriceDialog.setContentView(view_dialog);

        FreePriceDialog.show();

    }

    public void GoodsDetail(List<BeanPorcelainsGroups> item, int position, int chilcPos) {
        // The INTEGRATION sub type opens the integration detail; a null, empty or other sub type
        // goes to the regular detail.
        if (!TextUtils.isEmpty(item.get(position).getGoodsSubType()) && item.get(position).getGoodsSubType().equals("INTEGRATION")) {
            MyLog.e("getGoodsSubType", "==========" + item.get(position).getGoodsSubType());
            GoodsIntegrationDetail(item, position, chilcPos);
        } else {
            getGoodsDetail(item, position, chilcPos);
        }
    }

}
