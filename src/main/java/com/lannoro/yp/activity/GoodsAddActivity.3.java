package com.lannoro.yp.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.kyleduo.switchbutton.SwitchButton;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.TagTextView;
import com.lannoro.yp.ui.xrichtext.RichTextEditor;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品添加页面
 */

public class GoodsAddActivity extends CustomActivity implements RichTextEditor.OnDeleteImageListener {

    private List<String> channelShowList;
    private Dialog goodsAttributeDialog;
    private RollerDialog goodsClassificationDialog;
    private RollerDialog goodsCashCouponDialog;
    private List<BeanTag> tagList = new ArrayList<>();
    private List<BeanPurchaseServices> shopsSelfsList = new ArrayList<>();
    private long TagId;
    private String name;
    private String id;
    private ClearEditText class_edtx_;
    private Button class_btn_add;
    private RowLayout class_rw_select;
    private RowLayout class_rw_recommended;
    private List<TagTextView> tv_li;
    private ShoppingCartForm mShoppingCartForm;
    int i;

    @BindView(R.id.goods_tv_Attribute)
    TextView goods_tv_Attribute;
    @BindView(R.id.goods_etx_freight)
    ClearEditText goods_etx_freight;
    @BindView(R.id.goods_tv_classification)
    TextView goods_tv_classification;
    @BindView(R.id.goods_tv_hotTag)
    TextView goods_tv_hotTag;
    @BindView(R.id.goods_CashCoupon_add_tv)
    TextView goods_CashCoupon_add_tv;
    @BindView(R.id.goods_switch_isFreePrice)
    SwitchButton goods_switch_isFreePrice;
    @BindView(R.id.goodsSubType_switch_btn)
    SwitchButton goodsSubType_switch_btn;
    @BindView(R.id.box_edit_)
    EditText box_edit_;
    @BindView(R.id.box_edit_2)
    EditText box_edit_2;
    @BindView(R.id.goods_tv_channelShow)
    TextView goods_tv_channelShow;
    @BindView(R.id.goods_channelShow_iv)
    ImageView goods_channelShow_iv;

    /**
     * Builds a fresh attribute picker each call. Every choice sets goodsType, rebuilds
     * channelShowList, refreshes the service adapter and closes the dialog.
     */
    public void GoodsAttributeDialog() {
        goodsAttributeDialog = new Dialog(this, R.style.Bus_Ann_Dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_goods_attribute, null);
        LinearLayout goods_Attribute_entity = (LinearLayout) view.findViewById(R.id.goods_Attribute_entity);
        LinearLayout goods_Attribute_fictitious = (LinearLayout) view.findViewById(R.id.goods_Attribute_fictitious);
        LinearLayout goods_Attribute_service = (LinearLayout) view.findViewById(R.id.goods_Attribute_service);
        LinearLayout goods_Attribute_card = (LinearLayout) view.findViewById(R.id.goods_Attribute_card);
        LinearLayout goods_Attribute_coupon = (LinearLayout) view.findViewById(R.id.goods_Attribute_coupon);
        ImageView attribute_iv_close = (ImageView) view.findViewById(R.id.attribute_iv_close);
        attribute_iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsAttributeDialog.dismiss();
                goodsAttributeDialog = null;
            }
        });
        goods_Attribute_entity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTypeAttributeView(1);
                // The options are rebuilt on each choice so a previous choice never leaves extra
                // or missing entries.
                channelShowList.clear();
                channelShowList.add("不限制");
                channelShowList.add("缐上");
                channelShowList.add("缐下");
                channelShowList.add("缐下僅商戶端");
                goods_tv_channelShow.setText(channelShowList.get(0));
                // Entity resets the channel to the first option, which is stored as an empty
                // channelShow.
                mShoppingCartForm.channelShow = "";
                mShoppingCartForm.goodsType = "ENTITY";
                goods_tv_Attribute.setText(getString(R.string.Physical_goods));

                setServicePrivilegeAdapter();

                goodsAttributeDialog.dismiss();
                goodsAttributeDialog = null;
            }
        });
        goods_Attribute_fictitious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fictitious and service goods rebuild the list but leave goods_tv_channelShow and
                // channelShow as they were.
                setTypeAttributeView(2);
                channelShowList.clear();
                channelShowList.add("不限制");
                channelShowList.add("缐上");
                channelShowList.add("缐下");
                channelShowList.add("缐下僅商戶端");
                mShoppingCartForm.goodsType = "FICTITIOUS";
                goods_tv_Attribute.setText(getString(R.string.Virtual_goods));

                setServicePrivilegeAdapter();

                goodsAttributeDialog.dismiss();
                goodsAttributeDialog = null;
            }
        });
        goods_Attribute_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTypeAttributeView(2);
                channelShowList.clear();
                channelShowList.add("不限制");
                channelShowList.add("缐上");
                channelShowList.add("缐下");
                channelShowList.add("缐下僅商戶端");
                mShoppingCartForm.goodsType = "SERVICE";
                goods_tv_Attribute.setText(getString(R.string.Overseas_shopping));

                setServicePrivilegeAdapter();

                goodsAttributeDialog.dismiss();
                goodsAttributeDialog = null;
            }
        });
        goods_Attribute_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTypeAttributeView(3);
                channelShowList.clear();
                channelShowList.add("不限制");
                channelShowList.add("缐上");
                channelShowList.add("缐下");
                channelShowList.add("缐下僅商戶端");
                // Card and coupon goods force both switches off and set freight and both box
                // fields to "0".
                goodsSubType_switch_btn.setChecked(false);
                goods_switch_isFreePrice.setChecked(false);
                goods_etx_freight.setText("0");
                box_edit_.setText("0");
                box_edit_2.setText("0");
                // Card goods preselect the fourth option, index 3, and store channelShow as "3".
                goods_tv_channelShow.setText(channelShowList.get(3));
                mShoppingCartForm.channelShow = "3";
                mShoppingCartForm.goodsType = "PAPER";

                setServicePrivilegeAdapter();

                goods_tv_Attribute.setText("紙券商品");
                goods_CashCoupon_add_tv.setText("選擇線下現金券");
                goodsAttributeDialog.dismiss();
                goodsAttributeDialog = null;
            }
        });
        goods_Attribute_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTypeAttributeView(3);
                // Coupon goods have only three options, so index 3 is never valid here; the
                // channel resets to index 0 with an empty channelShow.
                channelShowList.clear();
                channelShowList.add("不限制");
                channelShowList.add("缐上");
                channelShowList.add("缐下");
                goods_channelShow_iv.setVisibility(View.VISIBLE);
                goodsSubType_switch_btn.setChecked(false);
                goods_switch_isFreePrice.setChecked(false);
                goods_etx_freight.setText("0");
                box_edit_.setText("0");
                box_edit_2.setText("0");
                goods_tv_channelShow.setText(channelShowList.get(0));
                mShoppingCartForm.channelShow = "";
                mShoppingCartForm.goodsType = "COUPON";

                setServicePrivilegeAdapter();

                goods_tv_Attribute.setText("電子券商品");
                goods_CashCoupon_add_tv.setText("選擇優惠券");
                goodsAttributeDialog.dismiss();
                goodsAttributeDialog = null;
            }
        });
        goodsAttributeDialog.setContentView(view);
        // Back cannot dismiss this dialog; it closes only through the close icon or a choice.
        goodsAttributeDialog.setCancelable(false);
        goodsAttributeDialog.show();
    }

    /**
     * position must be a valid index into cashCouponList; the dialog shows that coupon's name and
     * count and edits its count.
     */
    public void GoodsCashCouponDialog(final int position){
        View view = LayoutInflater.from(GoodsAddActivity.this).inflate(R.layout.goods_cash_coupon_dialog, null);
        ImageView cashCoupon_iv_delete=(ImageView)view.findViewById(R.id.cashCoupon_iv_delete);
        TextView cashCoupon_tv_money=(TextView)view.findViewById(R.id.cashCoupon_tv_money);
        final ClearEditText cashCoupon_edit_count=(ClearEditText)view.findViewById(R.id.cashCoupon_edit_count);
        Button cashCoupon_save=(Button)view.findViewById(R.id.cashCoupon_save);

        String money="面額:"+mShoppingCartForm.cashCouponList.get(position).getName();
        cashCoupon_tv_money.setText(money);
        cashCoupon_edit_count.setText(""+mShoppingCartForm.cashCouponList.get(position).getCount_());
        cashCoupon_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty count is rejected before Integer.valueOf, which would throw on an empty
                // string.
                if (TextUtils.isEmpty(cashCoupon_edit_count.getText().toString())) {
                    String title = "請輸入數量";
                    showAlertDialog(title);
                    return;
                }
                mShoppingCartForm.cashCouponList.get(position).setCount_(Integer.valueOf(cashCoupon_edit_count.getText().toString()));
                showCashCouponView();
                goodsCashCouponDialog.dismiss();
            }
        });

        cashCoupon_iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsCashCouponDialog.dismiss();
            }
        });
        // Only one cash coupon dialog is shown at a time; a call while one is showing returns and
        // leaves the open one in place.
        if (goodsCashCouponDialog != null && goodsCashCouponDialog.isShowing()) {
            return;
        } else {
            goodsCashCouponDialog = new RollerDialog(GoodsAddActivity.this, R.style.ActionSheetDialogStyle);
            goodsCashCouponDialog.setContentView(view);
            goodsCashCouponDialog.show();
        }
    }

    /**
     * type 1 edits the shop's own category, any other value edits hot tags. Each TagTextView's
     * content tag is split on "-" into an id and a selected flag ("true" or not).
     */
    public void GoodsClassificationDialog(final int type) {
        final View view = LayoutInflater.from(GoodsAddActivity.this).inflate(R.layout.goods_classification_dialog, null);
        ImageView class_iv_delete = (ImageView) view.findViewById(R.id.class_iv_delete);
        Button classification_save = (Button) view.findViewById(R.id.classification_save);
        LinearLayout class_content_layout = (LinearLayout) view.findViewById(R.id.class_content_layout);
        class_edtx_ = (ClearEditText) view.findViewById(R.id.class_edtx_);
        class_btn_add = (Button) view.findViewById(R.id.class_btn_add);
        class_rw_select = (RowLayout) view.findViewById(R.id.class_rw_select);
        class_rw_recommended = (RowLayout) view.findViewById(R.id.class_rw_recommended);
        if (type == 1)
            setClassView();
        else {
            class_content_layout.setVisibility(View.GONE);
            class_edtx_.setHint(getString(R.string.Please_enter_label));
            // tv_li is rebuilt from tagList, so the index of a view in tv_li is taken to match the
            // index of its tag in tagList.
            if (tagList.size() > 0) {
                tv_li.clear();
                for (int i = 0; i < tagList.size(); i++) {
                    boolean is = false;
                    // A tag starts selected when its id is already in hotTagIDs.
                    if (mShoppingCartForm.hotTagIDs.size() > 0) {
                        for (int h = 0; h < mShoppingCartForm.hotTagIDs.size(); h++) {
                            if (tagList.get(i).getId() == mShoppingCartForm.hotTagIDs.get(h)) {
                                is = true;
                            }
                        }
                    }
                    final TagTextView textView = createTextView(mContext,
                            "" + tagList.get(i).getId(),
                            tagList.get(i).getTag(),
                            is);
                    textView.tag_tv_content.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            initTextView(v, type);
                        }
                    });

                    textView.tag_iv_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String tag = (String) v.getTag();
                            String[] e = tag.split("-");
                            for (int j = 0; j < tv_li.size(); j++) {
                                String tag2 = (String) tv_li.get(j).tag_tv_content.getTag();
                                String[] e2 = tag2.split("-");
                                // Boolean.valueOf gives true only for "true", ignoring case; any
                                // other flag counts as unselected.
                                Boolean aBoolean = Boolean.valueOf(e[1]);
                                MyLog.e("value", "========" + e[0]);
                                MyLog.e("value2", "========" + e2[0]);
                                // Deleting a selected tag also drops its id from hotTagIDs and
                                // clears the shown tag text.
                                if (e[0].equals(e2[0])) {
                                    if (aBoolean) {
                                        if (mShoppingCartForm.hotTagIDs.size() > 0) {
                                            for (int k = 0; k < mShoppingCartForm.hotTagIDs.size(); k++) {
                                                if (Long.valueOf(e[0]).equals(mShoppingCartForm.hotTagIDs.get(k))) {
                                                    mShoppingCartForm.hotTagIDs.remove(k);
                                                }
                                            }
                                        }
                                        goods_tv_hotTag.setText("");
                                    }
                                    // The delete request uses tagList at the same index j as
                                    // tv_li.
                                    getHotTagApply("DELETE", tagList.get(j).getTag(), tagList.get(j).getId() + "");
                                }
                            }
                            class_rw_select.removeView(textView);
                            tv_li.remove(textView);
                        }
                    });

                    tv_li.add(textView);
                    class_rw_select.addView(textView, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                    );
                }
            }
        }
        class_btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(class_edtx_.getText().toString())) {
                    String title = getString(R.string.Please_enter_category);
                    if (type == 2)
                        title = getString(R.string.Please_enter_label);
                    showAlertDialog(title);
                    return;
                }
                // Hot tags send TagId only when it is positive, otherwise an empty id. Categories
                // always send an empty id.
                if (type == 2) {
                    String id = "";
                    if (TagId > 0) {
                        id = TagId + "";
                    }
                    getHotTagApply("SAVE", class_edtx_.getText().toString(), id);
                } else {
                    getShopsAdminSelfcApply("SAVE", class_edtx_.getText().toString(), "");
                }
            }
        });
        class_iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is nulled after dismissing so the guard below builds a new dialog next
                // time.
                goodsClassificationDialog.dismiss();
                goodsClassificationDialog = null;
            }
        });
        classification_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hotTagIDs is cleared first so saving replaces the selection instead of adding to
                // it.
                if (type == 2)
                    mShoppingCartForm.hotTagIDs.clear();
                boolean select = false;
                // Selection is read from each view's tag in tv_li order and mapped by the same
                // index into shopsSelfsList (type 1) or tagList (type 2).
                for (int i = 0; i < tv_li.size(); i++) {
                    String tag2 = (String) tv_li.get(i).tag_tv_content.getTag();
                    String[] e2 = tag2.split("-");
                    Boolean aBoolean = Boolean.valueOf(e2[1]);
                    if (aBoolean) {
                        select = true;
                        if (type == 1) {
                            // Only one category is kept; if several are selected, the last one in
                            // order wins.
                            mShoppingCartForm.selfCategoryId = shopsSelfsList.get(i).getId();
                            goods_tv_classification.setText(shopsSelfsList.get(i).getName());
                            MyLog.e("selfCategoryId", "=========" + mShoppingCartForm.selfCategoryId);
                        } else {
                            // Each selected tag name is joined to name with commas, e.g. tags "A"
                            // and "B" give "A,B".
                            mShoppingCartForm.hotTagIDs.add(tagList.get(i).getId());
                            if (name.equals(""))
                                name = tagList.get(i).getTag();
                            else
                                name = name + "," + tagList.get(i).getTag();
                            MyLog.e("hotTagIDs", "=========" + mShoppingCartForm.hotTagIDs);
                        }
                    }
                }
                if (type == 2)
                    goods_tv_hotTag.setText(name);
                // With nothing selected, an alert is shown, the stored category or tags are reset
                // and the dialog stays open.
                if (!select) {
                    String title = "請選擇分類";
                    if (type == 1) {
                        showAlertDialog(title);
                        mShoppingCartForm.selfCategoryId = 0;
                        goods_tv_classification.setText("");
                    } else {
                        title = "請選擇標籤";
                        showAlertDialog(title);
                        mShoppingCartForm.hotTagIDs.clear();
                        goods_tv_hotTag.setText("");
                    }
                } else {
                    goodsClassificationDialog.dismiss();
                    goodsClassificationDialog = null;
                }
            }
        });
        // Only one classification dialog is shown at a time; a call while one is showing returns
        // without showing the new view.
        if (goodsClassificationDialog != null && goodsClassificationDialog.isShowing()) {
            return;
        } else {
            goodsClassificationDialog = new RollerDialog(GoodsAddActivity.this, R.style.ActionSheetDialogStyle);
            goodsClassificationDialog.setContentView(view);
            goodsClassificationDialog.show();
        }
    }
}
