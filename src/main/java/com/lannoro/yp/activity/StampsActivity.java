/*
 * Shows a member's promotion list or, when opened with a business admin id, prints a redemption
 * receipt on a device whose build brand matches the one the receipt printer helper checks for. The
 * intent's businessAdminId extra chooses the mode: if it is absent, the first page of promotions
 * is fetched through ResourceApi and shown in a RecyclerView whose taps open group-purchase,
 * advert or promotion screens. If it is present, an order or a coupon taken from the intent is
 * printed through a run of calls on the singleton print helper: alignment, text, tables, then feed
 * and cut. The buttons open verification records, the main screen or the QR scanner, and one
 * ResourceApi instance serves every request until onDestroy cancels it.
 */
package com.lannoro.yp.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.okhttp.callback.StringCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.MerchantsAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.Advertise;
import com.lannoro.yp.model.BeanCoupon;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.SunmiPrintHelper;
import com.lannoro.yp.util.TimeUtils;
import com.lannoro.yp.zxing.activity.CaptureActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class StampsActivity extends CustomActivity {
    @BindView(R.id.stamps_rv_preferential)
    RecyclerView stamps_rv_preferential;
    @BindView(R.id.stamps_rl_)
    RelativeLayout stamps_rl_;
    @BindView(R.id.stamps_ll_)
    LinearLayout stamps_ll_;
    private MerchantsAdapter stampsAdapter;
    /**
     * Holds the promotions from the latest search response. The item click listener reads this
     * field at tap time, so positions refer to whichever list was assigned last.
     */
    private ArrayList<Promotion> promotions;
    public static Handler handler;
    private ResourceApi mResourceApi;
    /**
     * Device brand read once in setContentView; initData compares it again to decide whether
     * printing is attempted at all.
     */
    private String brand;
    /**
     * Only page 0 with ten items is ever requested here; nothing in this class changes these
     * values.
     */
    private int page = 0;
    private int pageSize = 10;
    /**
     * Formats discount amounts with at most two decimals and no trailing zeros, for example 12.5
     * gives "12.5", 3.0 gives "3" and 1.256 gives "1.26".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");


    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_stamps);
        supportToolbar();
        // The title depends on the same extra that initData tests: with no businessAdminId it
        // reads "Use", otherwise "Verify".
        setToolbarTitle(getString(getIntent().getStringExtra("businessAdminId") == null ? R.string.Use : R.string.Verify));
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
        brand = android.os.Build.BRAND;
       // Uses equals on the brand string, so the printer is only set up when the brand matches
       // exactly, case included.
       if(brand.equals("SUNMI")){
           SunmiPrintHelper.getInstance().initPrinter();
       }
    }

    @Override
    protected void initData() {
        super.initData();
        // Member mode: swaps the merchant layout for the list layout, shows a progress dialog and
        // loads promotions. Search's onFinish hides the dialog whether the request succeeds or
        // fails.
        if (getIntent().getStringExtra("businessAdminId") == null) {
            stamps_rl_.setVisibility(View.GONE);
            stamps_ll_.setVisibility(View.VISIBLE);
            showProgressDialog();
            Search(page, pageSize, true);
        } else if (brand.equals("SUNMI")) {
            if (getIntent().getSerializableExtra("mBeanOrders")!=null) {
                BeanOrders beanOrders = (BeanOrders) getIntent().getSerializableExtra("mBeanOrders");
                SunmiPrintHelper.getInstance().initPrinter();
                // Defaults to an empty string so the payment line is still printed, with a blank
                // value, when the order has no payment option name.
                String paymentOptionName="";
                if (!TextUtils.isEmpty(beanOrders.getProductView().getPaymentOptionName())){
                    paymentOptionName=beanOrders.getProductView().getPaymentOptionName();
                }
                SunmiPrintHelper.getInstance().setAlign(1);
                SunmiPrintHelper.getInstance().printText("核銷小票" + "\n", 30, true, false);
                // Operator and member lines come from the first cached user entry and are skipped
                // when the user list is empty. The device serial line is printed in every case.
                if (CustomApplication.getInstance().UserInfos.size() > 0) {
                    SunmiPrintHelper.getInstance().setAlign(0);
                    SunmiPrintHelper.getInstance().printText("操作人員:" + CustomApplication.getInstance().UserInfos.get(0).getNickName() + "\n", 24, false, false);
                }
                SunmiPrintHelper.getInstance().setAlign(0);
                SunmiPrintHelper.getInstance().printText("設備編號:" + SunmiPrintHelper.getInstance().getSN(this) + "\n", 24, false, false);
                if (CustomApplication.getInstance().UserInfos.size() > 0) {
                    SunmiPrintHelper.getInstance().setAlign(0);
                    SunmiPrintHelper.getInstance().printText("會員編號:" + CustomApplication.getInstance().UserInfos.get(0).getMemberId() + "\n", 24, false, false);
                }
                SunmiPrintHelper.getInstance().setAlign(0);
                SunmiPrintHelper.getInstance().printText("訂單編號:" + beanOrders.getOrderNumber() + "\n", 24, false, false);
                SunmiPrintHelper.getInstance().setAlign(0);
                SunmiPrintHelper.getInstance().printText("支付方式:" + paymentOptionName + "\n", 24, false, false);
                SunmiPrintHelper.getInstance().printText("--------------------------------\n", 24, false, false);
                // Orders with a goods list print one table row per item. Otherwise a single row is
                // built from the product's own name, count and price.
                if (beanOrders.getProductView().getProductGoods().size() > 0) {
                    SunmiPrintHelper.getInstance().printTextSize(30);
                    SunmiPrintHelper.getInstance().printTextBold(true);
                    String[] text = new String[]{"商品名稱", "數量", "金額"};
                    // Three equal column weights. The align array is reused for the header and for
                    // every item row so the columns line up.
                    int[] width = {30, 30, 30};
                    int[] align = {0, 1, 2};
                    SunmiPrintHelper.getInstance().printTable(text, width, align);
                    for (int i = 0; i < beanOrders.getProductView().getProductGoods().size(); i++) {
                        BeanPorcelainsGroups porcelainsGroups = beanOrders.getProductView().getProductGoods().get(i);
                        String price = "";
                        // Item price rule: with no event type, the inventory price is used when
                        // its numeric value is above zero, otherwise the goods price, otherwise
                        // blank. With an event type set, the event price is used, or blank when
                        // there is no event object. For example, an inventory price of 0 with
                        // goods priced "50" prints "50".
                        if (TextUtils.isEmpty(porcelainsGroups.getGoodsEventType())) {
                            if (porcelainsGroups.getGoodsInventory() != null) {
                                if (porcelainsGroups.getGoodsInventory().getPrice_() > 0) {
                                    price = porcelainsGroups.getGoodsInventory().getPrice();
                                } else {
                                    if (porcelainsGroups.getGoods() != null) {
                                        price = porcelainsGroups.getGoods().getPrice();
                                    } else {
                                        price = "";
                                    }
                                }
                            } else {
                                if (porcelainsGroups.getGoods() != null) {
                                    price = porcelainsGroups.getGoods().getPrice();
                                } else {
                                    price = "";
                                }
                            }
                        } else {
                            if (porcelainsGroups.getGoodsEvent() != null) {
                                if (porcelainsGroups.getGoodsEvent() != null) {
                                    price = porcelainsGroups.getGoodsEvent().getPrice() + "";
                                } else {
                                    price = "";
                                }
                            } else {
                                price = "";
                            }

                        }
                        // The item name falls back from the full name to the sign name, and is
                        // blank when there is no goods object.
                        String goodsName = porcelainsGroups.getGoods() == null ? "" : (!TextUtils.isEmpty(porcelainsGroups.getGoods().getFullName()) ? porcelainsGroups.getGoods().getFullName() : porcelainsGroups.getGoods().getSignName());
                        // The price cell prepends the product's price type to the chosen price
                        // string, so an empty price prints the price type alone.
                        String[] text1 = new String[]{goodsName, porcelainsGroups.getCount() + "", beanOrders.getProductView().getPriceType() + price};
                        int[] width1 = {30, 30, 30};
                        SunmiPrintHelper.getInstance().printTable(text1, width1, align);
                    }

                } else {
                    String[] text = new String[]{"名稱", "數量", "金額"};
                    int[] width = {30, 30, 30};
                    int[] align = {0, 1, 2};
                    SunmiPrintHelper.getInstance().printTable(text, width, align);
                    String[] text1 = new String[]{beanOrders.getProductView().getName(), beanOrders.getProductView().getCount() + "", beanOrders.getProductView().getPriceType() + beanOrders.getProductView().getPrice()};
                    int[] width1 = {30, 30, 30};
                    SunmiPrintHelper.getInstance().printTable(text1, width1, align);
                }
                SunmiPrintHelper.getInstance().printText("--------------------------------\n", 24, false, false);
                SunmiPrintHelper.getInstance().setAlign(0);
                // The extra-promotion and promotion discount lines print only when the amount is
                // above zero, each formatted with decimalFormat. Only the first one carries the
                // price type prefix.
                if (beanOrders.getProductView().getExternPromotionMoney()>0.0){
                    SunmiPrintHelper.getInstance().printText("電商節優惠:-" + beanOrders.getProductView().getPriceType() + decimalFormat.format(beanOrders.getProductView().getExternPromotionMoney()) + "\n", 30, true, false);
                }
                if (beanOrders.getPromotionMoney()>0.0){
                    SunmiPrintHelper.getInstance().printText("   " + "優惠:-" + decimalFormat.format(beanOrders.getPromotionMoney()) + "\n", 30, true, false);
                }

                // The total uses the order's money value as returned, without decimalFormat.
                SunmiPrintHelper.getInstance().printText("   " + "合計:" + beanOrders.getProductView().getPriceType() + beanOrders.getMoney() + "\n", 30, true, false);
                SunmiPrintHelper.getInstance().setAlign(0);
                SunmiPrintHelper.getInstance().printText("核銷編號:" + beanOrders.getOrderNumber() + "\n", 30, true, false);
                // The shop line is skipped when the product has no shop attached.
                if (beanOrders.getProductView().getShops()!=null) {
                    SunmiPrintHelper.getInstance().printText("核銷店鋪:" + beanOrders.getProductView().getShops().getName() + "\n", 30, true, false);
                }
                Date date = new Date();
                date.setTime(System.currentTimeMillis());
                SunmiPrintHelper.getInstance().setAlign(0);
                // The redemption time is the device's current time at printing, not a time stored
                // on the order.
                SunmiPrintHelper.getInstance().printText("核銷時間:" + TimeUtils.formatTime_(date) + "\n", 30, true, false);
                SunmiPrintHelper.getInstance().feedPaper();
                SunmiPrintHelper.getInstance().cutPaper();
            }else if (getIntent().getSerializableExtra("mBeanCoupon")!=null) {
               // The coupon receipt needs the cached business admin value, so printing waits for
               // this asynchronous read. The whole receipt is built inside onValue, and onComplete
               // does nothing.
               DiskCacheHelper.getString(this, "_BusinessAdmin_ID", new RxSubscriber<String>() {
                   @Override
                   public void onValue(String data) {
                       MyLog.e("value","============="+data);
                       // The cached value is split on hyphens and the second segment is used as
                       // the business name. It appears in the receipt title and is compared with
                       // the coupon's issuing business.
                       String[] split = data.split("-");
                       SunmiPrintHelper.getInstance().initPrinter();
                       BeanCoupon mBeanCoupon = (BeanCoupon) getIntent().getSerializableExtra("mBeanCoupon");
                       SunmiPrintHelper.getInstance().setAlign(1);
                       SunmiPrintHelper.getInstance().printText("核銷小票("+split[1]+")" + "\n", 30, true, false);
                       MyLog.e("getBusinessName","============="+mBeanCoupon.getBusinessName());
                       // The issuing merchant line is printed only when the coupon was issued by a
                       // business other than the one cached on this device.
                       if (!split[1].equals(mBeanCoupon.getBusinessName())){
                           SunmiPrintHelper.getInstance().setAlign(0);
                           SunmiPrintHelper.getInstance().printText("发券商户:" + mBeanCoupon.getBusinessName() + "\n", 24, false, false);
                       }
                       if (CustomApplication.getInstance().UserInfos.size() > 0) {
                           SunmiPrintHelper.getInstance().setAlign(0);
                           SunmiPrintHelper.getInstance().printText("操作人員:" + CustomApplication.getInstance().UserInfos.get(0).getNickName() + "\n", 24, false, false);
                       }
                       SunmiPrintHelper.getInstance().setAlign(0);
                       SunmiPrintHelper.getInstance().printText("設備編號:" + SunmiPrintHelper.getInstance().getSN(StampsActivity.this) + "\n", 24, false, false);
                       if (CustomApplication.getInstance().UserInfos.size() > 0) {
                           SunmiPrintHelper.getInstance().setAlign(0);
                           SunmiPrintHelper.getInstance().printText("會員編號:" + CustomApplication.getInstance().UserInfos.get(0).getMemberId() + "\n", 24, false, false);
                       }
                       SunmiPrintHelper.getInstance().setAlign(0);
                       SunmiPrintHelper.getInstance().printText("優惠券編號:" + mBeanCoupon.getCode() + "\n", 24, false, false);
                       String couponName;
                       String type="";
                       String amount="";
                       // The short title is preferred, and the full title is used when the short
                       // title is empty.
                       if (!TextUtils.isEmpty(mBeanCoupon.getShortTitle())){
                           couponName=mBeanCoupon.getShortTitle();
                       }else {
                           couponName=mBeanCoupon.getFullTitle();
                       }
                       SunmiPrintHelper.getInstance().printText("優惠券名称:" + couponName + "\n", 24, false, false);
                       if (mBeanCoupon.getCoupon()!=null) {
                           // Maps the coupon type to a printed label and amount text. Types not
                           // listed leave both empty, so the type line prints blank and the amount
                           // line is skipped.
                           switch (mBeanCoupon.getCoupon().getType()) {
                               case "CASH":
                                   type="代金券";
                                   // A cash amount needs both a description and a face value. A
                                   // face value of "0" prints the description alone, otherwise it
                                   // prints description, a space and the value.
                                   if (!TextUtils.isEmpty(mBeanCoupon.getCoupon().getFaceDesc())&&!TextUtils.isEmpty(mBeanCoupon.getCoupon().getFaceValue())) {
                                       if (!mBeanCoupon.getCoupon().getFaceValue().equals("0")) {
                                           amount = mBeanCoupon.getCoupon().getFaceDesc() + " " + mBeanCoupon.getCoupon().getFaceValue();
                                       } else {
                                           amount = mBeanCoupon.getCoupon().getFaceDesc();
                                       }
                                   }
                                   break;
                               case "GIFT":
                                   type="禮品券";
                                   amount=mBeanCoupon.getCoupon().getFaceDesc();
                                   break;
                               case "REDENVE":
                                   type="紅包券";
                                   break;
                               case "DISCOUNT":
                                   type="折扣券";
                                   // For the language code "TC" the face value is treated as a
                                   // percentage off and turned into a tenths rating: face value
                                   // "15" gives (100 - 15) / 10 = 8.5, printed as "8.5折". Other
                                   // languages print "15off".
                                   if(CustomApplication.getLanguage().equals("TC")) {
                                       amount = (100.0 - Double.valueOf(mBeanCoupon.getCoupon().getFaceValue())) / 10.0 + "折";
                                   }else {amount=mBeanCoupon.getCoupon().getFaceValue()+"off";}
                                   break;
                           }
                       }else {
                           amount="";
                       }
                       SunmiPrintHelper.getInstance().printText("優惠券類型:" + type + "\n", 24, false, false);
                       // The amount line is omitted when no amount was derived, which happens for
                       // red-envelope coupons and for unknown types.
                       if (!TextUtils.isEmpty(amount)) {
                           SunmiPrintHelper.getInstance().printText("優惠额度:" + amount + "\n", 24, false, false);
                       }
                       if (mBeanCoupon.getCoupon() != null) {
                           if (!TextUtils.isEmpty(mBeanCoupon.getCoupon().getDescription())) {
                               SunmiPrintHelper.getInstance().printText("優惠描述:" + mBeanCoupon.getCoupon().getDescription() + "\n", 24, false, false);
                           }
                           // The minimum spend goes through a string resource that takes the
                           // minimum as its argument.
                           if (!TextUtils.isEmpty(mBeanCoupon.getCoupon().getMinimum())) {
                               SunmiPrintHelper.getInstance().printText("優惠门槛:" + getString(R.string.purchases, mBeanCoupon.getCoupon().getMinimum()) + "\n", 24, false, false);
                           }
                       }
                       SunmiPrintHelper.getInstance().setAlign(0);
                       SunmiPrintHelper.getInstance().printText("核銷編號:" + mBeanCoupon.getCode() + "\n", 24, false, false);
                       Date date = new Date();
                       date.setTime(System.currentTimeMillis());
                       SunmiPrintHelper.getInstance().setAlign(0);
                       SunmiPrintHelper.getInstance().printText("核銷時間:" + TimeUtils.formatTime_(date) + "\n", 24, false, false);
                       SunmiPrintHelper.getInstance().feedPaper();
                       SunmiPrintHelper.getInstance().cutPaper();
                   }

                   @Override
                   public void onComplete() {

                   }
               });

            }
        }

    }

    private void Search(int page, int pageSize, boolean isClear) {
        // Always searches with an empty first argument. The page size passed in is forwarded, and
        // isClear is not used here.
        mResourceApi.Search("", page, pageSize, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                Log.e("Search", "promotion search failed", e);
            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "==========" + response);
                // A missing "success" key counts as failure, and so does a missing "promotions"
                // object; in both cases the list is left untouched.
                boolean success = response.optBoolean("success", false);
                if (success) {
                    JSONObject promotions_object = response.optJSONObject("promotions");
                    if (promotions_object != null) {
                        JSONArray content = promotions_object.optJSONArray("content");
                        promotions = Promotion.decoding(content);
                        // The adapter and layout manager are only attached when at least one
                        // promotion was decoded, so an empty result leaves the RecyclerView
                        // without an adapter.
                        if (promotions.size() > 0) {
                            stampsAdapter = new MerchantsAdapter(StampsActivity.this, promotions);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(StampsActivity.this);
                            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            stamps_rv_preferential.setLayoutManager(layoutManager);
                            stamps_rv_preferential.setAdapter(stampsAdapter);
                            stampsAdapter.setOnItemClickLitener(new MerchantsAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    // Routing order: a GROUPON type opens the group purchase
                                    // screen with the id as a string, then adverts go through
                                    // clickAdvertise, and anything else opens the promotion
                                    // detail.
                                    if (promotions.get(position).promotionType != null && promotions.get(position).promotionType.equals("GROUPON")) {
                                        Intent intent = new Intent(StampsActivity.this, GroupPurchaseDetailActivity.class);
                                        intent.putExtra("PurchaseId", promotions.get(position).id + "");
                                        startActivity(intent);
                                    } else if (promotions.get(position).isAds()) {
                                        clickAdvertise(StampsActivity.this, promotions.get(position).advertise);
                                    } else {
                                        IntentBuilder.startPromotionDetailActivity(mContext, new ResourceBundle(promotions.get(position)));

                                    }
                                }
                            });
                        }

                    }

                }
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }

    /**
     * Opens the screen for the advert's target type and then reports the click and logs it to
     * analytics. A type outside the four handled values opens nothing, but the report and the
     * tracking still run.
     */
    private void clickAdvertise(final Activity activity, long id, String group, String name, String targetType, String targetLocation) {
        if (targetType.equals("WEBSITE")) {
            IntentBuilder.startWebViewActivity(activity, name, targetLocation);
        } else if (targetType.equals("BUSINESS")) {
            IntentBuilder.startBusinessDetailActivity(activity, null, new ResourceBundle(targetLocation, true));
        } else if (targetType.equals("EVENT")) {
            IntentBuilder.startEventDetailActivity(activity, new ResourceBundle(targetLocation, true));
        } else if (targetType.equals("PROMOTION")) {
            IntentBuilder.startPromotionDetailActivity(activity, null, new ResourceBundle(targetLocation, true));
        }

        // Whether a debtorId extra is present decides which report overload is called. Both
        // callbacks ignore the result and any error, so navigation never waits on the report.
        if (getIntent().getStringExtra("com.lannoro.yp.debtorId") != null) {
            mResourceApi.clickAdvertise(group, id, getIntent().getStringExtra("com.lannoro.yp.debtorId"), new StringCallback() {
                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onResponse(String response) {

                }
            });
        } else {
            mResourceApi.clickAdvertise(group, id, new StringCallback() {
                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onResponse(String response) {

                }
            });
        }

        GAUtils.trackClickAdvertise(name);
    }

    public void clickAdvertise(final Activity activity, Advertise advertise) {
        // A null advert is ignored, with no navigation and no report.
        if (advertise == null) {
            return;
        }
        clickAdvertise(activity, advertise.id, advertise.group, advertise.name, advertise.targetType, advertise.targetLocation);
    }

    @Override
    protected void onDestroy() {
        // Cancels requests still running through this api instance before dropping it, so search
        // and report callbacks are stopped when the screen goes away.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }

    @OnClick(R.id.stamps_btn_verify)
    public void stamps_btn_verify() {
        Intent intent = new Intent(this, Verify_RecordActivity.class);
        // Forwards the business admin id under the key "id", and the Goods marker only when the
        // caller supplied one. finish removes this screen from the back stack.
        intent.putExtra("id", getIntent().getStringExtra("businessAdminId"));
        if (getIntent().getStringExtra("Goods")!=null){
            intent.putExtra("Goods", "Goods");
        }
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.stamps_rl_more)
    public void stamps_rl_more() {
        // Only member mode opens the main screen, with a "stamps" marker. In business mode this
        // tap does nothing.
        if (getIntent().getStringExtra("businessAdminId") == null) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("stamps", "stamps");
            startActivity(intent);
            finish();
        }
    }

    @OnClick(R.id.stamps_btn_go)
    public void stamps_btn_go() {
        // With camera permission granted, the scanner opens with the admin id and the token
        // inherited from the base activity, and this screen finishes.
        if (ContextCompat.checkSelfPermission(StampsActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(this, CaptureActivity.class);
            intent.putExtra("id", getIntent().getStringExtra("businessAdminId"));
            intent.putExtra("token", token);
            startActivity(intent);
            finish();
        } else {
            // Without it, permissions are requested under request code 1. API 33 and later also
            // ask for READ_MEDIA_IMAGES; the scanner is not opened from this branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                String[] permissions = { Manifest.permission.CAMERA,Manifest.permission.READ_MEDIA_IMAGES,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE};
                requestPermissions(permissions, 1);
            } else {
                String[] permissions = { Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                requestPermissions(permissions, 1);
            }
        }
    }

}
