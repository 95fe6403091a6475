package com.lannoro.yp.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.API;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.dialog.SharePopupWindow;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.model.BeanPromotion;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.SunmiPrintHelper;

import mehdi.sakout.fancybuttons.FancyButton;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderRecordDetailActivity extends CustomActivity {
    private BeanOrders mBeanOrders;
    private PurchaseForm mPurchaseForm = new PurchaseForm();
    @BindView(R.id.nav_iv_Share) FancyButton nav_iv_Share;
    private boolean ADVANCE = false;
    public Dialog promotion_dialog;
    private int mType = -1;
    private int order_stataus = 0;
    private int printType = 0;

    @OnClick(R.id.nav_iv_Share)
    public void nav_iv_Share() {
        SharePopupWindow share = new SharePopupWindow(mContext);
        share.setOnItemListener(new SharePopupWindow.OnItemListener() {
            @Override
            public void onClickedItem(int type) {
                mType = type;
                if (mBeanOrders != null && mBeanOrders.getProductView().getmBeanPromotion() != null) {
                    String name = null;
                    if (mType == 0) {
                        name = "微信";
                    } else if (mType == 1) {
                        name = "朋友圈";
                    } else if (mType == 2) {
                        name = "Facebook";
                    } else if (mType == 3) {
                        name = "WhatsApp";
                    } else {
                        name = " ";
                    }
                    // Marks that a share was started, so that onResume shows the share reward when
                    // the user comes back from the other app.
                    CustomApplication.getInstance().firstpurchase = true;
                    GAUtils.trackViewPromotion_Share(name);
                    String mDescriptionCn = mBeanOrders.getProductView().getmBeanPromotion().getDescriptionEn();
                    mBeanOrders.getProductView().getmBeanPromotion().getFullTitleEn();
                    // An empty full title falls back to the short title. English fields are the
                    // default and are swapped for the Chinese ones only when the language is "TC".
                    String mFullTitleCnSvg = TextUtils.isEmpty(mBeanOrders.getProductView().getmBeanPromotion().getFullTitleEn()) ? mBeanOrders.getProductView().getmBeanPromotion().getShortTitleEn() : mBeanOrders.getProductView().getmBeanPromotion().getFullTitleEn();
                    if (CustomApplication.getLanguage().equals("TC")) {
                        mDescriptionCn = mBeanOrders.getProductView().getmBeanPromotion().getDescriptionCn();
                        mFullTitleCnSvg = TextUtils.isEmpty(mBeanOrders.getProductView().getmBeanPromotion().getFullTitleCn()) ? mBeanOrders.getProductView().getmBeanPromotion().getShortTitleCn() : mBeanOrders.getProductView().getmBeanPromotion().getFullTitleCn();
                    }
                    // A group-buy member whose group is not yet formed and still needs people
                    // (differ > 0) shares an invitation link. Every other case shares the order's
                    // own link.
                    if (mBeanOrders.getProductView().getPromotionAssembleMember() != null) {
                        if (!mBeanOrders.getProductView().getPromotionAssembleMember().isAsselmbe()) {
                            if (mBeanOrders.getProductView().getPromotionAssembleMember().getDiffer() > 0) {
                                BeanPromotion item = mBeanOrders.getProductView().getPromotionAssembleMember();
                                String id = item.getId() + "";
                                String promotionAssemblesId = "";
                                if (item.getPromotionAssemblesView() != null) {
                                    promotionAssemblesId = item.getPromotionAssemblesView().getId() + "";
                                }
                                // For example, assemble view id 5 and member id 12 give
                                // URL_WEBSITE + "/order/invitation/promotionAssemble/5/12.html".
                                // With no assemble view the segment is empty:
                                // ".../promotionAssemble//12.html".
                                String url = API.URL_WEBSITE + "/order/invitation/promotionAssemble/" + promotionAssemblesId + "/" + id + ".html";
                                String titles_str = "【還差" + mBeanOrders.getProductView().getPromotionAssembleMember().getDiffer() + "人成團】我購買了【" + mFullTitleCnSvg + "】";
                                doShare(mType, url, "快來和我一起拼團吧~", titles_str, mBeanOrders.getProductView().getPromotion().getImage());
                            } else {
                                doShare(mType, mBeanOrders.getLink(), mFullTitleCnSvg, mDescriptionCn, mBeanOrders.getProductView().getPromotion().getImage());
                            }
                        } else {
                            doShare(mType, mBeanOrders.getLink(), mFullTitleCnSvg, mDescriptionCn, mBeanOrders.getProductView().getPromotion().getImage());
                        }
                    } else {
                        doShare(mType, mBeanOrders.getLink(), mFullTitleCnSvg, mDescriptionCn, mBeanOrders.getProductView().getPromotion().getImage());
                    }
                }
            }
        });
        // Anchored to the root layout so the popup opens at the bottom centre of the screen.
        share.showAtLocation(order_layout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @BindView(R.id.order_refund) LinearLayout order_refund;
    @OnClick(R.id.order_refund)
    public void order_refund() {
        // A refund can be requested only when order_stataus is 0 and the order type is
        // "YCOMPLETE".
        if (order_stataus == 0 && mBeanOrders.getType().equals("YCOMPLETE")) {
            // A count of "0" means nothing is left to refund, so the tap is ignored.
            if (mBeanOrders.getProductView().getCount().equals("0")) return;
            Intent intent = new Intent(this, ApplyRefundActivity.class);
            intent.putExtra("position", getIntent().getIntExtra("position", 0));
            if (!TextUtils.isEmpty(mBeanOrders.getProductView().getDeliveryStatus())) {
                MyLog.e("getDeliveryStatus", "==========" + mBeanOrders.getProductView().getDeliveryStatus());
                mPurchaseForm.refundDeliveryStatus = mBeanOrders.getProductView().getDeliveryStatus();
                // The auto-delivery flag is added only for orders that are not group-buy members
                // and are in one of the three listed delivery states.
                if (mBeanOrders.getProductView().getPromotionAssembleMember() == null) {
                    switch (mBeanOrders.getProductView().getDeliveryStatus()) {
                        case "NDELIVER":
                        case "DELIVERYING":
                        case "YELIVERYING":
                            intent.putExtra("getAutoDeliveryBusinessView", "getAutoDeliveryBusinessView");
                            break;
                        default:
                            break;
                    }
                }
            }
            intent.putExtra("OrderRecordDetailActivity", 1 + "");
            intent.putExtra("ADVANCE", ADVANCE);
            intent.putExtra("bean", mBeanOrders);
            intent.putExtra("partRefund", partRefund);
            startActivity(intent);
        }
    }

    private boolean partRefund = false;
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast with this action reloads the whole screen from initViewData.
            switch (intent.getAction()) {
                case "UPDATE_GOODS_DETAIL_INFO":
                    initViewData();
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException if this receiver was never
        // registered, so it must be registered on every path that can reach onDestroy.
        unregisterReceiver(receiver);
        // Cleared here as well as in onResume, so a share started here cannot trigger the reward
        // check in a later screen.
        CustomApplication.getInstance().firstpurchase = false;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Set only in the share callback, so this block runs only on the first resume after the
        // user picks a share channel. The flag is cleared at the end, so it runs once per share.
        if (CustomApplication.getInstance().firstpurchase) {
            // mType is -1 until a channel is picked. Channels 0 and 1 read the JSON saved in
            // wxReturn; 2 and 3 fetch the reward from the server instead. Any other value does
            // nothing.
            switch (mType) {
                case 0:
                case 1:
                    // An empty wxReturn means no result came back, so no dialog is shown. An
                    // earlier dialog is dismissed first so only one is ever open.
                    if (!CustomApplication.getInstance().wxReturn.equals("")) {
                        if (promotion_dialog != null) {
                            promotion_dialog.dismiss();
                            promotion_dialog = null;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(CustomApplication.getInstance().wxReturn);
                            Promotion_dialog(jsonObject.optString("type"), jsonObject.optString("numberVal"), jsonObject.optString("logo"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 2:
                case 3:
                    getWelfare();
                    break;
            }
            CustomApplication.getInstance().firstpurchase = false;
        }
    }

    @BindView(R.id.order_layout) LinearLayout order_layout;
    @BindView(R.id.order_info_layout) LinearLayout order_info_layout;
    @OnClick(R.id.order_info_layout)
    public void order_info_layout() {
        Intent intent1 = null;
        // Orders with no product goods open the promotion page. The SpellGroupActivity extra is
        // added only when the order belongs to a group buy (assemble id > 0).
        if (mBeanOrders.getProductView() == null || mBeanOrders.getProductView().getProductGoods().size() <= 0) {
            intent1 = new Intent(this, GroupPurchaseDetailActivity.class);
            intent1.putExtra("PurchaseId", String.valueOf(mBeanOrders.getProductView().getPromotion().id));
            intent1.putExtra("TopicFavorableActivity", "TopicFavorableActivity");

            if (mBeanOrders.getProductView().getPromotionAssembleId() > 0) {
                intent1.putExtra("SpellGroupActivity", "SpellGroupActivity");
            }
        } else {
            intent1 = new Intent(this, StoreActivity.class);
            intent1.putExtra("TargetLocation", mBeanOrders.getProductView().getShops().getId() + "");
        }
        startActivity(intent1);
    }

    @OnClick(R.id.order_info_layout_)
    public void order_info_layout_() {
        Intent intent1 = null;
        // A refund order with goods opens its parent order if it has one, otherwise the shop. A
        // refund order without goods opens the promotion.
        if (mBeanOrders.getType().equals("REFUND")) {
            if (mBeanOrders.getProductView().getProductGoods().size() > 0) {
                if (mBeanOrders.getTopOrderId() > 0) {
                    intent1 = new Intent(this, OrderRecordDetailActivity.class);
                    intent1.putExtra("id", String.valueOf(mBeanOrders.getTopOrderId()));
                    // The admin and report extras are passed on only when present, so the parent
                    // order opens in the same context as this one.
                    if (getIntent().getStringExtra("businessAdminId") != null) {
                        intent1.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                    }
                    if (getIntent().getStringExtra("businessAdminName") != null) {
                        intent1.putExtra("businessAdminName", getIntent().getStringExtra("businessAdminName"));
                    }
                    if (getIntent().getStringExtra("FinancialToDay") != null) {
                        intent1.putExtra("FinancialToDay", "FinancialToDay");
                    }
                } else {
                    intent1 = new Intent(this, StoreActivity.class);
                    intent1.putExtra("TargetLocation", mBeanOrders.getProductView().getShops().getId() + "");
                }
            } else {
                intent1 = new Intent(this, GroupPurchaseDetailActivity.class);
                intent1.putExtra("PurchaseId", String.valueOf(mBeanOrders.getProductView().getPromotion().id));
                intent1.putExtra("TopicFavorableActivity", "TopicFavorableActivity");
                if (mBeanOrders.getProductView().getPromotionAssembleId() > 0) {
                    intent1.putExtra("SpellGroupActivity", "SpellGroupActivity");
                }
            }
        } else {
            // A non-refund order with no parent order id has nowhere to go, so the tap does
            // nothing.
            if (mBeanOrders.getTopOrderId() <= 0)
                return;
            intent1 = new Intent(this, OrderRecordDetailActivity.class);
            intent1.putExtra("id", String.valueOf(mBeanOrders.getTopOrderId()));
            if (getIntent().getStringExtra("businessAdminId") != null) {
                intent1.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
            }
            if (getIntent().getStringExtra("businessAdminName") != null) {
                intent1.putExtra("businessAdminName", getIntent().getStringExtra("businessAdminName"));
            }
            if (getIntent().getStringExtra("FinancialToDay") != null) {
                intent1.putExtra("FinancialToDay", "FinancialToDay");
            }
        }
        startActivity(intent1);

    }

    @BindView(R.id.order_otherBusinesses_iv) TextView order_otherBusinesses_iv;
    @OnClick(R.id.order_otherBusinesses_iv)
    public void order_otherBusinesses_iv() {
        if (mBeanOrders == null)
            return;
        if (mBeanOrders.getProductView().getmBeanPromotion() != null && mBeanOrders.getProductView().getmBeanPromotion().otherBusinesses != null) {
            // addAll appends to the list on the application object, so any entries already there
            // are kept.
            CustomApplication.getInstance().business.addAll(mBeanOrders.getProductView().getmBeanPromotion().otherBusinesses);
            Intent intent = new Intent(this, BusinessBranchActivity.class);
            intent.putExtra("PromotionDetailActivity", "stores");
            startActivity(intent);
        }
    }

    @OnClick(R.id.order_otherBusinesses_layout)
    public void order_otherBusinesses_layout() {
        if (mBeanOrders == null)
            return;
        if (mBeanOrders.getProductView().getmBeanPromotion() != null && mBeanOrders.getProductView().getmBeanPromotion().otherBusinesses != null) {
            CustomApplication.getInstance().business.addAll(mBeanOrders.getProductView().getmBeanPromotion().otherBusinesses);
            Intent intent = new Intent(this, BusinessBranchActivity.class);
            intent.putExtra("PromotionDetailActivity", "stores");
            startActivity(intent);
        }
    }

    @OnClick(R.id.order_Businesses_layout)
    public void order_Businesses_layout() {
        if (mBeanOrders == null)
            return;
        // The business id and sign name come from the promotion, so with no promotion there is
        // nothing to open.
        if (mBeanOrders.getProductView().getmBeanPromotion() == null) {
            return;
        }
        Business business = new Business();
        business.id = mBeanOrders.getProductView().getmBeanPromotion().getBusinessId();
        business.signName = mBeanOrders.getProductView().getmBeanPromotion().getBusinessSignName();
        IntentBuilder.startBusinessDetailActivity(this, new ResourceBundle(business));
    }


    @OnClick(R.id.order_distribution_info_layout)
    public void order_distribution_info_layout() {
        Intent intent = null;
        intent = new Intent(this, CodeCouponsActivity.class);
        intent.putExtra("position", getIntent().getIntExtra("position", 0));
        intent.putExtra("mBeanOrders", mBeanOrders);
        intent.putExtra("order_distribution_layout", 1 + "");
        startActivity(intent);
    }

    @BindView(R.id.order_info_layout_) LinearLayout order_info_layout_;
    @BindView(R.id.order_distribution_info_layout) LinearLayout order_distribution_info_layout;
    @BindView(R.id.purchase_tv_merchants) TextView purchase_tv_merchants;
    @OnClick(R.id.purchase_tv_merchants)
    public void purchase_tv_merchants() {
        // printType 0 uses setData and any other value uses setDataChair. The second argument is 1
        // for this button, 2 for distribution and 3 for customer.
        if (printType == 0) {
            SunmiPrintHelper.getInstance().setData(this, 1, mBeanOrders, "");
        } else {
            SunmiPrintHelper.getInstance().setDataChair(this, 1, mBeanOrders, "");
        }
    }
    @BindView(R.id.purchase_tv_distribution) TextView purchase_tv_distribution;
    @OnClick(R.id.purchase_tv_distribution)
    public void purchase_tv_distribution() {
        if (printType == 0) {
            SunmiPrintHelper.getInstance().setData(this, 2, mBeanOrders, "");
        } else {
            SunmiPrintHelper.getInstance().setDataChair(this, 2, mBeanOrders, "");
        }
    }
    @BindView(R.id.purchase_tv_customer) TextView purchase_tv_customer;
    @OnClick(R.id.purchase_tv_customer)
    public void purchase_tv_customer() {
        if (printType == 0) {
            SunmiPrintHelper.getInstance().setData(this, 3, mBeanOrders, "");
        } else {
            SunmiPrintHelper.getInstance().setDataChair(this, 3, mBeanOrders, "");
        }
    }
    @BindView(R.id.purchase_consumption_record_tv) TextView purchase_consumption_record_tv;
    @OnClick(R.id.purchase_consumption_record_tv)
    public void purchase_consumption_record_tv() {
        Intent intent = new Intent(this, ConsumptionRecordActivity.class);
        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        intent.putExtra("memberId", mBeanOrders.getMemberId());
        if (mBeanOrders.getProductView() != null) {
            intent.putExtra("shopsMemberId", mBeanOrders.getProductView().getShopsMemberId());
        }
        // 0L is sent when the order has no shop.
        intent.putExtra("shopsId", (mBeanOrders.getProductView().getShops() != null) ? mBeanOrders.getProductView().getShops().getId() : 0L);
        startActivity(intent);
    }
    @BindView(R.id.purchase_Last_remark_tv) TextView purchase_Last_remark_tv;
    @OnClick(R.id.purchase_Last_remark_tv)
    public void purchase_Last_remark_tv() {
        showMemberAdminAccount();
    }
    private String phone = "";
    @OnClick(R.id.order_phone_tv)
    public void order_phone_tv() {
        // An empty phone means no number is known, so no call is placed.
        if (TextUtils.isEmpty(phone))
            return;
        IntentBuilder.callPhone(mContext, phone);
    }
}
