/*
 * Lets the user apply for a refund on an order, or edit an existing refund application, and sends
 * it with photos attached. initViews reads the order from the "bean" intent extra, fills the
 * price, count and delivery-status views, and calls init when launched for editing; init sets
 * mPurchaseForm.id, and later code treats id > 0 as edit mode. For orders with product goods,
 * setProductGoods first shows a selectable goods list, and choosing a refund kind calls
 * setRefundType, which raises or replaces price, the amount that decides partRefund. On submit,
 * subimt fills mPurchaseForm, then Business_Upload and handler upload local photos one at a time
 * into facade_url_list_ before getOrderRefund posts the form. facade_url_list keeps an empty
 * add-photo entry at index 0, mirroring the first child of photo_layout, until the list reaches
 * facade_number entries.
 */
package com.lannoro.yp.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.data.ImagePickerCropParams;
import com.lwkandroid.imagepicker.utils.IImagePickerDisplayer;
import com.lwkandroid.imagepicker.widget.crop.CropUtil;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanFileUrl;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.PurchaseForm;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.ui.PhotoView;
import com.lannoro.yp.util.DialogUtils;
import com.lannoro.yp.util.JSONUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class ApplyRefundActivity extends CustomActivity {

    @BindView(R.id.order_PlasticBagsMoney)//吸管金額
    TextView order_PlasticBagsMoney;
    @BindView(R.id.order_PlasticBagsMoney_layout)
    LinearLayout order_PlasticBagsMoney_layout;
    @BindView(R.id.order_BasicFreight)//基本運費
    TextView order_BasicFreight;
    @BindView(R.id.order_BasicFreight_layout)
    LinearLayout order_BasicFreight_layout;
    @BindView(R.id.refund_ProjectName) // 商品名称
            TextView refund_ProjectName;
    @BindView(R.id.refund_countPrice)
        //商品金額
            TextView refund_countPrice;
    @BindView(R.id.refund_price) // 單價
            TextView refund_price;
    @BindView(R.id.refund_count) // 訂單數量
            TextView refund_count;
    @BindView(R.id.refund_tv_number) // 退貨數量
            TextView refund_tv_number;
    @BindView(R.id.refund_count_) // 購買數量
            TextView refund_count_;
    @BindView(R.id.refund_Money_tv) // 退款金額
            TextView refund_Money_tv;
    @BindView(R.id.refund_preferential) // 促銷活動
            TextView refund_preferential;
    @BindView(R.id.refund_RealPay)// 實付金額
            TextView refund_RealPay;
    @BindView(R.id.refund_why_tv)
        //退貨原因
            TextView refund_why_tv;
    @BindView(R.id.refund_status_tv)
        //發貨狀態
            TextView refund_status_tv;
    @BindView(R.id.refund_photos)
        //圖片
            ImageView refund_photos;
    @BindView(R.id.refund_etx_content)
        //退款說明
            EditText refund_etx_content;
    /**
     * Holds the refund amount as plain text. addCount, minusCount, init and getPurchaseRefundMoney
     * write it, and subimt parses it with Double.valueOf and compares it with price.
     */
    @BindView(R.id.refund_amount_tv)
        //退款
            EditText refund_amount_tv;
    @BindView(R.id.refund_typeName_tv)
    TextView refund_typeName_tv;
    @BindView(R.id.photo_layout)
    RowLayout photo_layout;
    @BindView(R.id.apply_goods_content)
    RecyclerView apply_goods_content;
    @BindView(R.id.apply_goods_layout)
    LinearLayout apply_goods_layout;

    @BindView(R.id.apply_goods_tv)
    TextView apply_goods_tv;

    private ResourceApi mResourceApi;
    /**
     * Labels for the photo action sheet, in this order: PhotoDialog treats item 1 as the camera
     * and item 2 as the album, so reordering these entries swaps the two actions.
     */
    private List<String> list = new ArrayList<>();
    private List<BeanFileUrl> facade_url_list = new ArrayList<>();
    /**
     * Photos uploaded or kept from the server for this submission. subimt and handler assign this
     * same list object to mPurchaseForm.photos, so clearing it later also empties the form's photo
     * list.
     */
    private List<BeanFileUrl> facade_url_list_ = new ArrayList<>();
    //图片属性
    private final int REQUEST_CODE = 111;
    /**
     * Same value as Activity.RESULT_OK, -1; it hides the inherited constant inside this class, and
     * onActivityResult compares against it.
     */
    private final int RESULT_OK = -1;
    //图片属性
    private String cachePath;
    //添加图片 Layout
    private int facade_number = 4;
    @BindView(R.id.apply_number_layout)
    LinearLayout apply_number_layout;
    @BindView(R.id.apply_type_layout)
    LinearLayout apply_type_layout;
    @BindView(R.id.apply_order_layout)
    LinearLayout apply_order_layout;
    @BindView(R.id.apply_content_layout)
    LinearLayout apply_content_layout;
    @BindView(R.id.apply_info_layout)
    LinearLayout apply_info_layout;
    /**
     * Refund quantity for single-product orders. initViews and init seed it from the order count,
     * addCount and minusCount keep it between 1 and that count, and subimt compares it with the
     * count to choose a full or partial refund.
     */
    private int number = 1;
    /**
     * 1 while the refund-type choice is showing, 2 once setRefundType has shown the detail form;
     * Back reads it to step back to the choice instead of finishing.
     */
    private int viewType = 1;
    private PurchaseForm mPurchaseForm = new PurchaseForm();
    private BeanOrders mBeanOrders;
    private List<String> reason = new ArrayList<>();
    private List<String> status = new ArrayList<>();
    private List<String> mode = new ArrayList<>();
    private List<BeanOrders> orders = new ArrayList<>();
    private List<BeanPurchaseServices> serviceslist = new ArrayList<>();
    /**
     * Set to 2 by photo deletion or picking when facade_url_list_ already holds upload results,
     * which tells subimt to drop those results and upload the current photos again.
     */
    private int index = 1;
    /**
     * Largest amount a refund may reach without counting as partial. initViews seeds it from the
     * order or refund money, setRefundType adds plastic-bag money and freight for undelivered
     * orders, and getPurchaseRefundMoney replaces it with the server's freeMoney.
     */
    private double price = 0;
    /**
     * Prints at most two decimals and no trailing zeros, so 12.50 shows as "12.5" and 40.0 as
     * "40"; it keeps DecimalFormat's default HALF_EVEN rounding, unlike the HALF_UP formatters in
     * addCount and minusCount.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");

    /**
     * Creates mResourceApi here; every request in this class, from getOrderReason in initViews to
     * the photo uploads and the refund itself, goes through it.
     */
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_apply_refund);
        supportToolbar();
        setToolbarTitle(getString(R.string.Refund_application));
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Default directory for picker output and compressed copies; PhotoDialog switches it to
        // the external cache for the camera and back to this directory for the album.
        cachePath = getFilesDir().getAbsolutePath();
        if (backView != null) {
            // Sends the toolbar back arrow through Back, the same path the hardware back key takes
            // in onKeyDown, so both step back from the detail form before finishing.
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Back();
                }
            });
        }
        // Runs before any photo is added so the add tile and its empty entry sit at index 0 of
        // both photo_layout and facade_url_list.
        init_facade();
        list.add(getString(R.string.photo));
        list.add(getString(R.string.Choose_from_album));

        status.add("無配送");
        status.add("配送中");
        status.add("未開始配送");
        status.add("已經配送");
        mode.add("商戶");
        mode.add("自己");

        // Everything below needs the order; without the "bean" extra only the reason list is
        // loaded and the screen stays empty.
        if (getIntent().getSerializableExtra("bean") != null) {
            mBeanOrders = (BeanOrders) getIntent().getSerializableExtra("bean");
            mPurchaseForm.orderId = mBeanOrders.getId();
            // Without this extra the user does not choose a refund kind: the screen goes straight
            // to a money-only refund through setRefundType(2).
            if (getIntent().getStringExtra("getAutoDeliveryBusinessView") == null) {

                refund_amount_tv.setFocusableInTouchMode(false);
                refund_amount_tv.setFocusable(false);
                setRefundType(2);
            }
            order_PlasticBagsMoney.setText(mBeanOrders.getProductView().getPriceType() + mBeanOrders.getProductView().getPlasticBagsMoney());
            // Freight is shown only when above zero, while the plastic-bag amount above is written
            // whatever its value.
            if (mBeanOrders.getProductView().getFreight() > 0) {
                order_BasicFreight.setText(mBeanOrders.getProductView().getPriceType() + mBeanOrders.getProductView().getFreight());
            }
            refund_countPrice.setText(mBeanOrders.getProductView().getPriceType() + " " + mBeanOrders.getProductView().getPrice());

            if (mBeanOrders.getPromotionMoney() > 0) {
                refund_preferential.setText(mBeanOrders.getProductView().getPriceType() + mBeanOrders.getPromotionMoney());
                refund_preferential.setText(mBeanOrders.getProductView().getPriceType() + mBeanOrders.getPromotionMoney());
            }
            //实付金额
            refund_RealPay.setText(mBeanOrders.getProductView().getPriceType() + mBeanOrders.getMoney());

            if (mBeanOrders.getBusinessView() != null) {
                // businessId comes from the business view here; goods orders overwrite it with the
                // shop's business id further down.
                mPurchaseForm.businessId = mBeanOrders.getBusinessView().getId();
            }
            refund_price.setText(mBeanOrders.getProductView().getPriceType() + " " + mBeanOrders.getProductView().getPrice());
            refund_ProjectName.setText(mBeanOrders.getProductView().getName());
            refund_count.setText("X" + mBeanOrders.getProductView().getCount());
            // getCount is used as text here and parsed by Integer.valueOf below, so a count that
            // is not a whole number makes initViews throw NumberFormatException.
            refund_tv_number.setText(mBeanOrders.getProductView().getCount());
            refund_count_.setText(mBeanOrders.getProductView().getCount());
            number = Integer.valueOf(mBeanOrders.getProductView().getCount());
            refund_Money_tv.setText(mBeanOrders.getProductView().getPriceType() + " " + mBeanOrders.getMoney());
            // The hint names the most the user may enter; getPurchaseRefundMoney may later replace
            // it with the server's refundable figure.
            refund_amount_tv.setHint("可調整,最多為" + mBeanOrders.getProductView().getPriceType() + " " + mBeanOrders.getMoney());
            if (mBeanOrders.getProductView().getPromotion() != null) {
                if (!TextUtils.isEmpty(mBeanOrders.getProductView().getPromotion().getImage())) {
                    Glide.with(this).load(mBeanOrders.getProductView().getPromotion().getImage()).into(refund_photos);
                }
            }
            // Editing is signalled either by "OrderRecordDetailActivity" equal to "2" or by any
            // "purchaseOrderFragment" value. init must run before the id check below, since it is
            // what sets mPurchaseForm.id.
            if (getIntent().getStringExtra("OrderRecordDetailActivity") != null) {
                if (getIntent().getStringExtra("OrderRecordDetailActivity").equals("2")) {
                    init();
                }
            }
            if (getIntent().getStringExtra("purchaseOrderFragment") != null) {
                init();
            }
            // In edit mode price and the delivery label come from the existing refund record,
            // otherwise from the order itself. A status outside the four cases is still stored in
            // refundDeliveryStatus but leaves the label as the layout had it.
            if (mPurchaseForm.id > 0) {
                price = Double.valueOf(mBeanOrders.getProductView().getRefund().getOrderMoney());
                if (!TextUtils.isEmpty(mBeanOrders.getProductView().getRefund().getRefundDeliveryStatus())) {
                    mPurchaseForm.refundDeliveryStatus = mBeanOrders.getProductView().getRefund().getRefundDeliveryStatus();
                    switch (mBeanOrders.getProductView().getRefund().getRefundDeliveryStatus()) {
                        case "NDELIVER":
                            // 未開始配送
                            refund_status_tv.setText("未開始配送");
                            break;
                        case "NOTELIVERYING":
                            // 無配送
                            refund_status_tv.setText("無配送");
                            break;
                        case "YELIVERYING":
                            // 已簽收
                            refund_status_tv.setText("已簽收");
                            break;
                        case "DELIVERYING":
                            // 配送中
                            refund_status_tv.setText("配送中");
                            break;
                    }
                }
            } else {
                price = Double.valueOf(mBeanOrders.getMoney());
                if (!TextUtils.isEmpty(mBeanOrders.getProductView().getDeliveryStatus())) {
                    mPurchaseForm.refundDeliveryStatus = mBeanOrders.getProductView().getDeliveryStatus();
                    switch (mBeanOrders.getProductView().getDeliveryStatus()) {
                        case "NDELIVER":
                            // 未開始配送
                            refund_status_tv.setText("未開始配送");
                            break;
                        case "NOTELIVERYING":
                            // 無配送
                            refund_status_tv.setText("無配送");
                            break;
                        case "YELIVERYING":
                            // 已簽收
                            refund_status_tv.setText("已簽收");
                            break;
                        case "DELIVERYING":
                            // 配送中
                            refund_status_tv.setText("配送中");
                            break;
                    }
                }
            }
            refund_amount_tv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!TextUtils.isEmpty(s)) {
                        if (!s.toString().equals(".")) {
                            Double.valueOf(s.toString());
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // Orders carrying product goods start on the goods picker: the detail sections are
            // hidden, businessId is replaced by the shop's business id, and setProductGoods(1)
            // builds the selectable list.
            if (mBeanOrders.getProductView().getProductGoods().size() > 0) {
                apply_goods_content.setLayoutManager(new LinearLayoutManager(this));
                apply_goods_layout.setVisibility(View.VISIBLE);
                apply_info_layout.setVisibility(View.GONE);
                apply_type_layout.setVisibility(View.VISIBLE);
                apply_content_layout.setVisibility(View.GONE);
                apply_number_layout.setVisibility(View.GONE);
                apply_order_layout.setVisibility(View.GONE);
                mPurchaseForm.businessId = mBeanOrders.getProductView().getShops().getBusinessId();
                setProductGoods(1);
            }
        }
        // Requested on every launch; the reason sheet in refund_why_layout stays closed until this
        // response fills reason.
        getOrderReason();
    }

    /**
     * Switches the screen to editing an existing refund: mPurchaseForm.id gets the order id, and
     * counts, amounts, type, reasons, explanation and photos are refilled from the refund record
     * instead of the order.
     */
    public void init() {
        mPurchaseForm.id = mBeanOrders.getId();
        refund_RealPay.setText(mBeanOrders.getProductView().getPriceType() + mBeanOrders.getProductView().getRefund().getOrderMoney());
        refund_amount_tv.setText(mBeanOrders.getProductView().getRefund().getOrderMoney() + "");
        refund_count.setText("X" + mBeanOrders.getProductView().getRefund().getOrderCount());
        refund_tv_number.setText(mBeanOrders.getProductView().getRefund().getRefundCount() + "");
        refund_count_.setText(mBeanOrders.getProductView().getRefund().getOrderCount() + "");
        // number starts at the refund's ordered count, and addCount caps it at that same count, so
        // the quantity can only go down until minusCount lowers it.
        number = Integer.valueOf(mBeanOrders.getProductView().getRefund().getOrderCount() + "");
        refund_Money_tv.setText(mBeanOrders.getProductView().getPriceType() + " " + mBeanOrders.getProductView().getRefund().getOrderMoney());
        refund_amount_tv.setHint("可調整,最多為" + mBeanOrders.getProductView().getPriceType() + " " + decimalFormat.format(mBeanOrders.getProductView().getRefund().getOrderMoney()));
        // 部分退貨
        if (mBeanOrders.getProductView().getRefund().getRefundCount() < mBeanOrders.getProductView().getRefund().getOrderCount() || Double.valueOf(mBeanOrders.getMoney()) < Double.valueOf(mBeanOrders.getProductView().getRefund().getOrderMoney())) {
            // A refund that returns fewer items than ordered, or whose recorded order money
            // exceeds the order's paid money, starts out partial; subimt recomputes this flag
            // before sending.
            mPurchaseForm.partRefund = true;
        }
        if (!TextUtils.isEmpty(mBeanOrders.getProductView().getRefund().getRefundType())) {
            mPurchaseForm.refundType = mBeanOrders.getProductView().getRefund().getRefundType();
            // setRefundType clears both the amount and the reason fields, so the reason text is
            // written after it. The amount set above is also cleared, then refilled or left blank
            // when getPurchaseRefundMoney answers.
            if (mBeanOrders.getProductView().getRefund().getRefundType().equals("MONEYANDGOODS")) {
                setRefundType(1);
            } else if (mBeanOrders.getProductView().getRefund().getRefundType().equals("MONEY")) {
                setRefundType(2);
                if (!TextUtils.isEmpty(mBeanOrders.getProductView().getRefund().getReasons())) {
                    String reason = "";
                    // Joins the reason names with commas and records each reason id; for reasons A
                    // then B the text goes "" → "A" → "A," → "A,B". The loop variable named
                    // mBeanOrders hides the field inside the loop.
                    for (BaseBean mBaseBean : JSONUtils.getJSONArray(mBeanOrders.getProductView().getRefund().getReasons())) {
                        BeanOrders mBeanOrders = new BeanOrders(mBaseBean);
                        mPurchaseForm.reasonIds.add(mBeanOrders.getId());
                        reason = reason.equals("") ? reason : reason + ",";
                        reason += mBeanOrders.getReason();
                    }
                    refund_why_tv.setText(reason);
                }
            }
        }
        refund_etx_content.setText(mBeanOrders.getProductView().getRefund().getExplain());
        //设置图片
        if ((mBeanOrders.getProductView().getRefund().getPhotos() != null) && (mBeanOrders.getProductView().getRefund().getPhotos().size() > 0)) {

            // Each stored photo URL is written into the matching photoFiles entry, which is then
            // listed and shown, so photoFiles needs at least as many entries as photos.
            // clearUploads later finds these same entries in photoFiles through retainAll.
            for (int i = 0; i < mBeanOrders.getProductView().getRefund().getPhotos().size(); i++) {
                //设置图片列表
                facade_url_list.add(mBeanOrders.getProductView().getRefund().getPhotoFiles().get(i));
                BeanFileUrl mBeanFileUrl = mBeanOrders.getProductView().getRefund().getPhotoFiles().get(i);
                mBeanFileUrl.setUrl(mBeanOrders.getProductView().getRefund().getPhotos().get(i));
                initPhotoView_facade(mBeanFileUrl);
            }
        }
    }

    /**
     * Validates the form, settles partRefund and refundMoney, then either starts a photo upload
     * chain and returns, or submits at once with getOrderRefund. The amount is checked first, then
     * the explanation, each with its own alert.
     */
    private void subimt() {
        if (!TextUtils.isEmpty(refund_amount_tv.getText().toString())) {
            if (!TextUtils.isEmpty(refund_etx_content.getText().toString())) {
                mPurchaseForm.content = refund_etx_content.getText().toString();
                // count_ takes the quantity shown on screen; for goods orders that view keeps the
                // value written by initViews or init.
                mPurchaseForm.count_ = Integer.valueOf(refund_tv_number.getText().toString());
                // Reset so a flag left by init or setRefundType does not carry over; only the
                // comparisons below decide it.
                mPurchaseForm.partRefund = false;
                if (mBeanOrders.getProductView().getProductGoods().size() == 0) {
                    // 判斷是否為部分退貨
                    int count = Integer.valueOf(mBeanOrders.getProductView().getCount());
                    if (mPurchaseForm.id > 0) {
                        count = mBeanOrders.getProductView().getRefund().getOrderCount();
                    }
                    // Returning the whole quantity still counts as partial when the typed amount
                    // is under price, e.g. price 100 and amount 80; returning fewer items is
                    // partial whatever the amount. Only the whole-quantity branch writes
                    // refundMoney.
                    if (number >= count) {
                        // ========== 全部退貨 ==============
                        mPurchaseForm.partRefund = false;
                        if (!TextUtils.isEmpty(refund_amount_tv.getText().toString())) {
                            mPurchaseForm.refundMoney = Double.valueOf(refund_amount_tv.getText().toString());
                            if (Double.valueOf(refund_amount_tv.getText().toString()) < price) {
                                mPurchaseForm.partRefund = true;
                            }
                        }
                    } else {
                        // ========== 部分退貨 ==============
                        mPurchaseForm.partRefund = true;
                    }

                } else {
                    // Goods orders have no quantity check here; only the typed amount against
                    // price decides partRefund.
                    if (!TextUtils.isEmpty(refund_amount_tv.getText().toString())) {
                        mPurchaseForm.refundMoney = Double.valueOf(refund_amount_tv.getText().toString());
                        if (Double.valueOf(refund_amount_tv.getText().toString()) < price) {
                            mPurchaseForm.partRefund = true;
                        }
                    }
                }

                // Upload results from an earlier attempt exist. With index 2 the photos changed
                // since, so the results are dropped and every current photo is uploaded again;
                // otherwise the earlier results are sent as they are.
                if (facade_url_list_.size() > 0) {
                    if (index == 2) {
                        uploadIndex = 0;
                        facade_url_list_.clear();
                        // Position 0 is skipped when it is the empty add-tile entry. With a single
                        // entry nothing is uploaded and the request goes out without touching
                        // mPurchaseForm.photos.
                        if (facade_url_list.size() > 1) {
                            if (TextUtils.isEmpty(facade_url_list.get(uploadIndex).getUrl())) {
                                ++uploadIndex;
                                Business_Upload(facade_url_list.get(uploadIndex).getUrl());
                            } else {
                                Business_Upload(facade_url_list.get(uploadIndex).getUrl());
                            }
                            return;
                        }
                    } else {
                        // Nothing changed since the last attempt, so the earlier results become
                        // the photo list sent with the form.
                        mPurchaseForm.photos = facade_url_list_;
                    }
                } else {
                    // First attempt: the upload pass starts from position 0. When facade_url_list
                    // holds a single entry, nothing here assigns photos before the request is
                    // sent.
                    uploadIndex = 0;
                    if (facade_url_list.size() > 1) {
                        // When editing, server photos move straight into facade_url_list_ and only
                        // local files stay to be uploaded. The empty add-tile entry has no URL, so
                        // it stays in facade_url_list and keeps its place at the front.
                        if (mPurchaseForm.id > 0) {
                            // 已上傳的網絡圖片直接保留，其餘待上傳
                            List list = new ArrayList();
                            for (int i = 0; i < facade_url_list.size(); i++) {
                                if (!TextUtils.isEmpty(facade_url_list.get(i).getUrl()) && (facade_url_list.get(i).getUrl().startsWith("http://") || facade_url_list.get(i).getUrl().startsWith("https://"))) {
                                    facade_url_list_.add(facade_url_list.get(i));
                                } else {
                                    list.add(facade_url_list.get(i));
                                }
                            }
                            facade_url_list.clear();
                            facade_url_list.addAll(list);
                        }
                        // The check is repeated because the split above may have left only the
                        // placeholder. A lone entry with a URL is a photo to upload (three photos
                        // had dropped the placeholder).
                        if (facade_url_list.size() > 1 || !TextUtils.isEmpty(facade_url_list.get(0).getUrl())) {
                            // Example: add tile plus two local photos. Position 0 is empty, so
                            // uploading starts at 1; handler then moves to 2, then to 3, which
                            // equals the size, and submits.
                            if (TextUtils.isEmpty(facade_url_list.get(uploadIndex).getUrl())) {
                                ++uploadIndex;
                                Business_Upload(facade_url_list.get(uploadIndex).getUrl());
                            } else {
                                Business_Upload(facade_url_list.get(uploadIndex).getUrl());
                            }
                            return;
                        } else {
                            // Reached when editing left only the lone empty entry: the kept server
                            // photos are sent with no upload at all.
                            mPurchaseForm.photos = facade_url_list_;
                        }
                    }
                }
                // Reached only when no upload chain was started above.
                showProgressDialog();
                getOrderRefund();
            } else {
                showAlertDialog("請输入退款說明");
            }
        } else {
            showAlertDialog("請输入退款金額");
        }
    }

    /**
     * Position in facade_url_list of the photo currently being uploaded. subimt resets it to 0 on
     * each upload pass it starts.
     */
    int uploadIndex = 0;

    /**
     * Drops the upload results after a failed upload, so a later submit uploads every photo again.
     * When editing, the photos already on the server that subimt moved from facade_url_list to
     * the results go back to facade_url_list first, so that pass keeps them.
     */
    private void clearUploads() {
        if (mPurchaseForm.id > 0) {
            // retainAll keeps only entries equal to one of the refund's stored photoFiles,
            // dropping whatever this attempt uploaded; the kept entries are then appended after
            // the local photos.
            facade_url_list_.retainAll(mBeanOrders.getProductView().getRefund().getPhotoFiles());
            // Server photos go back so the next pass moves them into the results again instead of
            // losing them.
            facade_url_list.addAll(facade_url_list_);
        }
        facade_url_list_.clear();
    }

    //图片上传
    public void Business_Upload(String url) {
        // Uploads one local file; on success the returned file entry is appended to
        // facade_url_list_ and handler starts the next file. onFailure, a false success flag, the
        // codes 110502 and 170401, and any exception call clearUploads, so the next submit begins
        // a fresh pass.
        showProgressDialog("數據提交中，請稍後");
        // OkHttp runs these callbacks off the main thread; the success path hands control back
        // through handler, which was created with the activity on the main thread.
        mResourceApi.StrategyUpload(token, url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                clearUploads();
                hideProgressDialog();
                showToast(getString(R.string.Unsuccessfully));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The body can be read only once, so it is kept in result before the response
                    // is closed.
                    String result = response.body().string();
                    response.close();
                    Log.e("body", "===========" + result);
                    JSONObject object = new JSONObject(result);
                    Log.e("response", "===========" + object);
                    // Only these three errorCode values are handled when success is true; with any
                    // other code the progress dialog stays up and no further upload starts.
                    if (object.optBoolean("success", false)) {
                        int errorCode = object.optInt("errorCode");
                        if (errorCode == 110501) {
                            // fileUrl arrives as a JSON string and is parsed into the BeanFileUrl
                            // that later goes into the form's photo list.
                            BaseBean mBaseBean = JSONUtils.getJSONObject(object.optString("fileUrl"));
                            BeanFileUrl mBeanFileUrl = new BeanFileUrl(mBaseBean);
                            facade_url_list_.add(mBeanFileUrl);
                            handler.sendEmptyMessage(1);
                        } else if (errorCode == 110502) {
                            clearUploads();
                            hideProgressDialog();
                            showToast(getString(R.string.Unsuccessfully));
                        } else if (errorCode == 170401) {
                            clearUploads();
                            hideProgressDialog();
                            DialogUtils.showToast(ApplyRefundActivity.this, getString(R.string.account_login_device));
                        }
                    } else {
                        clearUploads();
                        hideProgressDialog();
                        showToast(getString(R.string.System_exception));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    MyLog.e("e===" + e.toString(), "==========" + e.getMessage());
                    clearUploads();
                    hideProgressDialog();
                    showToast(getString(R.string.System_exception));
                }
            }

            public void onFinish() {
                facade_url_list_.clear();
                hideProgressDialog();
                showToast(getString(R.string.Unsuccessfully));
            }
        });
    }

    // 逐張上傳圖片，全部完成後提交退款申請
    private Handler handler = new Handler() {
        // Runs once per successful upload. It advances uploadIndex and uploads the next entry or,
        // past the last one, hands facade_url_list_ to the form and calls getOrderRefund.
        @Override
        public void handleMessage(Message msg) {
            ++uploadIndex;
            if (uploadIndex < facade_url_list.size()) {
                Business_Upload(facade_url_list.get(uploadIndex).getUrl());
            } else {
                // Submits when three uploads exist, when editing (facade_url_list_ also holds the
                // kept server photos, so its size exceeds the local count), or when every entry
                // but the add tile was uploaded: add tile plus two photos gives 3 − 1 = 2 uploads.
                if (facade_url_list_.size() == 3 || (mPurchaseForm.id > 0 || facade_url_list.size() - 1 == facade_url_list_.size())) {
                    mPurchaseForm.photos = facade_url_list_;
                    getOrderRefund();
                }
            }
        }
    };

    /**
     * Money-and-goods refunds submit without a reason; any other refund type needs a reason chosen
     * first. It reads mPurchaseForm.refundType, which setRefundType writes.
     */
    @OnClick(R.id.refund_btn_submit)
    public void refund_btn_submit() {
        if (mPurchaseForm.refundType.equals("MONEYANDGOODS")) {
            subimt();
        } else {
            if (!TextUtils.isEmpty(refund_why_tv.getText().toString())) {
                subimt();
            } else {
                showAlertDialog("請選擇退款原因");
            }
        }
    }

    /**
     * Opens the reason sheet only for money refunds and only once getOrderReason has filled
     * reason. The sheet reports positions from 1, so which − 1 indexes both reason and orders,
     * filled side by side; the choice replaces any earlier reason ids and clears the return mode.
     */
    @OnClick(R.id.refund_why_layout)
    public void refund_why_layout() {
        if (!mPurchaseForm.refundType.equals("MONEYANDGOODS")) {
            if (reason.size() > 0) {
                new ActionSheetDialog(this).builder().setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .addSheetItem(reason, ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        mPurchaseForm.reasonIds.clear();
                                        mPurchaseForm.reasonIds.add(orders.get(which - 1).getId());
                                        mPurchaseForm.refundMode = "";
                                        refund_why_tv.setText(reason.get(which - 1));
                                    }
                                }).show();
            }
        }
    }

    /**
     * setProductGoods(3) lists the selected goods and then falls through to setRefundType(2), a
     * money-only refund.
     */
    @OnClick(R.id.apply_refund_layout)
    public void apply_refund_layout() {
        setProductGoods(3);
    }

    /**
     * setProductGoods(2) lists the selected goods and then calls setRefundType(1), a
     * money-and-goods refund.
     */
    @OnClick(R.id.apply_refunds_layout)
    public void apply_refunds_layout() {
        setProductGoods(2);
    }

    /**
     * The quantity can change when the "getAutoDeliveryBusinessView" extra is absent or the refund
     * returns goods; otherwise taps on plus and minus do nothing.
     */
    @OnClick(R.id.refund_iv_add)
    public void refund_iv_add() {
        // 自由配送不得修改
        if (getIntent().getStringExtra("getAutoDeliveryBusinessView") == null || mPurchaseForm.refundType.equals("MONEYANDGOODS")) {
            addCount();
        }
    }

    @OnClick(R.id.refund_iv_minus)
    public void refund_iv_minus() {
        // 自由配送不得修改
        if (getIntent().getStringExtra("getAutoDeliveryBusinessView") == null || mPurchaseForm.refundType.equals("MONEYANDGOODS")) {
            minusCount();
        }
    }

    /**
     * Raises the refund quantity by one, up to the order count, and rewrites the amount field as
     * the matching share of the total, replacing anything the user typed.
     */
    public void addCount() {
        // orderCount is the ordered count, or the refund's order count when editing.
        int orderCount = Integer.valueOf(mBeanOrders.getProductView().getCount());
        double total = Double.valueOf(mBeanOrders.getMoney());
        if (mPurchaseForm.id > 0) {
            orderCount = mBeanOrders.getProductView().getRefund().getOrderCount();
            total = Double.valueOf(mBeanOrders.getProductView().getRefund().getOrderMoney());
        }
        // At the cap nothing changes, so further taps leave the amount as it stands.
        if (number < orderCount) {
            number++;
            refund_tv_number.setText(number + "");
            // Pro-rata amount from the unit share. Example: total 100, orderCount 3, number 2 gives
            // 66.666…, which prints as "66.67" under HALF_UP. "0.##" drops trailing zeros, so 50.0
            // prints as "50".
            double refundAmount = total / orderCount * number;
            DecimalFormat df = new DecimalFormat("0.##");// 格式化小数
            df.setRoundingMode(RoundingMode.HALF_UP);
            String s = df.format(refundAmount);// 返回的是String类型的
            refund_amount_tv.setText(s);
        }
    }

    /**
     * Lowers the quantity by one, down to 1, and recomputes the amount as addCount does: total 100
     * over 3 items at number 1 gives 33.333…, shown as "33.33".
     */
    public void minusCount() {
        if (number > 1) {
            number--;
            int orderCount = Integer.valueOf(mBeanOrders.getProductView().getCount());
            double total = Double.valueOf(mBeanOrders.getMoney());
            if (mPurchaseForm.id > 0) {
                orderCount = mBeanOrders.getProductView().getRefund().getOrderCount();
                total = Double.valueOf(mBeanOrders.getProductView().getRefund().getOrderMoney());
            }
            refund_tv_number.setText(number + "");
            double refundAmount = total / orderCount * number;
            DecimalFormat df = new DecimalFormat("0.##");// 格式化小数
            df.setRoundingMode(RoundingMode.HALF_UP);
            String s = df.format(refundAmount);// 返回的是String类型的
            refund_amount_tv.setText(s);
        }
    }

    // 用 Glide 載入選圖界面中的圖片
    public class YourDisplayer implements IImagePickerDisplayer {
        /**
         * Loads the picker's thumbnails as bitmaps sized to the requested width and height;
         * DiskCacheStrategy.ALL stores both the source and the resized image in Glide's disk
         * cache.
         */
        @Override
        public void display(Context mContext, String path, ImageView imageView, int width, int height) {
            Glide.with(mContext).load(path).asBitmap().override(width, height).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }

        /**
         * Same load as above, with the picker's placeholder and error drawables shown while
         * loading and on failure.
         */
        @Override
        public void display(Context mContext, String path, ImageView imageView, int defaultDrawableId, int errorDrawableId, int width, int height) {
            Glide.with(mContext).load(path).asBitmap().placeholder(defaultDrawableId).error(errorDrawableId).override(width, height).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);

        }
    }

    /**
     * Builds a thumbnail view for one photo path or URL; the callers wire its delete icon and add
     * it to photo_layout.
     */
    private PhotoView createPhotoView(Context context, String photo_str) {
        PhotoView photoView = new PhotoView(context);

        photoView.status = "2";
        photoView.setLogo(photo_str);

        return photoView;
    }

    /**
     * Builds the add-photo tile: the empty layout is shown and the photo layout hidden. The local
     * photo_layout here is the tile's own child, not the field of the same name.
     */
    private View initPhotoView() {
        View view = getLayoutInflater().inflate(R.layout.add_photo_view, null);
        LinearLayout init_photo_layout = (LinearLayout) view.findViewById(R.id.init_photo_layout);
        LinearLayout photo_layout = (LinearLayout) view.findViewById(R.id.photo_layout);
        init_photo_layout.setVisibility(View.VISIBLE);
        photo_layout.setVisibility(View.GONE);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blocks the picker when getAvailMemory reports under 10, which the alert gives as
                // megabytes.
                if (getAvailMemory() < 10) {
                    showAlertDialog("您的可用内存小於10M,請釋放內存後使用此功能！");
                } else {
                    PhotoDialog();
                }
            }
        });
        return view;
    }

    /**
     * Puts the add tile back at the front: an empty entry at index 0 of facade_url_list and the
     * tile view at child 0 of photo_layout, keeping list positions and view positions aligned.
     */
    public void init_facade() {
        BeanFileUrl mBeanFileUrl = new BeanFileUrl();
        facade_url_list.add(0, mBeanFileUrl);
        photo_layout.addView(initPhotoView(), 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Appends a thumbnail for one photo whose delete icon removes that exact entry and view.
     * Called with null, it instead builds thumbnails for every entry that has a URL, starting
     * after position 0 when the list holds more than one entry.
     */
    public void initPhotoView_facade(BeanFileUrl mBeanFileUrl) {
        if (mBeanFileUrl != null) {
            final PhotoView photoView = createPhotoView(mContext, mBeanFileUrl.getUrl());
            // The tag carries the entry itself, so the delete handler removes it from
            // facade_url_list by object rather than by position, which shifts as photos come and
            // go.
            photoView.photo_iv_delete.setTag(mBeanFileUrl);
            photoView.photo_iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BeanFileUrl beanFileUrl = (BeanFileUrl) view.getTag();
                    if (beanFileUrl == null) return;
                    // Once any upload result exists, a deletion marks the photo set as changed so
                    // subimt uploads again instead of sending stale results.
                    if (facade_url_list_.size() > 0) {
                        index = 2;
                    }
                    facade_url_list.remove(beanFileUrl);
                    photo_layout.removeView(photoView);
                    // Restores the add tile when the list drops below facade_number and has no
                    // tile at the front. Example: three photos and no tile; deleting one leaves 2
                    // entries with a URL at position 0, so init_facade adds the tile back.
                    if (facade_url_list.size() < facade_number) {
                        if (facade_url_list.size() > 0) {
                            if (!TextUtils.isEmpty(facade_url_list.get(0).getUrl())) {
                                init_facade();
                            }
                        } else {
                            init_facade();
                        }
                    }
                }
            });
            // 添加一个view，指定它的宽高
            photo_layout.addView(photoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            for (int i = facade_url_list.size() > 1 ? 1 : 0; i < facade_url_list.size(); i++) {
                if (!TextUtils.isEmpty(facade_url_list.get(i).getUrl())) {
                    final PhotoView photoView = createPhotoView(mContext, facade_url_list.get(i).getUrl());
                    photoView.photo_iv_delete.setTag(facade_url_list.get(i));
                    photoView.photo_iv_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            BeanFileUrl beanFileUrl = (BeanFileUrl) view.getTag();
                            if (beanFileUrl == null) return;
                            if (facade_url_list_.size() > 0) {
                                index = 2;
                            }
                            facade_url_list.remove(beanFileUrl);
                            // removeViewInLayout does not request a layout by itself, so
                            // requestLayout and invalidate follow to redraw the row.
                            photo_layout.removeViewInLayout(photoView);
                            photo_layout.requestLayout();
                            photo_layout.invalidate();
                            if (facade_url_list.size() < facade_number) {
                                if (facade_url_list.size() > 0) {
                                    if (!TextUtils.isEmpty(facade_url_list.get(0).getUrl())) {
                                        init_facade();
                                    }
                                } else {
                                    init_facade();
                                }
                            }
                        }
                    });
                    // 添加一个view，指定它的宽高
                    photo_layout.addView(photoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
        }
    }

    /**
     * Returns a 4:3 crop with a 1200 × 900 output. Each value is turned into a string that is not
     * empty, so the fallback of 1 is not taken and the numbers pass through unchanged.
     */
    private ImagePickerCropParams getCropParams() {
        int width = 4;
        int height = 3;
        int crop_width = 1200;
        int crop_height = 900;
        int aspect_x = TextUtils.isEmpty(width + "") ? 1 : Integer.valueOf(width + "");
        int aspect_y = TextUtils.isEmpty(height + "") ? 1 : Integer.valueOf(height + "");
        int outputX = TextUtils.isEmpty(crop_width + "") ? 1 : Integer.valueOf(crop_width + "");
        int outputY = TextUtils.isEmpty(crop_height + "") ? 1 : Integer.valueOf(crop_height + "");
        return new ImagePickerCropParams(aspect_x, aspect_y, outputX, outputY);
    }

    /**
     * Offers camera or album once the camera permission is granted. Without it, the camera and
     * storage permissions are requested, with READ_MEDIA_IMAGES added on API 33 and above, all
     * under request code 1, and no sheet opens.
     */
    public void PhotoDialog() {
        int version = Build.VERSION.SDK_INT;
        // 检查拍照权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            new ActionSheetDialog(this).builder().addSheetItem(list, ActionSheetDialog.SheetItemColor.Black,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            if (which == 1) {
                                // Camera captures are cached under the external cache directory;
                                // applyWritePermission then checks storage and the camera
                                // permission again before opening the camera.
                                cachePath = getExternalCacheDir().getAbsolutePath();
                                applyWritePermission();
                            } else if (which == 2) {
                                // On API 33 and above the album needs READ_MEDIA_IMAGES; when it
                                // is missing the permission is requested and this tap ends without
                                // opening the picker.
                                if (version >= 33) {
                                    // 申请获取图片权限
                                    if (ContextCompat.checkSelfPermission(ApplyRefundActivity.this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                                        requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 1);
                                        return;
                                    }
                                }
                                cachePath = getFilesDir().getAbsolutePath();
                                ImagePicker(ImagePickType.SINGLE, false);
                            }
                        }
                    }).show();
        } else {
            // 需要 读取 权限
            if (version >= 33) {
                requestPermissions(
                        new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        }, 1);
            } else {
                requestPermissions(
                        new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        }, 1);
            }
        }
    }

    /**
     * Starts the picker for a single image under REQUEST_CODE, writing into the current cachePath;
     * the result comes back to onActivityResult. iscrop only decides whether the picker shows its
     * camera entry.
     */
    public void ImagePicker(ImagePickType mImagePickType, boolean iscrop) {
        new ImagePicker()
                .pickType(mImagePickType) // 设置选取类型
                .maxNum(1) // 设置最大选择数量(仅在选择类型为多选时有效)
                .needCamera(iscrop) // 是否需要在界面中显示相机入口(类似微信)
                .cachePath(cachePath) // 设置自己需要的缓存目录
                .displayer(new YourDisplayer()) // 自定义图片加载器
                .start(ApplyRefundActivity.this, REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results with data are handled; a cancelled pick leaves the photo list as it
        // was.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && null != data) {
            ArrayList<ImageBean> resultList = data.getParcelableArrayListExtra("ImageBeans");
            for (ImageBean bean : resultList) {
                // Adding a photo after uploads exist marks the set as changed, just as a deletion
                // does.
                if (facade_url_list_.size() > 0) {
                    index = 2;
                }
                BeanFileUrl mBeanFileUrl = new BeanFileUrl();
                mBeanFileUrl.setUrl(bean.getImagePath());
                mBeanFileUrl.setType("Photos");
                facade_url_list.add(mBeanFileUrl);
                // Reaching facade_number fills the row: adding a third photo after the tile makes
                // 4 entries, so the tile's entry and its view at position 0 are removed together.
                if (facade_url_list.size() == facade_number) {
                    facade_url_list.remove(0);
                    photo_layout.removeViewAt(0);
                }
                // The thumbnail is built from the picked path before the entry is pointed at the
                // compressed copy; the view's delete tag is this same entry object, so deletion
                // still finds it.
                initPhotoView_facade(mBeanFileUrl);
                // Writes a quality-50 JPEG copy of the picked file under cachePath, leaving the
                // picked file (from the album, the user's own photo) as it is. The list entry now
                // points at the copy, or still at the picked file if that does not decode.
                mBeanFileUrl.setUrl(compress(Bitmap.CompressFormat.JPEG, 50, bean.getImagePath()));
            }
        }
    }

    /**
     * Decodes the file, re-encodes it with the given format and quality, and writes it to a new
     * file under cachePath, leaving the source as it is. Returns the new file's path, or the
     * source's own path when it does not decode to a bitmap.
     */
    public String compress(Bitmap.CompressFormat format, int quality, String photo_str) {
        File file = new File(photo_str);
        Bitmap bmp = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bmp == null) return photo_str;
        ByteArrayOutputStream baos = new ByteArrayOutputStream(); //创建Bos
        bmp.compress(format, quality, baos);
        // The copy's file name comes from CropUtil.createCropName, appended directly to cachePath.
        File compressed = new File(cachePath + CropUtil.createCropName());
        FileOutputStream outStream;
        // If writing fails the error is printed and the new path is still returned to the caller.
        try {
            outStream = new FileOutputStream(compressed);
            outStream.write(baos.toByteArray());
            outStream.flush();
            outStream.close();
            MyLog.e("压缩成功", "=============");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return compressed.getAbsolutePath();
    }

    /**
     * Opens the camera-only picker when external storage is mounted and the camera permission,
     * permission[0], is granted; otherwise it requests the permissions, or shows a toast when no
     * storage is mounted.
     */
    public void applyWritePermission() {
        final String[] permission = {
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        if (hasSdcard()) {
            int version = Build.VERSION.SDK_INT;
            if (ContextCompat.checkSelfPermission(this, permission[0]) == PackageManager.PERMISSION_GRANTED) {
                ImagePicker(ImagePickType.ONLY_CAMERA, false);
            } else {
                if (version >= 33) {
                    requestPermissions(new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    }, 1);
                } else {
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                }
            }
        } else {
            Toast.makeText(this, "設備沒有SD卡", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * True only for MEDIA_MOUNTED; storage mounted read-only reports MEDIA_MOUNTED_READ_ONLY and
     * counts as absent.
     */
    public static boolean hasSdcard() {
        String status = Environment.getExternalStorageState();
        return status.equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Shows the detail form for one refund kind: 1 means money and goods, any other value money
     * only. It re-enables and clears the amount field, flags goods by delivery address, adds extra
     * charges to price for undelivered orders, then asks the server for the refundable amount. The
     * parameter hides the index field.
     */
    public void setRefundType(int index) {
        refund_amount_tv.setFocusableInTouchMode(true);
        refund_amount_tv.setFocusable(true);
        refund_amount_tv.setText("");
        // Money-and-goods refunds fix the return mode to BUSINESS and show it in the reason field
        // without the arrow icon; refund_why_layout ignores taps for this type.
        if (index == 1) {
            refund_typeName_tv.setText("退貨方式");
            viewType = 2;
            mPurchaseForm.refundType = "MONEYANDGOODS";
            apply_type_layout.setVisibility(View.GONE);
            apply_content_layout.setVisibility(View.VISIBLE);
            // 默认为商户
            mPurchaseForm.refundMode = "BUSINESS";
            refund_why_tv.setText("商戶");
            refund_why_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            refund_typeName_tv.setText("退款原因");
            viewType = 2;
            mPurchaseForm.refundType = "MONEY";
            apply_type_layout.setVisibility(View.GONE);
            apply_content_layout.setVisibility(View.VISIBLE);
            refund_why_tv.setText("");
            refund_why_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bus_up_icon, 0);
        }
        // Each goods entry's index becomes 1 when the order has an auto-delivery address and 0
        // when it has none.
        if (mBeanOrders.getProductView().getProductGoods().size() > 0) {
            for (int i = 0; i < mBeanOrders.getProductView().getProductGoods().size(); i++) {
                if (mBeanOrders.getProductView().getAutoDeliveryAddress() != null) {
                    mBeanOrders.getProductView().getProductGoods().get(i).index = 1;
                } else {
                    mBeanOrders.getProductView().getProductGoods().get(i).index = 0;
                }
            }
        }
        // 是否包含 + 基础运费 + 保温吸管
        if (mPurchaseForm.id > 0) {
            // Here and in the matching else branch, the statuses NDELIVER and NOTELIVERYING add
            // plastic-bag money (when not automatic) and freight (when there is no auto-delivery
            // address) to price and show their rows. Example: price 100, bag money 5, freight 20
            // gives 125. Other statuses only set the label.
            if (!TextUtils.isEmpty(mBeanOrders.getProductView().getRefund().getRefundDeliveryStatus())) {
                mPurchaseForm.refundDeliveryStatus = mBeanOrders.getProductView().getRefund().getRefundDeliveryStatus();
                switch (mBeanOrders.getProductView().getRefund().getRefundDeliveryStatus()) {
                    case "NDELIVER":
                        // 未開始配送
                        refund_status_tv.setText("未開始配送");
                        //保温吸管金额
                        if (!mBeanOrders.getProductView().isAutoPlasticBags()) {
                            if (mBeanOrders.getProductView().getPlasticBagsMoney() > 0) {
                                mPurchaseForm.partRefund = false;
                                order_PlasticBagsMoney_layout.setVisibility(View.VISIBLE);
                                price = price + mBeanOrders.getProductView().getPlasticBagsMoney();
                            }
                        }
                        // 基本运费
                        if (mBeanOrders.getProductView().getAutoDeliveryAddress() == null && mBeanOrders.getProductView().getFreight() > 0) {
                            mPurchaseForm.partRefund = false;
                            order_BasicFreight_layout.setVisibility(View.VISIBLE);
                            price = price + mBeanOrders.getProductView().getFreight();
                        }
                        break;
                    case "NOTELIVERYING":
                        // 無配送
                        refund_status_tv.setText("無配送");
                        //保温吸管金额
                        if (!mBeanOrders.getProductView().isAutoPlasticBags()) {
                            if (mBeanOrders.getProductView().getPlasticBagsMoney() > 0) {
                                mPurchaseForm.partRefund = false;
                                order_PlasticBagsMoney_layout.setVisibility(View.VISIBLE);
                                price = price + mBeanOrders.getProductView().getPlasticBagsMoney();
                            }
                        }
                        // 基本运费
                        if (mBeanOrders.getProductView().getAutoDeliveryAddress() == null && mBeanOrders.getProductView().getFreight() > 0) {
                            mPurchaseForm.partRefund = false;
                            order_BasicFreight_layout.setVisibility(View.VISIBLE);
                            price = price + mBeanOrders.getProductView().getFreight();
                        }
                        break;
                    case "YELIVERYING":
                        // 已簽收
                        refund_status_tv.setText("已簽收");
                        break;
                    case "DELIVERYING":
                        // 配送中
                        refund_status_tv.setText("配送中");
                        break;
                }
            }
        } else {
            if (!TextUtils.isEmpty(mBeanOrders.getProductView().getDeliveryStatus())) {
                mPurchaseForm.refundDeliveryStatus = mBeanOrders.getProductView().getDeliveryStatus();
                switch (mBeanOrders.getProductView().getDeliveryStatus()) {
                    case "NDELIVER":
                        // 未開始配送
                        refund_status_tv.setText("未開始配送");
                        //保温吸管金额
                        if (!mBeanOrders.getProductView().isAutoPlasticBags()) {
                            if (mBeanOrders.getProductView().getPlasticBagsMoney() > 0) {
                                mPurchaseForm.partRefund = false;
                                order_PlasticBagsMoney_layout.setVisibility(View.VISIBLE);
                                price = price + mBeanOrders.getProductView().getPlasticBagsMoney();
                            }
                        }
                        // 基本运费
                        if (mBeanOrders.getProductView().getAutoDeliveryAddress() == null && mBeanOrders.getProductView().getFreight() > 0) {
                            mPurchaseForm.partRefund = false;
                            order_BasicFreight_layout.setVisibility(View.VISIBLE);
                            price = price + mBeanOrders.getProductView().getFreight();
                        }
                        break;
                    case "NOTELIVERYING":
                        // 無配送
                        refund_status_tv.setText("無配送");
                        //保温吸管金额
                        if (!mBeanOrders.getProductView().isAutoPlasticBags()) {
                            if (mBeanOrders.getProductView().getPlasticBagsMoney() > 0) {
                                mPurchaseForm.partRefund = false;
                                order_PlasticBagsMoney_layout.setVisibility(View.VISIBLE);
                                price = price + mBeanOrders.getProductView().getPlasticBagsMoney();
                            }
                        }
                        // 基本运费
                        if (mBeanOrders.getProductView().getAutoDeliveryAddress() == null && mBeanOrders.getProductView().getFreight() > 0) {
                            mPurchaseForm.partRefund = false;
                            order_BasicFreight_layout.setVisibility(View.VISIBLE);
                            price = price + mBeanOrders.getProductView().getFreight();
                        }
                        break;
                    case "YELIVERYING":
                        // 已簽收
                        refund_status_tv.setText("已簽收");
                        break;
                    case "DELIVERYING":
                        // 配送中
                        refund_status_tv.setText("配送中");
                        break;
                }
            }
        }
        // Called last, and its answer arrives later, so freeMoney, when present, replaces the
        // price built above.
        getPurchaseRefundMoney(index);
    }

    /**
     * With 1, lists every goods with a nonzero count for selection, syncing selection and quantity
     * back into the order's goods by id. With any other value, lists only the selected goods
     * read-only and moves on to the refund form: 2 gives a money-and-goods refund, other values a
     * money refund.
     */
    public void setProductGoods(int index) {
        if (index == 1) {
            // 查看產品
            if (mBeanOrders.getProductView().getProductGoods().size() > 0) {
                apply_goods_tv.setVisibility(View.VISIBLE);
                List<BeanPorcelainsGroups> list = new ArrayList<>();
                for (int i = 0; i < mBeanOrders.getProductView().getProductGoods().size(); i++) {
                    // The goods at the "position" extra, default 0, starts selected, and every
                    // quantity resets to the full ordered count.
                    if (getIntent().getIntExtra("position", 0) == i) {
                        mBeanOrders.getProductView().getProductGoods().get(i).setSelect(true);
                    }
                    mBeanOrders.getProductView().getProductGoods().get(i).number = mBeanOrders.getProductView().getProductGoods().get(i).getCount();
                    mBeanOrders.getProductView().getProductGoods().get(i).viewType = 10;
                    mBeanOrders.getProductView().getProductGoods().get(i).index = 1;
                    // Goods with a count of 0 stay in the order but are not listed, so list
                    // positions can differ from goods positions; the callbacks below match entries
                    // by id, not position.
                    if (mBeanOrders.getProductView().getProductGoods().get(i).getCount() != 0) {
                        BeanPorcelainsGroups mBeanPorcelainsGroups = new BeanPorcelainsGroups();
                        if (getIntent().getIntExtra("position", 0) == i) {
                            mBeanPorcelainsGroups.setSelect(true);
                        } else {
                            mBeanPorcelainsGroups.setSelect(mBeanOrders.getProductView().getProductGoods().get(i).isSelect());
                        }
                        mBeanPorcelainsGroups.setId(mBeanOrders.getProductView().getProductGoods().get(i).getId());
                        mBeanPorcelainsGroups.setGoodsEventType(mBeanOrders.getProductView().getProductGoods().get(i).getGoodsEventType());
                        mBeanPorcelainsGroups.setGoodsEvent(mBeanOrders.getProductView().getProductGoods().get(i).getGoodsEvent());
                        mBeanPorcelainsGroups.setGoodsInventory(mBeanOrders.getProductView().getProductGoods().get(i).getGoodsInventory());
                        mBeanPorcelainsGroups.setGoods(mBeanOrders.getProductView().getProductGoods().get(i).getGoods());
                        mBeanPorcelainsGroups.setCount(mBeanOrders.getProductView().getProductGoods().get(i).getCount());
                        mBeanPorcelainsGroups.setGoodsFeedings(mBeanOrders.getProductView().getProductGoods().get(i).getGoodsFeedings());
                        mBeanPorcelainsGroups.setGoodsIntegrationsGroups(mBeanOrders.getProductView().getProductGoods().get(i).getGoodsIntegrationsGroups());
                        mBeanPorcelainsGroups.setPrice(mBeanOrders.getProductView().getProductGoods().get(i).getPrice());
                        mBeanPorcelainsGroups.index = 1;
                        mBeanPorcelainsGroups.number = mBeanOrders.getProductView().getProductGoods().get(i).getCount();
                        mBeanPorcelainsGroups.viewType = 10;
                        list.add(mBeanPorcelainsGroups);
                    }
                }
                ShoppingMallAdapter mShoppingMallAdapter = new ShoppingMallAdapter(this, list);
                mShoppingMallAdapter.setOnItemSelectNodeClickLitener(new ShoppingMallAdapter.OnItemSelectClickLitener() {
                    @Override
                    public void onItemClick(View view, int position, int groupPosition, boolean isSelect) {
                        for (int i = 0; i < mBeanOrders.getProductView().getProductGoods().size(); i++) {
                            if (list.get(groupPosition).getId() == mBeanOrders.getProductView().getProductGoods().get(i).getId()) {
                                mBeanOrders.getProductView().getProductGoods().get(i).setSelect(isSelect);
                            }
                        }
                        list.get(groupPosition).setSelect(isSelect);
                        mShoppingMallAdapter.notifyChanged(list);
                    }
                });
                mShoppingMallAdapter.setOnItemClickLitenerMinus(new ShoppingMallAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        for (int i = 0; i < mBeanOrders.getProductView().getProductGoods().size(); i++) {
                            if (list.get(position).getId() == mBeanOrders.getProductView().getProductGoods().get(i).getId()) {
                                // Quantities stop at 1 on the way down, both in the order's goods
                                // and in the shown list.
                                if (mBeanOrders.getProductView().getProductGoods().get(i).number > 1) {
                                    mBeanOrders.getProductView().getProductGoods().get(i).number = mBeanOrders.getProductView().getProductGoods().get(i).number - 1;
                                }
                            }
                        }
                        if (list.get(position).number > 1) {
                            list.get(position).number = list.get(position).number - 1;
                        }
                        mShoppingMallAdapter.notifyChanged(list);
                    }
                });
                mShoppingMallAdapter.setOnItemClickLitenerAdd(new ShoppingMallAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Quantities stop at the ordered count on the way up, in the shown list
                        // and in the order's goods alike.
                        if (list.get(position).number < list.get(position).getCount()) {
                            list.get(position).number = list.get(position).number + 1;
                            mShoppingMallAdapter.notifyChanged(list);
                        }
                        for (int i = 0; i < mBeanOrders.getProductView().getProductGoods().size(); i++) {
                            if (list.get(position).getId() == mBeanOrders.getProductView().getProductGoods().get(i).getId()) {
                                if (mBeanOrders.getProductView().getProductGoods().get(i).number < mBeanOrders.getProductView().getProductGoods().get(i).getCount()) {
                                    mBeanOrders.getProductView().getProductGoods().get(i).number = mBeanOrders.getProductView().getProductGoods().get(i).number + 1;
                                }
                            }
                        }
                    }
                });
                apply_goods_content.setAdapter(mShoppingMallAdapter);
            }
        } else {
            if (mBeanOrders.getProductView().getProductGoods().size() > 0) {
                List<BeanPorcelainsGroups> list = new ArrayList<>();
                for (int s = 0; s < mBeanOrders.getProductView().getProductGoods().size(); s++) {
                    if (mBeanOrders.getProductView().getProductGoods().get(s).isSelect()) {
                        BeanPorcelainsGroups mBeanPorcelainsGroups = new BeanPorcelainsGroups();
                        mBeanPorcelainsGroups.setGoodsInventory(mBeanOrders.getProductView().getProductGoods().get(s).getGoodsInventory());
                        mBeanPorcelainsGroups.setGoods(mBeanOrders.getProductView().getProductGoods().get(s).getGoods());
                        mBeanPorcelainsGroups.setGoodsFeedings(mBeanOrders.getProductView().getProductGoods().get(s).getGoodsFeedings());
                        mBeanPorcelainsGroups.setGoodsIntegrationsGroups(mBeanOrders.getProductView().getProductGoods().get(s).getGoodsIntegrationsGroups());
                        mBeanPorcelainsGroups.setGoodsEventType(mBeanOrders.getProductView().getProductGoods().get(s).getGoodsEventType());
                        mBeanPorcelainsGroups.setGoodsEvent(mBeanOrders.getProductView().getProductGoods().get(s).getGoodsEvent());
                        mBeanPorcelainsGroups.setPrice(mBeanOrders.getProductView().getProductGoods().get(s).getPrice());
                        mBeanPorcelainsGroups.index = 1;
                        mBeanPorcelainsGroups.number = mBeanOrders.getProductView().getProductGoods().get(s).number;
                        mBeanPorcelainsGroups.viewType = 11;
                        list.add(mBeanPorcelainsGroups);
                    }
                }
                // With nothing selected an alert is shown and the refund type stays unchanged.
                if (list.size() > 0) {
                    apply_goods_tv.setVisibility(View.GONE);
                    ShoppingMallAdapter mShoppingMallAdapter = new ShoppingMallAdapter(this, list);
                    apply_goods_content.setAdapter(mShoppingMallAdapter);
                } else {
                    showAlertDialog("請選擇退貨商品");
                    return;
                }
                // index 2 comes from apply_refunds_layout; reaching setRefundType(2) below needs
                // any other value, which apply_refund_layout passes as 3.
                if (index == 2) {
                    setRefundType(1);
                    return;
                }
            } else {
                if (index == 2) {
                    setRefundType(1);
                    return;
                }
            }
            setRefundType(2);
        }
    }

    /**
     * Steps back one stage. Edit launches, single-product orders without the auto-delivery extra,
     * and the type-choice stage finish the activity; from the detail form it returns to the type
     * choice, rebuilding the goods list.
     */
    public void Back() {
        if (getIntent().getStringExtra("OrderRecordDetailActivity") != null
                && getIntent().getStringExtra("OrderRecordDetailActivity").equals("2")) {
            finish();
            return;
        }
        if (getIntent().getStringExtra("purchaseOrderFragment") != null) {
            finish();
        } else {
            // 物流配送并且商品订单为空
            if (mBeanOrders.getProductView().getProductGoods().size() == 0 && getIntent().getStringExtra("getAutoDeliveryBusinessView") == null) {
                finish();
            } else {
                if (viewType == 1) {
                    finish();
                } else {
                    if (mBeanOrders.getProductView().getProductGoods().size() > 0) {
                        setProductGoods(1);
                    }
                    // Clearing these makes the next refund-type choice start without a reason,
                    // reason ids or return mode.
                    viewType = 1;
                    mPurchaseForm.refundMode = "";
                    refund_why_tv.setText("");
                    mPurchaseForm.reasonIds.clear();
                    mPurchaseForm.refundMode = "";
                    apply_type_layout.setVisibility(View.VISIBLE);
                    apply_content_layout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 删除指定文件夹下所有文件
     *
     * @param file 待删除的文件或文件夹
     */
    public void deleteFolder(final File file) {
        if (!file.exists()) { //判断是否待删除目录是否存在
            return;
        }
        if (file.isDirectory()) {//如果是文件夹则循环遍历所有文件
            File[] files = file.listFiles();//获取所有文件
            for (int i = 0; i < files.length; i++) {
                deleteFolder(files[i]);
            }
        }
        file.delete();//删除文件
    }

    /**
     * Routes the back key to Back and reports every key, back included, as not handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Back();
        }
        return false;
    }

    /**
     * Fetches refund reasons with type 2 and appends each to reason, orders and serviceslist in
     * the same order, so a sheet position points at the same reason in each. On error nothing is
     * added and the reason sheet stays closed.
     */
    public void getOrderReason() {
        mResourceApi.getOrderReason(2, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("response", "===========" + object);
                if (object.optJSONArray("reasons") != null) {
                    List<BaseBean> list = JSONUtils.getJSONArray(object.optString("reasons"));
                    if (list != null) {
                        for (BaseBean mBaseBean : list) {
                            BeanPurchaseServices mBeanPurchaseServices = new BeanPurchaseServices();
                            BeanOrders mBeanOrders = new BeanOrders(mBaseBean);
                            mBeanPurchaseServices.setId(mBeanOrders.getId());
                            mBeanPurchaseServices.viewType = 1;
                            mBeanPurchaseServices.setServerTitle(mBeanOrders.getReason());
                            mBeanPurchaseServices.setSelect(false);
                            serviceslist.add(mBeanPurchaseServices);
                            orders.add(mBeanOrders);
                            reason.add(mBeanOrders.getReason());
                        }
                    }
                }

            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    /**
     * Asks the server for this order's refundable amount. When freeRefundInfo is present,
     * freeMoney becomes price and the hint's maximum; index 1 leaves the amount blank for the
     * user, other values prefill it, e.g. 40.0 shown as "40". Without freeRefundInfo, price and
     * the field stay as they were.
     */
    public void getPurchaseRefundMoney(int index) {
        mResourceApi.getPurchaseRefundMoney(token, mBeanOrders.getId(), new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("查询退款金额", "======" + object);
                if (object.optBoolean("success") && object.optJSONObject("obj") != null) {
                    JSONObject object2 = object.optJSONObject("obj").optJSONObject("freeRefundInfo");
                    if (object2 != null) {
                        price = object2.optDouble("freeMoney");
                        if (index == 1) {
                            refund_amount_tv.setText("");
                        } else {
                            refund_amount_tv.setText(decimalFormat.format(object2.optDouble("freeMoney")) + "");
                        }
                        refund_amount_tv.setHint("可調整,最多為" + mBeanOrders.getProductView().getPriceType() + " " + decimalFormat.format(object2.optDouble("freeMoney")));
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    double goodsPrice = 0;

    /**
     * Sends mPurchaseForm and shows the outcome in a dialog that cannot be cancelled; the progress
     * dialog is hidden in onFinish.
     */
    public void getOrderRefund() {
        showProgressDialog();
        if (mBeanOrders.getProductView().getProductGoods().size() > 0) {
            // The order's goods list goes along as is, carrying the selection and quantities
            // changed in setProductGoods.
            mPurchaseForm.ProductGoods = mBeanOrders.getProductView().getProductGoods();
        }
        mResourceApi.getOrderRefund(token, mPurchaseForm, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject object) {
                MyLog.e("response", "====申请退款======" + object);
                // errorCode defaults to -1 when absent. With success true, 0 and 11248 each get
                // their own dialog text and other codes go to showCodeMessing; a false success is
                // reported as code 99999.
                int code = object.optInt("errorCode", -1);
                if (object.optBoolean("success")) {
                    String title = getString(R.string.Application_approval);
                    if (code == 0) {
                        if (getIntent().getBooleanExtra("ADVANCE", false)) {
                            title = getString(R.string.refund_process);
                        }

                        // 修改退货
                        if (mPurchaseForm.id > 0) {
                            // After an edit, broadcasts "com.lannoro.yp.order" with the caller's
                            // position extra, then "UPDATE_GOODS_DETAIL_INFO", and the dialog
                            // title switches to the modified message.
                            Intent mIntent = new Intent("com.lannoro.yp.order");
                            // 位置
                            mIntent.putExtra("position", getIntent().getIntExtra("position", 0));
                            sendBroadcast(mIntent);
                            Intent broadcastIntent = new Intent("UPDATE_GOODS_DETAIL_INFO");
                            ApplyRefundActivity.this.sendBroadcast(broadcastIntent);
                            title = getString(R.string.Modified_successfully);
                        }
                    } else if (code == 11248) {
                        title = "無部分退款服務";
                    } else {
                        showCodeMessing(code);
                        return;
                    }

                    AlertDialog.Builder builder = new AlertDialog.Builder(ApplyRefundActivity.this, R.style.CustomAlertDialogStyle);
                    builder.setMessage(title);
                    builder.setCancelable(false);
                    int finalCode = code;
                    builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only a code of 0 closes the screen on confirm; a new application, id
                            // 0 or less, also finishes the activity held in
                            // OrderRecordDetailActivity.context when one is set.
                            if (finalCode == 0) {
                                // 修改退货
                                if (mPurchaseForm.id <= 0) {
                                    if (OrderRecordDetailActivity.context != null) {
                                        ((Activity) OrderRecordDetailActivity.context).finish();
                                    }
                                }
                                finish();
                            }
                            dialog.dismiss();
                        }
                    });
                    final AlertDialog dialog = builder.create();
                    dialog.show();
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
                } else {
                    showCodeMessing(99999);
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }
}
