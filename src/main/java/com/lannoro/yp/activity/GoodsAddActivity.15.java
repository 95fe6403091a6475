package com.lannoro.yp.activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanFileUrl;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.OpenHour;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.TagTextView;
import com.lannoro.yp.ui.xrichtext.RichTextEditor;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.TimeUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GoodsAddActivity extends CustomActivity implements RichTextEditor.OnDeleteImageListener {

    @BindView(R.id.goods_etv_name)
    ClearEditText goods_etv_name;

    @BindView(R.id.goods_edtx_oldPrice)
    ClearEditText goods_edtx_oldPrice;
    @BindView(R.id.goods_edtx_price)
    ClearEditText goods_edtx_price;

    @BindView(R.id.goodsSubType_layout)
    RelativeLayout goodsSubType_layout;

    @BindView(R.id.goods_etx_freight)
    ClearEditText goods_etx_freight;

    @BindView(R.id.goodsSubType_switch_btn)
    SwitchButton goodsSubType_switch_btn;

    @BindView(R.id.goods_edtx_count)
    ClearEditText goods_edtx_count;

    @BindView(R.id.goods_switch_purchasing)
    SwitchButton goods_switch_purchasing;

    @BindView(R.id.goods_edtx_limitQuantity)
    ClearEditText goods_edtx_limitQuantity;

    @BindView(R.id.goods_switch_OrderLimitQuantity)
    SwitchButton goods_switch_OrderLimitQuantity;

    @BindView(R.id.goods_edtx_orderLimitQuantityCount)
    ClearEditText goods_edtx_orderLimitQuantityCount;

    @BindView(R.id.box_edit_)
    EditText box_edit_;

    @BindView(R.id.box_edit_2)
    EditText box_edit_2;

    @BindView(R.id.box_switch)
    SwitchButton box_switch;

    @BindView(R.id.goods_switch_Purchase)
    SwitchButton goods_switch_Purchase;

    @BindView(R.id.goods_switch_purchaseOpenHourMuiltes)
    SwitchButton goods_switch_purchaseOpenHourMuiltes;

    @BindView(R.id.goods_switch_isFreePrice)
    SwitchButton goods_switch_isFreePrice;

    @BindView(R.id.goods_switch_btn)
    SwitchButton goods_switch_btn;

    @BindView(R.id.goods_tx_pickupStartDate)
    TextView goods_tx_pickupStartDate;

    @BindView(R.id.goods_tx_pickupEndDate)
    TextView goods_tx_pickupEndDate;

    @BindView(R.id.goods_wait_tv)
    ClearEditText goods_wait_tv;

    @BindView(R.id.store_etx_vipPrice)
    ClearEditText store_etx_vipPrice;

    @BindView(R.id.store_etx_goodsPurchasePrice)
    ClearEditText store_etx_goodsPurchasePrice;

    @BindView(R.id.store_etx_index)
    ClearEditText store_etx_index;

    @BindView(R.id.store_etx_numberIndex)
    ClearEditText store_etx_numberIndex;

    @BindView(R.id.store_etx_stuffBarCodes)
    ClearEditText store_etx_stuffBarCodes;

    @BindView(R.id.goods_switch_activeSpecialOffer)
    SwitchButton goods_switch_activeSpecialOffer;

    @BindView(R.id.goods_tv_classification)
    TextView goods_tv_classification;

    @BindView(R.id.goods_CashCoupon_layout)
    LinearLayout goods_CashCoupon_layout;

    @BindView(R.id.goods_activeSpecialOffer_layout)
    RelativeLayout goods_activeSpecialOffer_layout;

    private ResourceApi mResourceApi;

    private String cachePath;

    /**
     * 圖片URL
     */
    private List<BeanFileUrl> photoFile_url_list = new ArrayList<>();
    private List<BeanFileUrl> photoFile_url_list_ = new ArrayList<>();



    private List<BeanFileUrl> Photoes_list = new ArrayList<>();

    private List<BeanFileUrl> fileUrls;


    private List<BeanPurchaseServices> shopsSelfsList = new ArrayList<>();

    private RowLayout class_rw_select;

    private List<BeanPurchaseServices> serviceslist = new ArrayList<>();
    private List<BeanPurchaseServices> serviceslist2;
    private List<BeanPurchaseServices> serviceslist3;

    private BeanPurchaseServices item;

    private ShoppingCartForm mShoppingCartForm;

    private OpenHour openHourMuiltes2;
    private OpenHour openHourMuiltes;

    private int waitTimeType;

    private List<TagTextView> tv_li;

    /**
     * Position in fileUrls of the file being uploaded; reset to 0 on each submit.
     */
    int i;

    private String intorduceName;


    /**
     * Rebuilds the category chips from shopsSelfsList. Only the chip whose id equals
     * selfCategoryId is shown as selected. Nothing happens if class_rw_select is null.
     */
    public void setClassView() {

        //移除所有的View
        if (class_rw_select != null) {

            class_rw_select.removeAllViews();
            if (shopsSelfsList.size() > 0) {
                // tv_li is cleared together with removeAllViews so that it holds only the chips
                // now on screen.
                tv_li.clear();
                for (int i = 0; i < shopsSelfsList.size(); i++) {
                    boolean select = true;
                    if (mShoppingCartForm.selfCategoryId == shopsSelfsList.get(i).getId()) {
                        select = true;

                    } else {
                        select = false;

                    }

                    final TagTextView textView = createTextView(mContext, shopsSelfsList.get(i).getId() + "", shopsSelfsList.get(i).getName(), select);
                    textView.tag_tv_content.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            initTextView(v, 1);
                        }
                    });
                    textView.tag_iv_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String tag_tv = (String) v.getTag();
                            String[] tag_tv_ = tag_tv.split("-");
                            // This takes tv_li at index j and shopsSelfsList at index j to be the
                            // same category, so both lists must keep the same order.
                            for (int j = 0; j < tv_li.size(); j++) {
                                String tag_tv2 = (String) tv_li.get(j).tag_tv_content.getTag();
                                String[] tag_tv_2 = tag_tv2.split("-");

                                // The tag is split on "-". Part 0 is the key matched against each
                                // chip and part 1 is the selected flag; Boolean.valueOf gives
                                // false for anything but "true".
                                boolean select = Boolean.valueOf(tag_tv_[1]);
                                MyLog.e("value", "========" + tag_tv_[0]);
                                MyLog.e("value2", "========" + tag_tv_2[0]);

                                if (tag_tv_[0].equals(tag_tv_2[0])) {
                                    // Deleting the selected category also resets selfCategoryId to
                                    // 0 and blanks the label, so no deleted id stays on the form.
                                    if (select) {
                                        mShoppingCartForm.selfCategoryId = 0;
                                        goods_tv_classification.setText("");
                                    }
                                    getShopsAdminSelfcApply("DELETE", shopsSelfsList.get(j).getName(), shopsSelfsList.get(j).getId() + "");
                                }
                            }
                            // The chip is removed from the layout and from tv_li whether or not a
                            // match was found.
                            class_rw_select.removeView(textView);
                            tv_li.remove(textView);
                        }
                    });
                    tv_li.add(textView);
                    class_rw_select.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                }
            }

        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_goods_add);
        supportToolbar();
        setToolbarTitle(getString(R.string.Add_product));

        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);

        initLogin();

        // App-private files directory. It needs no storage permission.
        cachePath = getFilesDir().getAbsolutePath();
    }

    /**
     * The list chosen for each goodsType is the same one used when the form is submitted. When
     * editing, the saved promises are ticked; when adding, every promise starts unticked.
     */
    public void setServicePrivilegeAdapter() {

        //如果是修改
        if (item != null) {
            if (mShoppingCartForm.goodsType.equals("PAPER")) {
                setServiceslist(serviceslist2);
            } else if (mShoppingCartForm.goodsType.equals("COUPON")) {
                setServiceslist(serviceslist3);
            } else {
                setServiceslist(serviceslist);
            }
        } else {
            if (mShoppingCartForm.goodsType.equals("PAPER")) {
                setServiceslist2(serviceslist2);
            } else if (mShoppingCartForm.goodsType.equals("COUPON")) {

                setServiceslist2(serviceslist3);
            } else {
                setServiceslist2(serviceslist);
            }

        }


    }

    public void setServiceslist(List<BeanPurchaseServices> serviceslist) {
        // Every entry is reset to unselected first, then only the ids listed in the item's saved
        // promises are ticked.
        if (!TextUtils.isEmpty(item.getPurchaseServerPromises())) {
            MyLog.e("getPurchaseServerPromises", "=========" + item.getPurchaseServerPromises());
            List<BaseBean> itemList = JSONUtils.getJSONArray(item.getPurchaseServerPromises());
            if (itemList != null && itemList.size() > 0) {
                if (serviceslist.size() > 0) {
                    for (int j = 0; j < serviceslist.size(); j++) {
                        serviceslist.get(j).setSelect(false);
                    }
                }

                Iterator<BaseBean> dataIterator = itemList.iterator();
                while (dataIterator.hasNext()) {
                    BeanPurchaseServices model = new BeanPurchaseServices(dataIterator.next());
                    if (serviceslist.size() > 0) {
                        for (int j = 0; j < serviceslist.size(); j++) {
                            if (serviceslist.get(j).getId() == model.getId()) {
                                serviceslist.get(j).setSelect(true);

                            }
                        }
                    }
                }

            } else {
                // A blank promise array, or one that does not parse, returns before rebuilding the
                // adapter, so the adapter keeps showing its old selection.
                return;
            }


        } else {
            //所有數據置false
            if (serviceslist.size() > 0) {
                for (int j = 0; j < serviceslist.size(); j++) {
                    serviceslist.get(j).setSelect(false);
                }
            } else {
                // With no promises saved and an empty list, nothing is shown.
                return;
            }
        }

        initServicePrivilegeAdapter(serviceslist);

    }

    /**
     * Used for new goods: every promise starts unticked. An empty list leaves the adapter as it
     * was.
     */
    public void setServiceslist2(List<BeanPurchaseServices> serviceslist2) {
        if (serviceslist2.size() > 0) {
            for (int j = 0; j < serviceslist2.size(); j++) {
                serviceslist2.get(j).setSelect(false);
            }
            initServicePrivilegeAdapter(serviceslist2);
        }


    }


    /**
     * 此方法也是提交方法
     */
    public void setShoppingCartForm(int state) {


        mShoppingCartForm.signNameTC = goods_etv_name.getText().toString();

        if (!TextUtils.isEmpty(goods_edtx_oldPrice.getText().toString()))
            mShoppingCartForm.oldPrice = Double.valueOf(goods_edtx_oldPrice.getText().toString());

        if (!TextUtils.isEmpty(goods_edtx_price.getText().toString()))
            mShoppingCartForm.price = Double.valueOf(goods_edtx_price.getText().toString());

        // goodsSubType is "APPOINTMENT" when the switch is on and an empty string when it is off.
        mShoppingCartForm.goodsSubType = goodsSubType_switch_btn.isChecked() ? "APPOINTMENT" : "";


        if (!goods_switch_btn.isChecked()) {
            if (!TextUtils.isEmpty(goods_edtx_count.getText().toString()))
                mShoppingCartForm.count = Integer.valueOf(goods_edtx_count.getText().toString());
        } else {
            // Unlimited stock is sent as a count of 99999, and any number typed in the count field
            // is ignored.
            mShoppingCartForm.count = 99999;
        }

        if (!TextUtils.isEmpty(goods_etx_freight.getText().toString()))
            mShoppingCartForm.freight = Double.valueOf(goods_etx_freight.getText().toString());

        if (!TextUtils.isEmpty(store_etx_vipPrice.getText().toString()))
            mShoppingCartForm.vipPrice = Double.valueOf(store_etx_vipPrice.getText().toString());

        if (!TextUtils.isEmpty(store_etx_goodsPurchasePrice.getText().toString()))
            mShoppingCartForm.goodsPurchasePrice = Double.valueOf(store_etx_goodsPurchasePrice.getText().toString());

        if (!TextUtils.isEmpty(store_etx_index.getText().toString()))
            mShoppingCartForm.index = Integer.valueOf(store_etx_index.getText().toString());

        mShoppingCartForm.numberIndex = store_etx_numberIndex.getText().toString();
        mShoppingCartForm.stuffBarCodes = store_etx_stuffBarCodes.getText().toString();

        mShoppingCartForm.descriptionTC = intorduceName;

        mShoppingCartForm.infiniteInventory = goods_switch_btn.isChecked();
        mShoppingCartForm.isLimitQuantity = goods_switch_purchasing.isChecked();
        mShoppingCartForm.isOrderLimitQuantity = goods_switch_OrderLimitQuantity.isChecked();
        mShoppingCartForm.isPurchase = goods_switch_Purchase.isChecked();
        mShoppingCartForm.isBoxCostActiveMinModel = box_switch.isChecked();
        mShoppingCartForm.isPurchaseOpenHours = goods_switch_purchaseOpenHourMuiltes.isChecked();
        mShoppingCartForm.isFreePrice = goods_switch_isFreePrice.isChecked();
        mShoppingCartForm.activeSpecialOffer = goods_switch_activeSpecialOffer.isChecked();

        String message;
        if (!TextUtils.isEmpty(goods_wait_tv.getText().toString())) {
            // When waitTimeType is 1, a value over 24 is rejected. Any non-numeric text throws
            // NumberFormatException here, as it does in every Integer.valueOf or Double.valueOf
            // call in this method.
            if (waitTimeType == 1 && Integer.valueOf(goods_wait_tv.getText().toString()) > 24) {
                message = "預訂時間不可大於24";
                showAlertDialog(message);
                // Each early return leaves the fields already copied above on mShoppingCartForm,
                // so they keep those values on the next attempt.
                return;
            }
            mShoppingCartForm.waitTime = Integer.valueOf(goods_wait_tv.getText().toString());

        }


        if (!TextUtils.isEmpty(goods_tx_pickupStartDate.getText().toString())) {
            mShoppingCartForm.pickupStartDate = TimeUtils.getStringToDate(goods_tx_pickupStartDate.getText().toString());
        } else {
            // Pickup dates must be given together: an end date without a start date, or a start
            // date without an end date, stops the submit.
            if (!TextUtils.isEmpty(goods_tx_pickupEndDate.getText().toString())) {

                message = "請選擇取貨開始日期";
                showAlertDialog(message);
                return;
            }
        }


        if (!TextUtils.isEmpty(goods_tx_pickupEndDate.getText().toString())) {
            mShoppingCartForm.pickupEndDate = TimeUtils.getStringToDate(goods_tx_pickupEndDate.getText().toString());
        } else {
            if (!TextUtils.isEmpty(goods_tx_pickupStartDate.getText().toString())) {
                message = "請選擇取貨結束日期";

                showAlertDialog(message);
                return;
            }
        }

        mShoppingCartForm.waitTimeType = waitTimeType;


        //可購買時段
        if (goods_switch_purchaseOpenHourMuiltes.isChecked()) {
            // Both groups are encoded only while the switch is on; when it is off, openHour and
            // openHourMuiltes keep their old values.
            mShoppingCartForm.openHour = openHourMuiltes.GroupEncoding();
            mShoppingCartForm.openHourMuiltes = openHourMuiltes2.GroupEncoding();
        }


        //單次訂單限購數量
        if (goods_switch_OrderLimitQuantity.isChecked()) {
            // When per-order limits are on, the count is required. When they are off, it is sent
            // as 0.
            if (!TextUtils.isEmpty(goods_edtx_orderLimitQuantityCount.getText().toString())) {
                mShoppingCartForm.orderLimitQuantityCount = Integer.valueOf(goods_edtx_orderLimitQuantityCount.getText().toString());
            } else {
                message = "請填寫限購數量";
                showAlertDialog(message);
                return;
            }
        } else {
            mShoppingCartForm.orderLimitQuantityCount = 0;
        }

        if (!TextUtils.isEmpty(box_edit_.getText().toString())) {
            mShoppingCartForm.boxCostCount = Integer.valueOf(box_edit_.getText().toString());
        }

        if (!TextUtils.isEmpty(box_edit_2.getText().toString())) {
            mShoppingCartForm.boxCost = Double.valueOf(box_edit_2.getText().toString());
        }


        //商品限购数量
        if (goods_switch_purchasing.isChecked()) {
            // Unlike the per-order limit, an empty quantity here keeps the old limitQuantity and
            // does not stop the submit.
            if (!TextUtils.isEmpty(goods_edtx_limitQuantity.getText().toString())) {
                mShoppingCartForm.limitQuantity = Integer.valueOf(goods_edtx_limitQuantity.getText().toString());
            }
        } else {
            mShoppingCartForm.limitQuantity = 0;
        }


        //商品服务承诺
        mShoppingCartForm.purchaseServerPromiseids.clear();

        // The list chosen for each goodsType must match setServicePrivilegeAdapter: PAPER uses
        // serviceslist2, COUPON uses serviceslist3, and any other type uses serviceslist.
        if (mShoppingCartForm.goodsType.equals("PAPER")) {

            if (serviceslist2.size() > 0) {
                for (int i = 0; i < serviceslist2.size(); i++) {
                    if (serviceslist2.get(i).isSelect()) {
                        mShoppingCartForm.purchaseServerPromiseids.add(serviceslist2.get(i).getId());

                    }
                }
            }

        } else if (mShoppingCartForm.goodsType.equals("COUPON")) {
            if (serviceslist3.size() > 0) {
                for (int i = 0; i < serviceslist3.size(); i++) {
                    if (serviceslist3.get(i).isSelect()) {
                        mShoppingCartForm.purchaseServerPromiseids.add(serviceslist3.get(i).getId());

                    }
                }
            }
        } else {
            if (serviceslist.size() > 0) {
                for (int i = 0; i < serviceslist.size(); i++) {
                    if (serviceslist.get(i).isSelect()) {
                        mShoppingCartForm.purchaseServerPromiseids.add(serviceslist.get(i).getId());

                    }
                }
            }

        }


        this.i = 0;
        Photoes_list.clear();


        fileUrls = new ArrayList<>();

        //判斷網絡圖片、本地圖片

        for (int i = 1; i < photoFile_url_list.size(); i++) {
            if (photoFile_url_list.get(i).getUrl().startsWith("http://") || photoFile_url_list.get(i).getUrl().startsWith("https://")) {
                //網絡圖片無需上傳
                photoFile_url_list_.add(photoFile_url_list.get(i));

            } else {
                fileUrls.add(photoFile_url_list.get(i));

            }

        }

        if (fileUrls.size() > 0) {
            // Only the first local file is handed over here, and this.i was reset to 0 above so it
            // starts from the head of fileUrls. The form is not submitted on this path.
            Promotion_Upload(fileUrls.get(this.i).getUrl(), fileUrls.get(this.i).getType(), null, state);

        } else {
            // With no local files, the remote entries become photos and the form is submitted
            // straight away. This is the only place this method shows the progress dialog.
            showProgressDialog();
            mShoppingCartForm.photos = photoFile_url_list_;

            getGoodsApply(state);
        }


    }

    /**
     * 視圖切換
     */
    public void setTypeAttributeView(int type) {
        // The cash coupon list is cleared on every type switch, including a switch to the same
        // type.
        mShoppingCartForm.cashCouponList.clear();

        showCashCouponView();

        // Type 1 is handled by its own if, separate from the 2/3 chain. Type 1 shows
        // specifications and hides the coupon layout. Type 2 hides specifications. Type 3 shows
        // the coupon layout and hides the rest.
        if (type == 1) {
            store_vipPrice_layout.setVisibility(View.VISIBLE);
            goodsSubType_layout.setVisibility(View.VISIBLE);

            goods_isFreePrice_layout.setVisibility(View.VISIBLE);
            goods_freight_layout.setVisibility(View.VISIBLE);
            goods_box_layout.setVisibility(View.VISIBLE);
            goods_channelShow_iv.setVisibility(View.VISIBLE);
            goods_CashCoupon_layout.setVisibility(View.GONE);
            goods_goodsSpecifications.setVisibility(View.VISIBLE);

            goods_activeSpecialOffer_layout.setVisibility(View.VISIBLE);


        }


        if (type == 2) {
            store_vipPrice_layout.setVisibility(View.VISIBLE);
            goodsSubType_layout.setVisibility(View.VISIBLE);

            goods_isFreePrice_layout.setVisibility(View.VISIBLE);
            goods_freight_layout.setVisibility(View.VISIBLE);
            goods_box_layout.setVisibility(View.VISIBLE);
            goods_channelShow_iv.setVisibility(View.VISIBLE);
            goods_goodsSpecifications.setVisibility(View.GONE);

            goods_activeSpecialOffer_layout.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            //卡券類別
            store_vipPrice_layout.setVisibility(View.GONE);
            // This uses INVISIBLE, not GONE, so the icon still takes up its space in the layout.
            goods_channelShow_iv.setVisibility(View.INVISIBLE);
            goodsSubType_layout.setVisibility(View.GONE);

            goods_isFreePrice_layout.setVisibility(View.GONE);
            goods_freight_layout.setVisibility(View.GONE);
            goods_box_layout.setVisibility(View.GONE);

            goods_CashCoupon_layout.setVisibility(View.VISIBLE);
            goods_goodsSpecifications.setVisibility(View.GONE);
            goods_activeSpecialOffer_layout.setVisibility(View.GONE);
        }


    }


    public void setWaitTimeView() {

        // Type 1 marks goods_wait_iv. Any other value marks goods_wait_hour_iv.
        if (waitTimeType == 1) {
            goods_wait_iv.setImageResource(R.drawable.coupon_select_on);//enable
            goods_wait_hour_iv.setImageResource(R.drawable.coupon_select_icon);
        } else {
            goods_wait_iv.setImageResource(R.drawable.coupon_select_icon);
            goods_wait_hour_iv.setImageResource(R.drawable.coupon_select_on);//enable
        }
    }
}
