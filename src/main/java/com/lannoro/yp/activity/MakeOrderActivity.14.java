package com.lannoro.yp.activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;
import com.pelsaro.pay.sdk.interfaces.MPaySdkInterfaces;
import com.pelsaro.pay.sdk.interfaces.OpenSdkInterfaces;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanCoupon;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.ui.ActionSheetDialog;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MakeOrderActivity extends CustomActivity implements MPaySdkInterfaces, OpenSdkInterfaces {
    @BindView(R.id.order_tv_number)
    TextView order_tv_number;
    @BindView(R.id.purchase_Price_tv)
    TextView purchase_Price_tv;
    @BindView(R.id.order_ok_iv)
    ImageView order_ok_iv;
    @BindView(R.id.pay_tv_price)
    TextView pay_tv_price;
    @BindView(R.id.MakeOrder_price_tv)
    TextView MakeOrder_price_tv;
    @BindView(R.id.order_pay_layout)
    RelativeLayout order_pay_layout;
    @BindView(R.id.order_plasticBags_iv)
    ImageView order_plasticBags_iv;
    @BindView(R.id.order_plasticBags_layout)
    LinearLayout order_plasticBags_layout;
    @BindView(R.id.order_rl_CouponCode)
    RelativeLayout order_rl_CouponCode;
    @BindView(R.id.order_rl_certificate)
    RelativeLayout order_rl_certificate;
    @BindView(R.id.order_rl_freight)
    RelativeLayout order_rl_freight;
    @BindView(R.id.order_rl_isActiveTableware)
    RelativeLayout order_rl_isActiveTableware;
    @BindView(R.id.order_rl_promotion)
    RelativeLayout order_rl_promotion;
    @BindView(R.id.order_switch_tv)
    TextView order_switch_tv;

    @BindView(R.id.order_plasticBagsMoney_layout)
    RelativeLayout order_plasticBagsMoney_layout;

    @BindView(R.id.order_isActiveTableware_tv)
    TextView order_isActiveTableware_tv;
    private List<String> TablewareList = new ArrayList<>();

    private int eBuy = 0;

    private boolean isOk = true;

    public AlertDialog builder;

    /**
     * couponIds holds the certificates chosen from available2, and couponIds2 holds the promotion
     * coupons chosen from couponDetailViews. Only couponIds2 reduces the shown price.
     */
    private List<Long> couponIds = new ArrayList<>();
    private List<Long> couponIds2 = new ArrayList<>();

    private double mPrice;
    private Promotion mPromotion;
    private int number = 1;
    private List<BeanCoupon> couponDetailViews = new ArrayList<>();
    private PurchaseForm mPurchaseForm = new PurchaseForm();
    private final List<BeanCoupon> available2 = new ArrayList<>();
    private double totalPrice = 0.0;
    private double PlasticBagsPrice = 0.0;
    private int status = 0;
    private int PayStatus = 0;
    /**
     * Formats with up to two decimals and drops trailing zeros: 12.0 shows "12" and 3.456 shows
     * "3.46".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    private String Currency = "";
    private long shopsId = 0L;
    /**
     * -1 means no limit is applied.
     */
    private int limitQuantity = -1;
    private int orderLimitQuantity = -1;
    /**
     * When true, the supCount stock check is skipped.
     */
    private boolean isInfiniteInventory = false;
    private int supCount = 0;
    private boolean isAutoDeliveryAddressList = false;


    /**
     * The icon and its label share this toggle. Keep both handlers identical so either tap flips
     * the same flag.
     */
    @OnClick(R.id.order_ok_iv)
    public void order_ok_iv() {
        if (isOk) {
            isOk = false;
            order_ok_iv.setImageResource(R.drawable.checkbox_selected_not);
        } else {
            isOk = true;
            order_ok_iv.setImageResource(R.drawable.check_choose_selected);
        }
    }

    @OnClick(R.id.order_ok_tv)
    public void order_ok_tv() {
        if (isOk) {
            isOk = false;
            order_ok_iv.setImageResource(R.drawable.checkbox_selected_not);
        } else {
            isOk = true;
            order_ok_iv.setImageResource(R.drawable.check_choose_selected);
        }
    }


    @OnClick(R.id.order_switch_tv)
    public void order_switch_tv() {

        if (eBuy == 0) {
            // In eBuy 0 mode the address picker opens only when isAutoDeliveryAddressList is set;
            // otherwise the tap does nothing.
            if (!isAutoDeliveryAddressList) return;
            Intent intent = new Intent(MakeOrderActivity.this, PointAddressActivity.class);
            intent.putExtra("shopsID", shopsId);
            intent.putExtra("MakeOrderActivity", "MakeOrderActivity");
            // Both branches use request code 22222, so the result code alone does not show which
            // branch started the picker.
            startActivityForResult(intent, 22222);
        } else {
            Intent intent = new Intent(MakeOrderActivity.this, PointAddressActivity.class);
            intent.putExtra("eBuy", "eBuy");
            intent.putExtra("MakeOrderActivity", "MakeOrderActivity");
            startActivityForResult(intent, 22222);
        }

    }


    @OnClick(R.id.order_plasticBags_layout)
    public void order_plasticBags_layout() {
        // The freight row is hidden on every toggle, whichever way the flag goes.
        order_rl_freight.setVisibility(View.GONE);
        if (mPurchaseForm.isAutoPlasticBags) {
            // Turning the flag off shows the fee row only when there is a fee; turning it on
            // always hides the row.
            if (PlasticBagsPrice > 0) {
                order_plasticBagsMoney_layout.setVisibility(View.VISIBLE);
            }
            mPurchaseForm.isAutoPlasticBags = false;
            order_plasticBags_iv.setImageResource(R.drawable.check_plastic_bags_selected_not);
        } else {

            order_plasticBagsMoney_layout.setVisibility(View.GONE);
            mPurchaseForm.isAutoPlasticBags = true;
            order_plasticBags_iv.setImageResource(R.drawable.check_choose_selected);
        }
        // This must follow the flag change so the recomputed price uses the new value.
        setPrice();
    }

    @OnClick(R.id.order_plasticBagsName_tv)
    public void order_plasticBagsName_tv() {
        showAlertDialog("為響應政府環保要求，商家應向用戶收取膠袋費");

    }


    // 優惠券
    @OnClick(R.id.order_rl_CouponCode)
    public void order_rl_CouponCode() {
        getShopsShoppingGet();
    }

    @OnClick(R.id.order_rl_isActiveTableware)
    public void order_rl_isActiveTableware() {
        // 是否需要餐具
        new ActionSheetDialog(MakeOrderActivity.this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(TablewareList, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // These strings are stored in PurchaseForm as they stand, so keep each
                        // spelling exactly.
                        switch (which) {
                            case 1:
                                mPurchaseForm.shopsTablewareCount = "NO";
                                break;
                            case 2:
                                mPurchaseForm.shopsTablewareCount = "ONE";
                                break;
                            case 3:
                                mPurchaseForm.shopsTablewareCount = "TOW";
                                break;
                            case 4:
                                mPurchaseForm.shopsTablewareCount = "THREE";
                                break;
                            case 5:
                                mPurchaseForm.shopsTablewareCount = "FOUR";
                                break;
                            case 6:
                                mPurchaseForm.shopsTablewareCount = "FIVE";
                                break;
                            case 7:
                                mPurchaseForm.shopsTablewareCount = "SIX";
                                break;
                            case 8:
                                mPurchaseForm.shopsTablewareCount = "SEVEN";
                                break;
                            case 9:
                                mPurchaseForm.shopsTablewareCount = "EIGHT";
                                break;
                            case 10:
                                mPurchaseForm.shopsTablewareCount = "NINE";
                                break;
                            case 11:
                                mPurchaseForm.shopsTablewareCount = "TEN";
                                break;
                            case 12:
                                mPurchaseForm.shopsTablewareCount = "ELEVEN";
                                break;
                            case 13:
                                mPurchaseForm.shopsTablewareCount = "TWELVE";
                                break;
                            case 14:
                                mPurchaseForm.shopsTablewareCount = "THIRTEEN";
                                break;
                            case 15:
                                mPurchaseForm.shopsTablewareCount = "FOURTEEN";
                                break;
                            case 16:
                                mPurchaseForm.shopsTablewareCount = "FIFTEEN";
                                break;
                            case 17:
                                mPurchaseForm.shopsTablewareCount = "SIXTEEN";
                                break;
                            case 18:
                                mPurchaseForm.shopsTablewareCount = "SEVENTEEN";
                                break;
                            case 19:
                                mPurchaseForm.shopsTablewareCount = "EIGHTEEN";
                                break;
                            case 20:
                                mPurchaseForm.shopsTablewareCount = "NINETEEN";
                                break;
                            case 21:
                                mPurchaseForm.shopsTablewareCount = "TWENTY";
                                break;
                            case 22:
                                mPurchaseForm.shopsTablewareCount = "MORE";
                                break;
                        }
                        // The sheet index is 1-based, so TablewareList order must match the case
                        // numbers: entry 0 for "NO" through entry 21 for "MORE". Any other index
                        // leaves shopsTablewareCount unchanged but still sets the label.
                        order_isActiveTableware_tv.setText(TablewareList.get(which - 1));
                    }
                })
                .show();
    }


    //Plus key for ordering quantity
    @OnClick(R.id.order_iv_add)
    public void order_iv_add() {
        // The CouponGoods extra selects this branch here and in order_iv_minus, and both must
        // agree on it.
        if (getIntent().getSerializableExtra("CouponGoods") != null) {
            if (number > 0) {
                // Number is raised first and lowered back when any check fails, so a refused tap
                // leaves it unchanged. With supCount 3 and number 3, it goes to 4, fails silently,
                // and returns to 3.
                number++;
                if (!isInfiniteInventory && number > supCount) {
                    number--;
                    return;
                }

                // Checks run in a fixed order: stock (silent), then the per-person limit, then the
                // per-order limit. Only the first failing check shows a dialog.
                if (limitQuantity != -1) {
                    if (number > limitQuantity) {
                        showAlertDialog("每人限購" + limitQuantity);
                        number--;
                        return;
                    }
                }

                if (orderLimitQuantity != -1) {
                    if (number > orderLimitQuantity) {
                        showAlertDialog("每單限購" + orderLimitQuantity);
                        number--;
                        return;
                    }
                }

            }
            order_tv_number.setText(number + "");
            // For example, unit price 2.5 times 3 gives 7.5, shown as "7.5".
            totalPrice = mPrice * number;
            purchase_Price_tv.setText(Currency + " " + decimalFormat.format(totalPrice));
            MakeOrder_price_tv.setText(Currency + " " + decimalFormat.format(totalPrice));
            pay_tv_price.setText(Currency + " " + decimalFormat.format(totalPrice));
        } else {

            // This runs before the increment and compares with >=, so at number 5 and
            // distributeTotal 5 the tap is refused and number never passes distributeTotal.
            if (number > 0 && number >= mPromotion.distributeTotal) {
                showAlertDialog("庫存不足");
                return;
            }

            if (mPromotion.promotionAssembleView != null) {
                // The limit applies only when the value is non-empty and parses above 0.
                // Integer.valueOf throws NumberFormatException on non-numeric text.
                if (mPromotion.promotionAssembleView.isLimit() && !TextUtils.isEmpty(mPromotion.promotionAssembleView.getLimitQuantity()) && Integer.valueOf(mPromotion.promotionAssembleView.getLimitQuantity()) > 0) {
                    if (number > 0 && number >= Integer.valueOf(mPromotion.promotionAssembleView.getLimitQuantity())) {
                        showAlertDialog(getString(R.string.Exceed_purchase_limit));
                        return;
                    }
                }
            } else {
                if (!TextUtils.isEmpty(mPromotion.coupon1.getLimitQuantity()) && Integer.valueOf(mPromotion.coupon1.getLimitQuantity()) > 0) {
                    if (number > 0 && number >= Integer.valueOf(mPromotion.coupon1.getLimitQuantity())) {
                        showAlertDialog(getString(R.string.Exceed_purchase_limit));
                        return;
                    }
                }
            }

            number++;
            double mprice = 0;
            // The SpellGroupActivity extra selects the group price from promotionAssembleView;
            // otherwise mPromotion.price is used.
            if (getIntent().getStringExtra("SpellGroupActivity") != null) {
                mprice = Double.valueOf(mPromotion.promotionAssembleView.getPrice());
            } else {
                mprice = Double.valueOf(mPromotion.price);
            }
            // In this branch mPrice becomes the line total (number times unit price), while the
            // CouponGoods branch keeps it as the unit price and puts the total in totalPrice.
            mPrice = number * mprice;
            // With status 1, the selected promotion coupons are applied in couponIds2 order, and
            // each face value is subtracted only while the running price still meets that coupon's
            // minimum. For example, 100 with coupon A (minimum 80, face 30) gives 70, and then
            // coupon B (minimum 80, face 10) is skipped because 70 < 80. Reordering couponIds2 can
            // change the result.
            if (status == 1) {
                double price = mPrice;
                if (couponIds2.size() > 0) {
                    for (int i = 0; i < couponIds2.size(); i++) {
                        for (int j = 0; j < couponDetailViews.size(); j++) {
                            if (couponIds2.get(i).equals(Long.valueOf(couponDetailViews.get(j).getId()))) {
                                if (price >= couponDetailViews.get(j).getMinimum_()) {
                                    price -= Double.valueOf(couponDetailViews.get(j).getFaceValue());
                                }
                            }

                        }
                    }
                }
                // Discounts never take the shown price below zero.
                if (price < 0) {
                    price = 0;
                }
                purchase_Price_tv.setText(mPromotion.priceType + " " + decimalFormat.format(price));
                MakeOrder_price_tv.setText(mPromotion.priceType + " " + decimalFormat.format(price));
                pay_tv_price.setText(mPromotion.priceType + " " + decimalFormat.format(price) + "");
            } else {
                purchase_Price_tv.setText(mPromotion.priceType + " " + decimalFormat.format(mPrice));
                MakeOrder_price_tv.setText(mPromotion.priceType + " " + decimalFormat.format(mPrice));
                pay_tv_price.setText(mPromotion.priceType + " " + decimalFormat.format(mPrice) + "");
            }
            // Coupon state is refreshed only after the new price is set.
            setCoupon();
            order_tv_number.setText(number + "");
        }
    }


    //Minus key for ordering quantity
    @OnClick(R.id.order_iv_minus)
    public void order_iv_minus() {
        // Quantity never goes below 1.
        if (number > 1) {
            number--;
            order_tv_number.setText(number + "");
            if (getIntent().getSerializableExtra("CouponGoods") != null) {

                totalPrice = mPrice * number;
                purchase_Price_tv.setText(Currency + " " + decimalFormat.format(totalPrice));
                MakeOrder_price_tv.setText(Currency + " " + decimalFormat.format(totalPrice));
                pay_tv_price.setText(Currency + " " + decimalFormat.format(totalPrice));
            } else {
                double mprice = 0;
                if (getIntent().getStringExtra("SpellGroupActivity") != null) {
                    mprice = Double.valueOf(mPromotion.promotionAssembleView.getPrice());
                } else {
                    mprice = Double.valueOf(mPromotion.price);
                }
                mPrice = number * mprice;
                if (status == 1) {
                    double price = mPrice;
                    if (couponIds2.size() > 0) {
                        for (int i = 0; i < couponIds2.size(); i++) {
                            for (int j = 0; j < couponDetailViews.size(); j++) {
                                if (couponIds2.get(i).equals(Long.valueOf(couponDetailViews.get(j).getId()))) {
                                    if (price >= couponDetailViews.get(j).getMinimum_()) {
                                        price -= Double.valueOf(couponDetailViews.get(j).getFaceValue());
                                    }
                                }

                            }
                        }
                    }
                    if (price < 0) {
                        price = 0;
                    }
                    purchase_Price_tv.setText(mPromotion.priceType + " " + decimalFormat.format(price));
                    MakeOrder_price_tv.setText(mPromotion.priceType + " " + decimalFormat.format(price));
                    pay_tv_price.setText(mPromotion.priceType + " " + decimalFormat.format(price));
                } else {
                    purchase_Price_tv.setText(mPromotion.priceType + " " + decimalFormat.format(mPrice));
                    MakeOrder_price_tv.setText(mPromotion.priceType + " " + decimalFormat.format(mPrice));
                    pay_tv_price.setText(mPromotion.priceType + " " + decimalFormat.format(mPrice));
                }
                setCoupon();
            }

        }
    }


    @OnClick(R.id.order_rl_promotion)
    public void order_rl_promotion() {
        if (couponDetailViews.size() > 0) {
            // The local isOk hides the checkbox field, so the checkbox is not read here. The
            // picker is refused when any chosen certificate in couponIds has an overlay rule other
            // than 2, or has rule 2 with no "3" in overlayVal.
            if (available2.size() > 0 && couponIds.size() > 0) {
                boolean isOk = false;
                for (int i = 0; i < available2.size(); i++) {
                    Long couponId1 = Long.valueOf(available2.get(i).getId());
                    if (couponIds.contains(couponId1)) {
                        if (available2.get(i).getOverlayRule() == 2) {
                            if (available2.get(i).getOverlayVal().indexOf("3") == -1) {
                                isOk = true;
                            }
                        } else {
                            isOk = true;
                        }
                    }
                }
                if (isOk) {
                    showAlertDialog("不可疊加商品兌換券");
                    return;
                }
            }


            Intent intent = new Intent(MakeOrderActivity.this, DiscountCouponActivity.class);
            intent.putExtra("Coupon", (Serializable) couponDetailViews);
            // Price is sent as text built from a double, such as "7.5". It uses totalPrice when
            // the screen was opened with shoppingList and mPrice otherwise.
            if (getIntent().getSerializableExtra("shoppingList") != null) {
                MyLog.e("totalPrice", "=========" + totalPrice);
                intent.putExtra("Price", totalPrice + "");
            } else {
                MyLog.e("Price", "=========" + mPrice);
                intent.putExtra("Price", mPrice + "");
            }
            intent.putExtra("couponIds", (Serializable) couponIds2);
            // Both coupon pickers return with request code 666.
            startActivityForResult(intent, 666);
        }
    }

    @OnClick(R.id.order_rl_certificate)
    public void order_rl_certificate() {
        int nums = 0;
        if (couponIds2.size() > 0) {
            // state is 1 when any promotion coupon is already selected.
            nums = 1;
        }
        if (available2.size() > 0) {
            Intent intent = new Intent(MakeOrderActivity.this, DiscountCouponActivity.class);
            intent.putExtra("Coupon", (Serializable) available2);
            intent.putExtra("order_rl_certificate", "order_rl_certificate");
            intent.putExtra("state", nums);
            intent.putExtra("couponIds", (Serializable) couponIds);
            startActivityForResult(intent, 666);
        }
    }


    @OnClick(R.id.order_pay_layout)
    public void order_pay_layout() {
        // PayStatus blocks repeat taps, because only a tap while it is 0 starts the payment
        // request. This handler only ever sets it to 1.
        if (PayStatus == 0) {
            PayStatus = 1;
            getPurhaseServiceUpdatePayment();

        }
    }



}
