package com.lannoro.yp.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lwkandroid.imagepicker.utils.IImagePickerDisplayer;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.TagTextView;
import com.lannoro.yp.ui.xrichtext.RichTextEditor;
import com.lannoro.yp.util.StringUtils;
import io.reactivex.ObservableEmitter;
import java.util.List;

public class GoodsAddActivity extends CustomActivity implements RichTextEditor.OnDeleteImageListener {

    private int index;
    @BindView(R.id.goods_CashCoupon_rv)
    RowLayout goods_CashCoupon_rv;
    private LinearLayout specifications_layout;
    private ShoppingCartForm mShoppingCartForm;
    private Button class_btn_add;
    private RowLayout class_rw_select;
    private ClearEditText class_edtx_;
    private RowLayout specifications_rw_select;
    private int index_Specifications;
    private ShoppingCartForm specificationsForm;
    private RowLayout classification_rw_content;
    private List<BeanPurchaseServices> goodsInventorys;
    private List<BeanPurchaseServices> goodsSpecificationsVals;
    private String id;
    int i;
    public void showCashCouponView() {
        // Old tags are cleared first so the row always mirrors cashCouponList. An empty list
        // leaves the row empty.
        goods_CashCoupon_rv.removeAllViews();
        if (mShoppingCartForm.cashCouponList.size() > 0) {
            for (int i = 0; i < mShoppingCartForm.cashCouponList.size(); i++) {
                // For a coupon named "50" with count 2 the label reads "50元;2張".
                final TagTextView tagTextView = createTextView(this, i, mShoppingCartForm.cashCouponList.get(i)
                        .getName() + "元;"
                        + mShoppingCartForm.cashCouponList.get(i).getCount_() + "張");
                tagTextView.tag_iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getId() returns an int, so this calls List.remove(int) and removes by
                        // position, not by object. The view id must equal the coupon's index in
                        // cashCouponList.
                        mShoppingCartForm.cashCouponList.remove(v.getId());
                        // All tags are rebuilt after a removal so the remaining view ids match the
                        // shifted list positions again.
                        showCashCouponView();
                    }
                });
                tagTextView.tag_tv_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodsCashCouponDialog(v.getId());
                    }
                });

                goods_CashCoupon_rv.addView(tagTextView);
            }
        }
    }
    /**
     * Splits the HTML at image tags and emits the pieces in their original order, then completes.
     * Any exception, including one thrown while emitting, goes to onError, possibly after some
     * pieces were already sent.
     */
    protected void showEditData(ObservableEmitter<String> emitter, String html) {
        try {
            List<String> textList = StringUtils.cutStringByImgTag(html);
            MyLog.e("textList", "==========" + textList.size());
            for (int i = 0; i < textList.size(); i++) {
                String text = textList.get(i);
                emitter.onNext(text);

            }
            emitter.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            emitter.onError(e);
        }

    }
    public class YourDisplayer implements IImagePickerDisplayer {

        @Override
        public void display(Context context, String imagePath, ImageView imageView, int width, int height) {
            Glide.with(context)
                    .load(imagePath)
                    .asBitmap()
                    .override(width, height)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }

        @Override
        public void display(Context context, String imagePath, ImageView imageView, int holderWidthResId, int holderHeightResId, int width, int height) {
            Glide.with(context)
                    .load(imagePath)
                    .asBitmap()
                    .placeholder(holderWidthResId)//占位符
                    .error(holderHeightResId)//错误占位符
                    .override(width, height)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }
    private RollerDialog specificationsContentDialog;

    private List<BeanPurchaseServices> goodsSpecificationsvl;
    /**
     * 规格 内容
     *
     * @param type 1 编辑  2 添加
     */
    public void specificationsContentDialog(BeanPurchaseServices item, int type) {

        View deview = LayoutInflater.from(this).inflate(R.layout.goods_classification_dialog, null);
        final ImageView class_iv_delete = deview.findViewById(R.id.class_iv_delete);
        // These locals shadow the fields of the same names. The listeners below use these dialog
        // views, not the fields.
        final ClearEditText class_edtx_ = deview.findViewById(R.id.class_edtx_);
        final Button class_btn_add = deview.findViewById(R.id.class_btn_add);
        // The field is replaced with this dialog's row on every call.
        specifications_rw_select = deview.findViewById(R.id.class_rw_select);

        LinearLayout actionplan_classification_layout = deview.findViewById(R.id.class_content_layout);
        LinearLayout classification_add_layout = deview.findViewById(R.id.classification_add_layout);
        Button classification_save = deview.findViewById(R.id.classification_save);

        actionplan_classification_layout.setVisibility(View.GONE);
        if (type == 1) {
            class_btn_add.setText(this.getString(R.string.Change));
            class_edtx_.setHint("輸入規格單位");
            class_edtx_.setText(item.getName());
            classification_add_layout.setVisibility(View.GONE);
        } else {
            class_edtx_.setHint("輸入規格");
            if (item.getGoodsSpecificationsVals().size() > 0) {
                for (int i = 0; i < item.getGoodsSpecificationsVals().size(); i++) {
                    specifications_rw_select.addView(getTextView(item, item.getGoodsSpecificationsVals().get(i)), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
        }
        class_btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (type == 1) {

                    if (TextUtils.isEmpty(class_edtx_.getText().toString())) {
                        showAlertDialog("請輸入規格單位");
                        return;
                    }
                    // An empty type marks a save of the specification itself; "val" marks a save
                    // of one of its values.
                    specificationsForm.type = "";
                    // Links to the previous value. For example, item.index 2 takes the id of entry
                    // 1. At index 0 or with an empty list, specificationsTopId keeps whatever
                    // value it already had.
                    if (goodsSpecificationsVals.size() > 0 && item.index > 0)
                        specificationsForm.specificationsTopId = goodsSpecificationsVals.get(item.index - 1).getId();
                    specificationsForm.specificationsValId = 0;
                    specificationsForm.specificationsId = item.getId();
                    specificationsForm.operation = "SAVE";
                    specificationsForm.signNameTC = class_edtx_.getText().toString();
                    getGoodsAdminSpecificationsApply((int) item.getId());

                    // Only the edit branch closes the dialog. After adding a value the dialog
                    // stays open for further entries.
                    specificationsContentDialog.dismiss();

                } else {

                    if (TextUtils.isEmpty(class_edtx_.getText().toString())) {
                        showAlertDialog("請輸入規格");
                        return;
                    }
                    // A new value has no parent, so its top id is 0.
                    specificationsForm.specificationsTopId = 0;
                    specificationsForm.specificationsValId = 0;
                    specificationsForm.specificationsId = item.getId();
                    specificationsForm.operation = "SAVE";
                    specificationsForm.signNameTC = class_edtx_.getText().toString();
                    specificationsForm.type = "val";
                    getGoodsAdminSpecificationsApply((int) item.getId());
                }


            }
        });
        classification_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                specificationsContentDialog.dismiss();
            }
        });
        class_iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                specificationsContentDialog.dismiss();
            }
        });
        // Only one dialog is shown at a time. If one is already showing, this newly inflated view
        // and its listeners are dropped.
        if (specificationsContentDialog != null && specificationsContentDialog.isShowing()) {
        } else {
            specificationsContentDialog = new RollerDialog(this,
                    R.style.ActionSheetDialogStyle);
            specificationsContentDialog.setContentView(deview);
            specificationsContentDialog.show();
        }

    }

    /**
     * 规格
     */
    public void specificationsView(BeanPurchaseServices item) {
        // Reuses the dialog layout but shows only the classification part. Each call appends one
        // more block to specifications_layout.
        View deview = LayoutInflater.from(this).inflate(R.layout.goods_classification_dialog, null);
        RelativeLayout class_layout = deview.findViewById(R.id.class_layout);
        LinearLayout classification_layout = deview.findViewById(R.id.classification_layout);


        class_layout.setVisibility(View.GONE);
        classification_layout.setVisibility(View.VISIBLE);

        RelativeLayout classification_rw_add = deview.findViewById(R.id.classification_rw_add);
        RelativeLayout classification_Specifications_layout = deview.findViewById(R.id.classification_Specifications_layout);
        final TextView classification_tv_name = deview.findViewById(R.id.classification_tv_name);
        final TextView classification_delete = deview.findViewById(R.id.classification_delete);
        // The field ends up pointing at the row of the most recently added block.
        classification_rw_content = deview.findViewById(R.id.classification_rw_content);

        // A specification with no values shows no tags.
        if (item.getGoodsSpecificationsVals().size() > 0) {
            for (int i = 0; i < item.getGoodsSpecificationsVals().size(); i++) {
                classification_rw_content.addView(getTextView(item, item.getGoodsSpecificationsVals().get(i)), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        classification_tv_name.setText(item.getName());

        classification_Specifications_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                specificationsContentDialog(item, 1);
            }
        });
        classification_rw_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                specificationsContentDialog(item, 2);
            }
        });
        classification_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every form field is reset so nothing from an earlier save carries into the
                // delete request.
                index_Specifications = 0;
                specificationsForm.signNameTC = "";
                specificationsForm.type = "";
                specificationsForm.operation = "DELETE";
                specificationsForm.specificationsTopId = 0;
                specificationsForm.specificationsId = item.getId();
                specificationsForm.specificationsValId = 0;

                goodsSpecificationsvl = item.getGoodsSpecificationsVals();
                // Deleting is refused while any inventory entry exists.
                if (goodsInventorys.size() > 0) {
                    MyLog.e("庫存數量", "=========" + goodsInventorys.size());
                    showAlertDialog("請先刪除庫存規格");
                    return;
                }else {
                    // When values exist, only the first value is deleted per click, sent with type
                    // "val" and that value's id.
                    if (item.getGoodsSpecificationsVals().size() > 0) {
                        MyLog.e("有规格单位值", "==========");
                        specificationsForm.type = "val";
                        specificationsForm.specificationsValId = item.getGoodsSpecificationsVals().get(0).getId();
                        getGoodsAdminSpecificationsApply(1001);
                    } else {
                        MyLog.e("无规格单位值", "==========");
                        // With no values left, the request targets the specification itself.
                        getGoodsAdminSpecificationsApply((int) item.getId());
                    }
                }

            }
        });
        specifications_layout.addView(deview);
    }

}
