package com.lannoro.yp.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.pelsaro.pay.sdk.interfaces.MPaySdkInterfaces;
import com.pelsaro.pay.sdk.interfaces.OpenSdkInterfaces;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.PaymentOptionsAdapter;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.OpenHour;
import com.lannoro.yp.model.PurchaseForm;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MakeOrderActivity extends CustomActivity implements MPaySdkInterfaces, OpenSdkInterfaces {

    @BindView(R.id.makeOrder_rv_layout)
    RecyclerView makeOrder_rv_layout;

    @BindView(R.id.order_tv_price)
    TextView order_tv_price;

    @BindView(R.id.order_price_tv)
    TextView order_price_tv;

    @BindView(R.id.MakeOrder_price_tv)
    TextView MakeOrder_price_tv;

    @BindView(R.id.pay_tv_price)
    TextView pay_tv_price;

    @BindView(R.id.purchase_Price_tv)
    TextView purchase_Price_tv;


    @BindView(R.id.order_pay_layout)
    RelativeLayout order_pay_layout;

    @BindView(R.id.order_type_layout)
    RelativeLayout order_type_layout;

    private boolean isAuto;

    private List<BeanPurchaseServices> paymentOptions = new ArrayList<>();

    private PurchaseForm mPurchaseForm = new PurchaseForm();
    private BeanOrders mBeanOrders;

    private String PaymentName = "";

    private double PaymentPrice;

    private double totalPrice = 0;

    //邮费
    private double freight = 0;
    //外卖邮费
    private double mFreight = 0;

    //塑料袋价格
    private double PlasticBagsPrice = 0;

    private double BoxPrice = 0;

    //抵扣价格
    private double pointMoney = 0;

    private double mPrice;

    /**
     * Shows at most two decimals and drops trailing zeros: 3.0 shows as "3" and 3.456 as "3.46".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");

    private String Currency = "";

    private String moneyPointType;
    private int moneyPointCount;

    public AlertDialog builder;

    private int startDeliveryDistributionTime = 0;
    private OpenHour mOpenHourMuiltes = null;

    //是否营业  到店
    private int MuiltesS_Sttaus = 1;

    //配送方式 是否营业
    private String ShopsDeliveryStatus;

    public void setOpenHourStatus(int m) {
        MyLog.e("ShopsDeliveryStatus", "======" + ShopsDeliveryStatus);

        // OTHER is the table-code case. A shopsChair extra locks the order-type and payment rows.
        if (!TextUtils.isEmpty(ShopsDeliveryStatus)) {
            //餐桌码
            if (ShopsDeliveryStatus.equals("OTHER")) {
                StatusOther = 1;
                if (getIntent().getStringExtra("shopsChair") != null) {
                    order_type_layout.setEnabled(false);
                    order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
                    order_pay_layout.setBackgroundResource(R.color.auxiliary_weak);
                    order_pay_layout.setEnabled(false);
                } else {
                    order_type_layout.setEnabled(true);
                    order_type_layout.setBackgroundResource(R.color.other_yellowColor);
                    order_pay_layout.setBackgroundResource(R.color.other_yellowColor);
                    order_pay_layout.setEnabled(true);
                }
                //营业
            } else if (ShopsDeliveryStatus.equals("OPENHOUR")) {
                //不营业
                if (mOpenHourMuiltes == null || MuiltesS_Sttaus == 0) {
                    showAlertDialog("店鋪已打烊");
                }
                order_type_layout.setEnabled(false);
                order_type_layout.setBackgroundResource(R.color.auxiliary_weak);
                order_pay_layout.setBackgroundResource(R.color.auxiliary_weak);
                order_pay_layout.setEnabled(false);
            } else {
                // Only a blank status or one other than OTHER and OPENHOUR clears Calculate and
                // unlocks both rows.
                Calculate = 0;
                order_type_layout.setEnabled(true);
                order_type_layout.setBackgroundResource(R.color.other_yellowColor);
                order_pay_layout.setBackgroundResource(R.color.other_yellowColor);
                order_pay_layout.setEnabled(true);
            }
        } else {
            Calculate = 0;
            order_type_layout.setEnabled(true);
            order_type_layout.setBackgroundResource(R.color.other_yellowColor);
            order_pay_layout.setBackgroundResource(R.color.other_yellowColor);
            order_pay_layout.setEnabled(true);
        }
    }

    private int Calculate = 1;
    private int StatusOther = 0;

    private List<Boolean> status_list = new ArrayList<>();

    private List<String> Range = new ArrayList<>();
    /**
     * Last hour offered as a slot. It is inclusive, and its minutes are capped by endMinute.
     */
    private int endNumber = 24;
    private int startMinute = 0;
    private int endMinute = 0;

    private double sum = 0;
    private double promotionPrice = 0;
    // 附加费
    private double AdditionaMoney = 0;

    /**
     * @param number 开始时间
     */
    public void setOnen(int number) {
        if (number < endNumber) {
            // Hour 0 is treated as hour 1, so no slot starts at 0.
            if (number == 0) {
                number++;
            }
            int Time = startDeliveryDistributionTime;
            // Each hour from number to endNumber inclusive adds one entry to Range and a matching
            // false to status_list, so the two lists stay the same length. Entries are appended
            // and never cleared. When number is not below endNumber, nothing is added. Example:
            // number 9, startMinute 20, Time 2, endNumber 12, endMinute 0 gives 9:50, 10:50,
            // 11:50, 12:00.
            for (int i = number; i < endNumber + 1; i++) {
                if (i == number) {
                    int minu = startMinute;
                    // Time codes 1 to 4 add 15, 30, 45 or 60 minutes to startMinute. Any other
                    // code adds nothing.
                    switch (Time) {
                        case 1:
                            minu += 15;
                            break;
                        case 2:
                            minu += 30;
                            break;
                        case 3:
                            minu += 45;
                            break;
                        case 4:
                            minu += 60;
                            break;
                        default:
                            minu += 0;
                            break;
                    }

                    //当分钟大于等于60时候，跳到下一个小时
                    if (minu >= 60) {
                        i = i + 1;

                        //当小于60，只对分钟累加
                    } else if (minu != 0) {
                        // This writes to the field, so a later call adds the offset on top of this
                        // new value.
                        startMinute = minu;
                    }
                }

                if (startMinute != 0) {
                    if (i + 1 != endNumber + 1) {
                        String set = startMinute < 10 ? i + ":0" + startMinute : i + ":" + startMinute;
                        Range.add(set);
                        status_list.add(false);
                    } else if (startMinute <= endMinute) {
                        String set = startMinute < 10 ? i + ":0" + startMinute : i + ":" + startMinute;
                        Range.add(set);
                        status_list.add(false);
                    } else {
                        //当小于10时候需要补零
                        String set = endMinute < 10 ? i + ":0" + endMinute : i + ":" + endMinute;
                        Range.add(set);
                        status_list.add(false);
                    }
                } else {
                    if (i + 1 != endNumber + 1) {
                        Range.add("" + i + ":00");
                        status_list.add(false);
                    } else if (startMinute <= endMinute) {
                        //当小于10时候需要补零
                        String set = startMinute < 10 ? i + ":0" + startMinute : i + ":" + startMinute;
                        Range.add(set);
                        status_list.add(false);
                    } else {
                        String set = endMinute < 10 ? i + ":0" + endMinute : i + ":" + endMinute;
                        Range.add(set);
                        status_list.add(false);
                    }
                }
            }
        }
    }

    public void setPaymentOptionsAdapter() {
        if (paymentOptions.size() > 0) {
            boolean is = false;

            //自定义支付方式
            if (paymentOptions.get(0).getAlias().equals("CUSTOM")) {
                mPurchaseForm.customPaymentOptionId = paymentOptions.get(0).getId();
                PaymentName = paymentOptions.get(0).getAlias();
            } else if (paymentOptions.get(0).getAlias().equals("StoredValueAPP")) {
                //余额不足时改选下一种支付方式
                if ((paymentOptions.get(0).getActualMoney() > 0 ?
                        paymentOptions.get(0).getCanDucMoney() : paymentOptions.get(0).getStoredValue())
                        < paymentOptions.get(0).getPayMoney()) {
                    is = true;
                    paymentOptions.get(0).setSelect(false);
                }
                if (is) {
                    if (1 < paymentOptions.size()) {
                        paymentOptions.get(1).setSelect(true);
                        PaymentName = paymentOptions.get(1).getAlias();
                        mPurchaseForm.paymentId = paymentOptions.get(1).getId();
                    }
                } else {
                    mPurchaseForm.paymentId = paymentOptions.get(0).getId();
                    PaymentName = paymentOptions.get(0).getAlias();

                }
            } else {
                mPurchaseForm.paymentId = paymentOptions.get(0).getId();
                PaymentName = paymentOptions.get(0).getAlias();
            }

            // A new adapter replaces the old one on every call, including each setPrice call.
            PaymentOptionsAdapter mPaymentOptionsAdapter = new PaymentOptionsAdapter(MakeOrderActivity.this, paymentOptions);
            makeOrder_rv_layout.setAdapter(mPaymentOptionsAdapter);
            mPaymentOptionsAdapter.setOnItemClickLitener(new PaymentOptionsAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    setPaymentOptionsClick(position);

                    // The loop is bounded by paymentOptions but indexes the adapter's list, so
                    // both need the same number of entries.
                    for (int i = 0; i < paymentOptions.size(); i++) {
                        List<BeanPurchaseServices> list = mPaymentOptionsAdapter.list;
                        if (i == position) {
                            list.get(position).setSelect(true);
                        } else {
                            list.get(i).setSelect(false);
                        }
                    }
                    mPaymentOptionsAdapter.notifyDataSetChanged();
                }
            });

            mPaymentOptionsAdapter.setOnItemClickLitener_(new PaymentOptionsAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    setPaymentOptionsClick(position);
                    for (int i = 0; i < paymentOptions.size(); i++) {
                        List<BeanPurchaseServices> list = mPaymentOptionsAdapter.list;
                        if (i == position) {
                            list.get(position).setSelect(true);
                        } else {
                            list.get(i).setSelect(false);
                        }
                    }
                    mPaymentOptionsAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    public void setPaymentOptionsClick(int position) {
        // Both ids are reset first, so only the chosen option's id is left set.
        mPurchaseForm.customPaymentOptionId = 0;
        mPurchaseForm.paymentId = 0;
        PaymentPrice = 0.0;
        if (paymentOptions.get(position).getAlias().equals("CUSTOM")) {
            mPurchaseForm.customPaymentOptionId = paymentOptions.get(position).getId();
            if (paymentOptions.get(position).getDiscount() > 0) {
                if (paymentOptions.get(position).getPaymentOptionCustomType().equals("DISCOUNT")) {
                    // DISCOUNT treats discount as tenths of the price: discount 8 with mPrice 100
                    // gives 80. Other custom types add a percentage fee: discount 3 gives 100 + 3
                    // = 103.
                    PaymentPrice = ((paymentOptions.get(position).getDiscount() * 0.1)) * mPrice;
                } else {
                    double m = (paymentOptions.get(position).getDiscount() * 0.01);
                    MyLog.e("費率", "========" + m);
                    m = m * mPrice;
                    MyLog.e("費率后", "========" + m);
                    PaymentPrice = (m + mPrice);
                }
                // setPoint runs only for a custom option with a positive discount. Otherwise
                // PaymentPrice stays 0 and later setPoint calls fall back to mPrice.
                setPoint();
            }
        } else {
            mPurchaseForm.paymentId = paymentOptions.get(position).getId();
        }
        PaymentName = paymentOptions.get(position).getAlias();
    }

    public void setPoint() {
        double price = 0;
        // A shoppingActivity extra makes the order's own amount the base. Otherwise the amount is
        // rebuilt from the payment-adjusted price. This formula has no delivery fee.
        if (getIntent().getStringExtra("shoppingActivity") != null) {
            price = mBeanOrders.getMoney_();
        } else {
            double pricePayment = 0;
            if (PaymentPrice > 0) {
                pricePayment = PaymentPrice;
            } else {
                pricePayment = mPrice;
            }

            price = pricePayment + BoxPrice + PlasticBagsPrice + AdditionaMoney - sum - promotionPrice;
        }

        MyLog.e("isUsePromotionDeduction", "========" + mPurchaseForm.isUsePromotionDeduction);
        if (mPurchaseForm.isUsePromotionDeduction) {
            price -= pointMoney;
        }
        MyLog.e("price_", "==总===" + price);

        String msga = "";
        // If moneyPointType is blank, no label is updated at all.
        if (!TextUtils.isEmpty(moneyPointType)) {
            MyLog.e("price", "==总===" + price);
            if (price > 0) {
                BigDecimal b = BigDecimal.valueOf(price);
                if (moneyPointType.equals("POINT")) {
                    // POINT rounds down, ROUNDINGINT rounds up (price is positive here), and
                    // ROUNDING4 rounds half up, all to moneyPointCount decimals. Example with 1
                    // decimal and 12.34: 12.3, 12.4, 12.3. The "0.##" format then drops trailing
                    // zeros and trims to two decimals with HALF_EVEN. Any other type leaves msga
                    // empty, so the labels are cleared.
                    double pm = b.setScale(moneyPointCount, RoundingMode.FLOOR).doubleValue();
                    msga = Currency + decimalFormat.format(pm);
                } else if (moneyPointType.equals("ROUNDINGINT")) {
                    double pm = b.setScale(moneyPointCount, RoundingMode.UP).doubleValue();
                    msga = Currency + decimalFormat.format(pm);
                } else if (moneyPointType.equals("ROUNDING4")) {
                    double pm = b.setScale(moneyPointCount, RoundingMode.HALF_UP).doubleValue();
                    msga = Currency + decimalFormat.format(pm);
                }
            } else {
                msga = Currency + decimalFormat.format(0);
            }

            order_tv_price.setText(msga);
            order_price_tv.setText(Currency + " " + decimalFormat.format(totalPrice));
            purchase_Price_tv.setText(msga);
            pay_tv_price.setText(msga);
            MakeOrder_price_tv.setText(msga);
        }
    }

    public void setPoint(String currency, double money) {
        String msga = "";
        if (!TextUtils.isEmpty(moneyPointType)) {
            MyLog.e("price", "==总===" + money);
            if (money > 0) {
                BigDecimal b = BigDecimal.valueOf(money);

                if (moneyPointType.equals("POINT")) {
                    double pm = b.setScale(moneyPointCount, RoundingMode.FLOOR).doubleValue();
                    msga = currency + decimalFormat.format(pm);
                } else if (moneyPointType.equals("ROUNDINGINT")) {
                    double pm = b.setScale(moneyPointCount, RoundingMode.UP).doubleValue();
                    msga = currency + decimalFormat.format(pm);
                } else if (moneyPointType.equals("ROUNDING4")) {
                    double pm = b.setScale(moneyPointCount, RoundingMode.HALF_UP).doubleValue();
                    msga = currency + decimalFormat.format(pm);
                }
            } else {
                msga = currency + decimalFormat.format(0);
            }
        } else {
            // Without a rounding type, a negative amount shows as 0 and only the "0.##" format
            // applies. Unlike setPoint(), the labels are always updated.
            if (money < 0) {
                money = 0;
            }
            msga = currency + decimalFormat.format(money);
        }

        order_tv_price.setText(msga);
        order_price_tv.setText(currency + " " + decimalFormat.format(totalPrice));
        purchase_Price_tv.setText(msga);
        pay_tv_price.setText(msga);
        MakeOrder_price_tv.setText(msga);
    }

    public void setPrice() {

        //抵扣价格
        double point = 0;
        //运费
        double deliveryPrice = 0;
        //塑料袋价格
        double bagsPrice = 0;
        // In auto mode there is no delivery fee, and bags are charged only when not added
        // automatically. In manual mode, both freights are added and a negative bag price counts
        // as 0.
        if (isAuto) {
            MyLog.e("isAutoPlasticBags", PlasticBagsPrice + "==setPrice=====" + mPurchaseForm.isAutoPlasticBags);
            if (!mPurchaseForm.isAutoPlasticBags) {
                bagsPrice = PlasticBagsPrice;
            }
        } else {
            //非自动计算
            deliveryPrice = freight + mFreight;
            bagsPrice = PlasticBagsPrice > 0 ? PlasticBagsPrice : 0;
        }

        if (mPurchaseForm.isUsePromotionDeduction) {
            point = pointMoney;
        }

        // Example: 50 + 2 box + 5 delivery + 1 bags + 0 surcharge - 3 points - 4 sum - 0 promotion
        // = 51. A negative result shows as 0.
        double price = mPrice + BoxPrice + deliveryPrice + bagsPrice + AdditionaMoney - point - sum - promotionPrice;
        if (price < 0) {
            price = 0;
        }

        order_tv_price.setText(Currency + " " + decimalFormat.format(price));
        purchase_Price_tv.setText(Currency + " " + decimalFormat.format(price));
        pay_tv_price.setText(Currency + " " + decimalFormat.format(price));
        MakeOrder_price_tv.setText(Currency + " " + decimalFormat.format(price));

        order_price_tv.setText(Currency + " " + decimalFormat.format(totalPrice));
        hideCost();

        // With a table-code chair extra, setPoint overwrites the labels just set with its own
        // rounded amount.
        if (getIntent().getStringExtra("shopsChair") != null) {
            setPoint();
        }
        if (paymentOptions.size() > 0) {
            for (int i = 0; i < paymentOptions.size(); i++) {
                if (paymentOptions.get(i).getAlias().equals("StoredValueAPP")) {
                    // Stored-value options get the unrounded total before the adapter is rebuilt,
                    // so the balance check uses the current price.
                    paymentOptions.get(i).setPayMoney(price);
                }
            }
            setPaymentOptionsAdapter();
        }
    }

}
