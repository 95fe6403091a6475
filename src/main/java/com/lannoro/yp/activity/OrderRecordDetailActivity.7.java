package com.lannoro.yp.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.util.SunmiPrintHelper;

/**
 * 訂單紀錄詳情
 */
public class OrderRecordDetailActivity extends CustomActivity {
    @BindView(R.id.purchase_tv_pos)
    TextView purchase_tv_pos;
    @BindView(R.id.purchase_tv_ok)
    TextView purchase_tv_ok;
    @BindView(R.id.purchase_tv_no)
    TextView purchase_tv_no;
    /**
     * mPurchaseForm holds the refund status written before Prompt_dialog(2).
     */
    private PurchaseForm mPurchaseForm = new PurchaseForm();
    private BeanOrders mBeanOrders;
    /**
     * Both numbers start empty, and the call buttons return without action while they are empty.
     * phone serves customer mode and User_Phone serves merchant mode.
     */
    private String phone = "";
    private String User_Phone = "";
    //列印 0 用 setData，其他用 setDataChair
    private int printType = 0;
    /**
     * This is forwarded to StoreActivity as "batchNumber" and starts at 0.
     */
    private int batchNumber = 0;
    /**
     * mPurchaseForm_order holds the accept request filled in before getPurchaseCanteenApply(1).
     */
    private ShoppingCartForm mPurchaseForm_order = new ShoppingCartForm();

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
}
