package com.lannoro.yp.activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.MerchantsAdapter;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPromotion;
import com.lannoro.yp.model.OpenHour;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.ui.ScrollForeverTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;
import org.json.JSONObject;

/**
 * 商店Activity
 *
 */


public class StoreActivity extends CustomActivity {

    @BindView(R.id.store_iv_bg)
    ImageView store_iv_bg;                          //店铺背景
    @BindView(R.id.store_tv_Range)
    TextView store_tv_Range;           //配送范围
    @BindView(R.id.store_tv_announcement)
    ScrollForeverTextView store_tv_announcement;      //店舖公告


    public static Context context;
    private String phone;                      //店舖电话
    private BeanPorcelainsGroups shops;        //抓取商家信息
    private JSONObject shopsMember;                     //会员开卡信息
    private JSONObject shopsMemberBase;                 //简单表述会员制
    private List<BeanPromotion> goodsDeliveryMethods = new ArrayList<>();  //所支援的配送方式


    private ViewStub viewStub;
    private LinearLayout store_discount_layout,
                         discount_content_layout;


    /**
     * These fields persist on the activity and are filled only by the multi-distribution branch of
     * showInfo.
     */
    private double DistributionsIdMax = 0d;             //寻找所有配送費最大的一筆
    private double DistributionsIdMin = 0d;             //寻找所有配送費最小的一筆

    /**
     * 展示店鋪信息
     */
    public void showInfo() {

        //商店資訊
        if (shops == null) {
            // Nothing is inflated until the shop data has been set.
            return;
        }

        // A ViewStub can be inflated only once, so the first call inflates it and binds all shop
        // data. Later calls only make it visible again (see the else branch) and do not refresh
        // any text.
        if (viewStub == null) {

            viewStub = (ViewStub) findViewById(R.id.store_info_viewStub);
            View inflated = viewStub.inflate();

            LinearLayout store_red_layout = (LinearLayout) inflated.findViewById(R.id.store_red_layout);          //是否展示商家优惠券
            RecyclerView store_rv_redCoupon = (RecyclerView) inflated.findViewById(R.id.store_rv_redCoupon);      //优惠券
            store_rv_redCoupon.setLayoutManager(new LinearLayoutManager(this));

            // This local variable shadows the bound field of the same name, so the notice is
            // written to the view inside the inflated layout, not to the field.
            TextView store_tv_announcement = (TextView) inflated.findViewById(R.id.store_tv_announcement);         //店铺公告
            TextView openhour_textview = (TextView) inflated.findViewById(R.id.openhour_textview);                 //抓取帶開放時間
            TextView distribution_textview = (TextView) inflated.findViewById(R.id.distribution_textview);         //配送方式
            TextView store_tv_address = (TextView) inflated.findViewById(R.id.store_tv_address);                   //店铺地址
            ImageView store_iv_phone = (ImageView) inflated.findViewById(R.id.store_iv_phone);           //店舖電話

            TextView store_registerNumber_tv = (TextView) inflated.findViewById(R.id.store_registerNumber_tv);     //登記號碼
            TextView store_taxpayerNumber_tv = (TextView) inflated.findViewById(R.id.store_taxpayerNumber_tv);    //納稅人登記號碼
            TextView store_consumerCouncilPhone_tv = (TextView) inflated.findViewById(R.id.store_consumerCouncilPhone_tv);   //消費者委員會電話


            //设置
            store_registerNumber_tv.setText(shops.getRegisterNumber());
            store_taxpayerNumber_tv.setText(shops.getTaxpayerNumber());
            store_consumerCouncilPhone_tv.setText(shops.getConsumerCouncilPhone());


            //折扣布局
            store_discount_layout = (LinearLayout) inflated.findViewById(R.id.store_discount_layout);
            discount_content_layout = (LinearLayout) inflated.findViewById(R.id.discount_content_layout);


            //----------------------------
            //設置店聯絡方式
            //----------------------------
            //地址
            store_tv_address.setText(shops.getAddress());
            store_tv_address.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The map needs a location both for the map itself and for the distance, so
                    // taps do nothing until the shop has one.
                    if (shops != null && shops.getLocation() != null) {
                        IntentBuilder.startResourceMapActivity(mContext, new ResourceBundle(shops.getId(), shops.getLogo(), shops.getName(), shops.getLocation(), CustomApplication.getDistance(shops.getLocation().latitude, shops.getLocation().longitude)));
                    }
                }
            });
            //電話
            store_iv_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored while no phone number is set.
                    if (TextUtils.isEmpty(phone)) {
                        return;
                    }
                    IntentBuilder.callPhone(mContext, phone);
                }
            });



            //---------------------
            //店铺公告
            //---------------------
            if (!TextUtils.isEmpty(shops.getNotice())) {
                store_tv_announcement.setText(shops.getNotice());
            }


            //---------------------
            //設置配送
            //---------------------
            String clisting = "", startGivebution = "", basicfreight = "";
            if (shops.getStartDistribution() > 0) {

                // Drops a zero fraction from the double's text form, so 12.0 shows as "12" while
                // 12.5 stays "12.5".
                String Distribution = shops.getStartDistribution() + "";
                if (String.valueOf(shops.getStartDistribution()).indexOf(".") != -1) {
                    String[] split = String.valueOf(shops.getStartDistribution()).split("\\.");
                    if (split[1].equals("0") || split[1].equals("00")) {
                        Distribution = split[0];
                    }
                }
                clisting = getString(R.string.Starting_price) + Distribution + "·";
            }
            // Each fragment ends with "·" and builds on the previous one. The starting-price text
            // is kept even when the minimum-delivery part below is skipped.
            startGivebution = clisting;
            if (shops.getStartGivebution() > 0) {
                String Givebution = shops.getStartGivebution() + "";
                if (String.valueOf(shops.getStartGivebution()).indexOf(".") != -1) {
                    String[] split = String.valueOf(shops.getStartGivebution()).split("\\.");
                    if (split[1].equals("0") || split[1].equals("00")) {
                        Givebution = split[0];
                    }
                }
                // The minimum-delivery amount is shown only when at least one delivery method has
                // the alias "BUSINESS".
                boolean isbusiness = false;
                if (shops.getGoodsDeliveryMethods() != null && shops.getGoodsDeliveryMethods().size() > 0) {

                    List<BeanPromotion> goodsDeliveryMethods = shops.getGoodsDeliveryMethods();
                    for (int i = 0; i < goodsDeliveryMethods.size(); i++) {
                        if (goodsDeliveryMethods.get(i).getDeliveryMethodView().getAlias().equals("BUSINESS")) {
                            isbusiness = true;
                        }
                    }
                }
                if (isbusiness == true) {
                    if (!TextUtils.isEmpty(shops.getGivebutionDesc())) {
                        startGivebution = clisting + "起送" + Givebution + "·起送說明:" + shops.getGivebutionDesc() + "·";
                    } else {
                        startGivebution = clisting + "起送" + Givebution + "·";
                    }
                }


            }

            if (shops.getBasicFreight() > 0) {
                String BaseOrderStr = shops.getBasicFreight() + "";
                if (String.valueOf(shops.getBasicFreight()).indexOf(".") != -1) {
                    String[] split = String.valueOf(shops.getBasicFreight()).split("\\.");
                    if (split[1].equals("0") || split[1].equals("00")) {
                        BaseOrderStr = split[0];
                    }
                }
                // With no distribution entries only the basic freight is shown. With exactly one
                // entry, the two values form a range in ascending order. For example, basic 5 and
                // distribution 8 give "運費5-8·"; equal values give a single number.
                if (shops.getShopsDistributions().size() <= 1) {
                    if (shops.getShopsDistributions().size() <= 0) {
                        basicfreight = startGivebution + "運費" + BaseOrderStr + "·";
                    } else {
                        String maxOrder = shops.getShopsDistributions().get(0).getDistribution() + "";
                        if (String.valueOf(shops.getShopsDistributions().get(0).getDistribution()).indexOf(".") != -1) {
                            String[] split = String.valueOf(shops.getShopsDistributions().get(0).getDistribution()).split("\\.");
                            if (split[1].equals("0") || split[1].equals("00")) {
                                maxOrder = split[0];
                            }
                        }
                        if (shops.getBasicFreight() > shops.getShopsDistributions().get(0).getDistribution()) {
                            basicfreight = startGivebution + "運費" + maxOrder + "-" + BaseOrderStr
                                    + "·";
                        } else if (shops.getBasicFreight() < shops.getShopsDistributions().get(0).getDistribution()) {
                            basicfreight = startGivebution + "運費" + BaseOrderStr + "-" + maxOrder
                                    + "·";
                        } else {
                            basicfreight = startGivebution + "運費" + BaseOrderStr + "·";
                        }
                    }
                } else {
                    // The minimum starts at the basic freight, so the basic freight is counted
                    // toward the lowest fee. The maximum starts from the field's current value,
                    // not from the basic freight. For example, basic 5 with distributions 3 and 8
                    // gives min 3 and max 8, shown as "運費3-8·".
                    DistributionsIdMin = shops.getBasicFreight();
                    for (int i = 0; i < shops.getShopsDistributions().size(); i++) {
                        if (DistributionsIdMin > shops.getShopsDistributions().get(i).getDistribution()) {
                            DistributionsIdMin = shops.getShopsDistributions().get(i).getDistribution();
                        }
                        if (DistributionsIdMax < shops.getShopsDistributions().get(i).getDistribution()) {
                            DistributionsIdMax = shops.getShopsDistributions().get(i).getDistribution();
                        }
                    }
                    MyLog.e("DistributionsIdMax", "======" + DistributionsIdMax);
                    MyLog.e("DistributionsIdMin", "======" + DistributionsIdMin);
                    String maxOrder = DistributionsIdMax + "";
                    if (String.valueOf(DistributionsIdMax).indexOf(".") != -1) {
                        String[] split = String.valueOf(DistributionsIdMax).split("\\.");
                        if (split[1].equals("0") || split[1].equals("00")) {
                            maxOrder = split[0];
                        }
                    }

                    String minOrder = DistributionsIdMin + "";
                    if (String.valueOf(DistributionsIdMin).indexOf(".") != -1) {
                        String[] split = String.valueOf(DistributionsIdMin).split("\\.");
                        if (split[1].equals("0") || split[1].equals("00")) {
                            minOrder = split[0];
                        }
                    }

                    if (DistributionsIdMin==DistributionsIdMax){

                        basicfreight = startGivebution + "運費" + minOrder + "·";

                    }else {
                        basicfreight = startGivebution + "運費" + minOrder + "-" + maxOrder
                                + "·";
                    }
                }
            } else {
                // A basic freight of zero or less shows "運費0·" and ignores any distribution
                // entries.
                basicfreight = startGivebution + "運費0·";
            }
            if (shops.getMonthSaleCount() > 0) {
                String sale = getString(R.string.Monthly_sale) + shops.getMonthSaleCount();
            }


            if (!TextUtils.isEmpty(shops.getLogo())) {
                // A blurred copy of the logo serves as the store background, with blur radius 23
                // and sampling 2.
                Glide.with(this).load(shops.getLogo()).bitmapTransform(new BlurTransformation(this, 23, 2)).into(store_iv_bg);

            }


            //----------------------
            //設置開放時間
            //----------------------
            OpenHour openHour = shops.openHour;
            // Opening hours are hidden entirely when absent or flagged hidden.
            if (openHour != null && !openHour.hidden) {
                String text = openHour.getText(mContext);
                // Only the first extra opening-hour entry is appended, on a second line.
                text = shops.getOpenHourMuiltes().size() > 0 ? text + "\n" + shops.getOpenHourMuiltes().get(0).getOpenHour().getText(mContext) : text;
                openhour_textview.setText(text);
            } else {
                openhour_textview.setVisibility(View.GONE);
            }

            //---------------
            //设置配送方式
            //---------------

            String alias = "";

            if (shops.getGoodsDeliveryMethods().size() > 0) {
                for (int i = 0; i < shops.getGoodsDeliveryMethods().size(); i++) {
                    // Delivery names are joined with commas, for example "A,B", with no leading
                    // comma on the first.
                    if (TextUtils.isEmpty(alias)) {
                        alias = shops.getGoodsDeliveryMethods().get(i).getDeliveryMethodView().getDeliveryName();
                    } else {
                        alias = alias + "," + shops.getGoodsDeliveryMethods().get(i).getDeliveryMethodView().getDeliveryName();

                    }
                    //配送範圍
                    if (shops.getGoodsDeliveryMethods().get(i).getDeliveryMethodView().getAlias().equals("BUSINESS") && shops.getGoodsDeliveryMethods().get(i).getMaxRange() > 0) {
                        // Multiplies the range by 1000 and cuts off the fraction. For example, 1.5
                        // gives "1500.0", which becomes "1500". It is shown with an "m" suffix.
                        String maxRange = (shops.getGoodsDeliveryMethods().get(i).getMaxRange() * 1000) + "";
                        if (maxRange.indexOf(".") != -1) {
                            String[] split = maxRange.split("\\.");
                            if (split.length > 0) {
                                maxRange = split[0];
                            }
                        }
                        // The range text appears only when the shop's delivery range mode is
                        // "RANGE". If several BUSINESS methods qualify, the last one's range wins.
                        if (!TextUtils.isEmpty(shops.getGoodsDeliveryRange())) {
                            if (shops.getGoodsDeliveryRange().equals("RANGE")) {
                                store_tv_Range.setVisibility(View.VISIBLE);
                                store_tv_Range.setText("配送範圍" + maxRange + "m");
                            }
                        }
                    }
                }
                distribution_textview.setText(alias);
            }



            //--------------------------------------
            //商家優惠券
            //--------------------------------------
            if (shops.getmBusiness().promotions != null && shops.getmBusiness().promotions.size() > 0) {

                // The listeners below index into this new list by adapter position. It holds the
                // same promotions as the shop at the time of binding.
                final List<Promotion> promotions = new ArrayList<Promotion>();
                promotions.addAll(shops.getmBusiness().promotions);
                store_red_layout.setVisibility(View.VISIBLE);


                final MerchantsAdapter adapter = new MerchantsAdapter(StoreActivity.this, promotions);
                store_rv_redCoupon.setAdapter(adapter);

                //点击保存跳转
                adapter.setOnItemClickLitener_save(new MerchantsAdapter.OnItemClickLitener() {

                    @Override
                    public void onItemClick(View view, int position) {
                        // Coupons of any type other than "INFO" open the coupon detail page with
                        // the shop and membership data. "INFO" entries open the generic detail
                        // page instead. The save and get handlers behave the same way.
                        if (!promotions.get(position).coupon1.getType().equals("INFO")) {
                            Intent intent = new Intent(context, CouponsDetailActivity.class);
                            intent.putExtra("com.lannoro.yp.ResourceBundle", (Serializable) promotions.get(position));
                            intent.putExtra("shopsId", shops.getId());
                            intent.putExtra("shopsName", shops.getName());
                            // Agreement and card-opening text are passed only when the member base
                            // info has been loaded; optString supplies an empty string for a
                            // missing key.
                            if (shopsMemberBase != null) {
                                intent.putExtra("shopsMemberAgreement", shopsMemberBase.optString("shopsMemberAgreement"));
                                intent.putExtra("openCardInformation", shopsMemberBase.optString("openCardInformation"));
                            }
                            // "IsVip" is set only when member card info exists. Receivers see no
                            // extra otherwise.
                            if (shopsMember != null) {//该会员已开卡
                                intent.putExtra("IsVip", true);
                            }
                            startActivity(intent);
                        } else {
                            OpenDetail(promotions.get(position));
                        }

                    }
                });

                //点击领取跳转
                adapter.setOnItemClickLitener_get(new MerchantsAdapter.OnItemClickLitener() {

                    @Override
                    public void onItemClick(View view, int position) {
                        if (!promotions.get(position).coupon1.getType().equals("INFO")) {
                            Intent intent = new Intent(context, CouponsDetailActivity.class);
                            intent.putExtra("com.lannoro.yp.ResourceBundle", (Serializable) promotions.get(position));
                            intent.putExtra("shopsId", shops.getId());
                            intent.putExtra("shopsName", shops.getName());
                            if (shopsMemberBase != null) {
                                intent.putExtra("shopsMemberAgreement", shopsMemberBase.optString("shopsMemberAgreement"));
                                intent.putExtra("openCardInformation", shopsMemberBase.optString("openCardInformation"));
                            }
                            if (shopsMember != null) {//该会员已开卡
                                intent.putExtra("IsVip", true);
                            }
                            startActivity(intent);
                        } else {
                            OpenDetail(promotions.get(position));
                        }

                    }
                });

                //购买跳转下单
                adapter.setmOnItemClickLitenerPurchase(new MerchantsAdapter.OnItemClickLitener() {

                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent;
                        // A non-empty user info list is treated as logged in. Otherwise the
                        // promotion and the target screen name go to the login screen instead of
                        // the order screen.
                        if (CustomApplication.getInstance().UserInfos.size() > 0) {
                            intent = new Intent(StoreActivity.this, MakeOrderActivity.class);
                            intent.putExtra("promotions", (Serializable) promotions.get(position));
                        } else {

                            showToast(getString(R.string.Please_login));
                            intent = new Intent(StoreActivity.this, LoginActivity.class);

                            intent.putExtra("Resource", (Serializable) promotions.get(position));
                            intent.putExtra("status", "MakeOrderActivity");
                        }
                        startActivity(intent);
                    }
                });

                adapter.setOnItemClickLitener(new MerchantsAdapter.OnItemClickLitener() {

                    @Override
                    public void onItemClick(View view, int position) {

                        // Group-buy promotions open their own detail page by id, passed as a
                        // string. All other types use the generic detail page.
                        if (promotions.get(position).promotionType.equals("GROUPON")) {
                            Intent intent = new Intent(StoreActivity.this, GroupPurchaseDetailActivity.class);
                            intent.putExtra("PurchaseId", String.valueOf(promotions.get(position).id));
                            startActivity(intent);
                        } else {
                            OpenDetail(promotions.get(position));
                        }

                    }
                });

            }


            //----------------------
            //商家折扣
            //----------------------
            ShopsDiscount();


        } else {
            viewStub.setVisibility(View.VISIBLE);
        }

    }




    /**
     * 展示相册照片
     */
    public void showPhotoAlbum(ArrayList<String> photos) {
        // A null or empty list shows a message instead of opening the album.
        if (photos == null || photos.isEmpty()) {
            showToast(R.string.message_no_image);
        } else {
            IntentBuilder.startPhotoAlbumActivity(mContext, photos);
        }
    }



}
