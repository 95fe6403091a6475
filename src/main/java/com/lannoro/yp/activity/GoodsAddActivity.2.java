package com.lannoro.yp.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickerCropParams;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.PrivilegeAdapter;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.PhotoView;
import com.lannoro.yp.ui.TagTextView;
import com.lannoro.yp.ui.xrichtext.RichTextEditor;
import com.lannoro.yp.ui.xrichtext.RichTextView;
import com.lannoro.yp.util.StringUtils;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.List;

public class GoodsAddActivity extends CustomActivity implements
        RichTextEditor.OnDeleteImageListener {


    @BindView(R.id.goods_tx_introduce)
    RichTextView goods_tx_introduce;


    private RichTextEditor introduce_edtx_introduce;

    private int operation_status;
    private ProgressDialog insertDialog;

    private int index;

    private ShoppingCartForm mShoppingCartForm;
    private ShoppingCartForm mShoppingCartFormDelete;

    private ClearEditText specifications_edtx_;

    private LinearLayout goods_inventory_layout;


    private List<BeanPurchaseServices> goodsSpecificationsVals;

    private ShoppingCartForm goodsAdminInventoryForm;

    private int screenWidth;
    private int screenHeight;
    private String id;
    private String ID;
    private String name;
    private LinearLayout specifications_inventory_layout;
    int i;

    /**
     * Adds one row per specification group. Values whose ids are already in specificationsValIds
     * start selected, so an existing choice shows again when the screen is rebuilt.
     */
    private void InventoryView(BeanPurchaseServices item) {
        if (goodsAdminInventoryForm.specificationsValIds.size() > 0) {
            for (int i = 0; i < goodsAdminInventoryForm.specificationsValIds.size(); i++) {
                for (int j = 0; j < item.getGoodsSpecificationsVals().size(); j++) {
                    if (goodsAdminInventoryForm.specificationsValIds.get(i) == item.getGoodsSpecificationsVals().get(j).getId()) {
                        item.getGoodsSpecificationsVals().get(j).setSelect(true);
                    }
                }
            }

            // The inventory section is shown only when there is one chosen value per group. For
            // example, 3 groups with 3 chosen ids shows it, and 2 ids hides it. If no ids are
            // chosen yet, the visibility is left as it is.
            if (goodsAdminInventoryForm.specificationsValIds.size() == goodsSpecificationsVals.size()) {
                specifications_inventory_layout.setVisibility(View.VISIBLE);
            } else {
                specifications_inventory_layout.setVisibility(View.GONE);
            }
        }

        View view = LayoutInflater.from(this).inflate(R.layout.item_goods_specitications, null);
        TextView specifications_name = (TextView) view.findViewById(R.id.specifications_name);
        RecyclerView specifications_content = (RecyclerView) view.findViewById(R.id.specifications_content);
        specifications_name.setText(item.getName());
        specifications_content.setLayoutManager(new GridLayoutManager(this, 5));
        final PrivilegeAdapter mPrivilegeAdapter = new PrivilegeAdapter(this, item.getGoodsSpecificationsVals());
        specifications_content.setAdapter(mPrivilegeAdapter);

        mPrivilegeAdapter.setOnItemClickLitener(new PrivilegeAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Any new selection clears the specification text field and makes it
                // non-focusable.
                specifications_edtx_.setText("");
                specifications_edtx_.setFocusable(false);
                specifications_edtx_.setFocusableInTouchMode(false);
                for (int index = 0; index < item.getGoodsSpecificationsVals().size(); index++) {
                    int size = goodsAdminInventoryForm.specificationsValIds.size();
                    if (index == position) {
                        if (size > 0) {
                            // Guards against adding the same id twice when an already selected
                            // value is tapped again.
                            boolean isExists = false;
                            for (int i = 0; i < goodsAdminInventoryForm.specificationsValIds.size(); i++) {
                                if (goodsAdminInventoryForm.specificationsValIds.get(i) == item.getGoodsSpecificationsVals().get(position).getId()) {
                                    isExists = true;
                                }
                            }
                            if (!isExists) {
                                // item.index is this group's slot in the id list. If the list is
                                // still shorter than that slot, the id is appended. For example,
                                // with size 1 and index 2 it lands at position 1. Otherwise it is
                                // inserted at the slot, keeping ids in group order where possible.
                                if (item.index >= goodsAdminInventoryForm.specificationsValIds.size()) {
                                    goodsAdminInventoryForm.specificationsValIds.add(item.getGoodsSpecificationsVals().get(position).getId());
                                } else {
                                    goodsAdminInventoryForm.specificationsValIds.add(item.index, item.getGoodsSpecificationsVals().get(position).getId());
                                }
                            }
                        } else {
                            if (item.index >= goodsAdminInventoryForm.specificationsValIds.size()) {
                                goodsAdminInventoryForm.specificationsValIds.add(item.getGoodsSpecificationsVals().get(position).getId());
                            } else {
                                goodsAdminInventoryForm.specificationsValIds.add(item.index, item.getGoodsSpecificationsVals().get(position).getId());
                            }
                        }
                        mPrivilegeAdapter.list.get(position).setSelect(true);
                    } else {
                        if (size > 0) {
                            for (int i = 0; i < goodsAdminInventoryForm.specificationsValIds.size(); i++) {
                                if (goodsAdminInventoryForm.specificationsValIds.get(i) == item.getGoodsSpecificationsVals().get(index).getId()) {
                                    goodsAdminInventoryForm.specificationsValIds.remove(item.getGoodsSpecificationsVals().get(index).getId());
                                }
                            }
                        }
                        mPrivilegeAdapter.list.get(index).setSelect(false);
                    }
                }
                MyLog.e("specificationsValIds", "====2222=====" + goodsAdminInventoryForm.specificationsValIds.size());
                MyLog.e("specificationsValIds", "=========" + item.getGoodsSpecificationsVals().get(position).getId());

                // Rechecked after every tap, because a tap can complete or change the set of
                // chosen values.
                if (goodsAdminInventoryForm.specificationsValIds.size() == goodsSpecificationsVals.size()) {
                    specifications_inventory_layout.setVisibility(View.VISIBLE);
                } else {
                    specifications_inventory_layout.setVisibility(View.GONE);
                }
                mPrivilegeAdapter.notifyDataSetChanged();
            }
        });
        goods_inventory_layout.addView(view);
    }

    private PhotoView createPhotoView(Context mContext, String url) {
        PhotoView tagTextView = new PhotoView(mContext);
        tagTextView.status = "2";
        tagTextView.setLogo(url);
        return tagTextView;
    }

    /**
     * Both the text view and the delete icon get the position as their view id, so a click on
     * either can be traced back to the same entry.
     */
    private TagTextView createTextView(Context mContext, int position, String text) {
        TagTextView tagTextView = new TagTextView(mContext);
        tagTextView.tag_tv_content.setId(position);
        tagTextView.tag_iv_delete.setId(position);
        tagTextView.tag_tv_content.setText(text);
        tagTextView.setSelcet(1, false);
        return tagTextView;
    }

    /**
     * The tag encodes key and state as "key-state". For example, key "color" selected gives
     * "color-true".
     */
    private TagTextView createTextView(Context mContext, String key, String text, boolean isSelect) {
        TagTextView tagTextView = new TagTextView(mContext);
        tagTextView.tag_tv_content.setTag(key + "-" + isSelect);
        tagTextView.tag_iv_delete.setTag(key + "-" + isSelect);
        tagTextView.tag_tv_content.setText(text);
        tagTextView.setSelcet(1, isSelect);
        return tagTextView;
    }

    /**
     * Crops at a 4:3 ratio with an output of at most 1200x900, which keeps the same ratio. The
     * isEmpty checks test fixed literals, so the fallback of 1 is never taken.
     */
    private ImagePickerCropParams getCropParams() {
        int ratioX = TextUtils.isEmpty("4") ? 1 : Integer.valueOf("4");
        int ratioY = TextUtils.isEmpty("3") ? 1 : Integer.valueOf("3");
        int maxWidth = TextUtils.isEmpty("1200") ? 1 : Integer.valueOf("1200");
        int maxHeight = TextUtils.isEmpty("900") ? 1 : Integer.valueOf("900");
        return new ImagePickerCropParams(ratioX, ratioY, maxWidth, maxHeight);
    }

    /**
     * 将编辑内容拼成 HTML
     */
    private String getEditData() {
        List<RichTextEditor.EditData> editList = introduce_edtx_introduce.buildEditData();
        StringBuffer content = new StringBuffer();
        for (RichTextEditor.EditData itemData : editList) {
            if (itemData.inputStr != null) {
                content.append(itemData.inputStr);
            } else if (itemData.imagePath != null) {
                content.append("<img width=100% height='auto' src=\"").append(itemData.imagePath).append("\"/>");
            }
        }
        return content.toString();
    }

    /**
     * 上传选取的图片并插入编辑器
     */
    private void insertImagesSync(final Intent data) {
        insertDialog.show();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> subscriber) {
                try {
                    List<ImageBean> list = data.getParcelableArrayListExtra("ImageBeans");
                    for (ImageBean imageBean : list) {
                        String image = imageBean.getImagePath();
                        Promotion_Upload(image, "intorduce", subscriber, 0);
                        MyLog.e("getImagePath", "=======" + imageBean.getImagePath());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.io())//生产事件在io
                .observeOn(AndroidSchedulers.mainThread())//消费事件在UI线程
                .subscribe(new RxSubscriber<String>() {
                    @Override
                    public void onComplete() {
                        if (insertDialog != null && insertDialog.isShowing()) {
                            insertDialog.dismiss();
                        }
                        showToast("图片插入成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (insertDialog != null && insertDialog.isShowing()) {
                            insertDialog.dismiss();
                        }
                        showToast("图片插入失败:" + e.getMessage());
                    }

                    @Override
                    public void onValue(final String imagePath) {
                        if (insertDialog != null && insertDialog.isShowing()) {
                            insertDialog.dismiss();
                        }
                        MyLog.e("imagePath", "========" + imagePath);

                        // Decodes at most at screen size before inserting the bitmap into the
                        // editor, with the path kept alongside it.
                        Glide.with(GoodsAddActivity.this)
                                .load(imagePath)
                                .asBitmap()
                                .into(new SimpleTarget<Bitmap>(screenWidth, screenHeight) {
                                    @Override
                                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> anim) {
                                        introduce_edtx_introduce.insertImage(bitmap, imagePath);
                                    }
                                });

                    }

                });
    }

    /**
     * The raw html is stored on the form before parsing, so the form keeps the description even if
     * the editor is absent. showEditData emits fragments that fill both the read-only view and the
     * editor in order.
     */
    private void showDataSync(final String html) {
        mShoppingCartForm.descriptionTC = html;
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> subscriber) {
                showEditData(subscriber, html);
            }
        })
                .subscribeOn(Schedulers.io())//生产事件在io
                .observeOn(AndroidSchedulers.mainThread())//消费事件在UI线程
                .subscribe(new RxSubscriber<String>() {
                    @Override
                    public void onComplete() {
                        if (insertDialog != null && insertDialog.isShowing()) {
                            insertDialog.dismiss();
                        }
                        if (introduce_edtx_introduce != null) {
                            // Appends a trailing empty text block so the user can type after the
                            // last loaded element.
                            introduce_edtx_introduce.addEditTextAtIndex(introduce_edtx_introduce.getLastIndex(), "");
                        }
                    }

                    @Override
                    public void onValue(final String value) {
                        MyLog.e("text","=======" + value);
                        // A fragment counts as an image only if it contains both "<img" and
                        // "src="; anything else is shown as text.
                        if (value.contains("<img") && value.contains("src=")) {
                            String imagePath = StringUtils.getImgSrc(value);
                            if (introduce_edtx_introduce != null) {
                                // An empty text block goes ahead of each image in the editor, so
                                // text can be entered above it.
                                introduce_edtx_introduce.addEditTextAtIndex(introduce_edtx_introduce.getLastIndex(), "");
                                introduce_edtx_introduce.addImageViewAtIndex(introduce_edtx_introduce.getLastIndex(), imagePath);
                            }
                            goods_tx_introduce.addImageViewAtIndex(goods_tx_introduce.getLastIndex(), imagePath);
                        } else {
                            goods_tx_introduce.addTextViewAtIndex(goods_tx_introduce.getLastIndex(), value);
                            if (introduce_edtx_introduce != null) {
                                introduce_edtx_introduce.addEditTextAtIndex(introduce_edtx_introduce.getLastIndex(), value);
                            }
                        }
                    }
                });
    }

    /**
     * With operation_status 1, going back sends a DELETE through getGoodsApply(66) instead of
     * closing the screen. shopsId is set only when ID is non-empty. A non-numeric ID makes
     * Long.valueOf throw NumberFormatException.
     */
    public void Back() {
        if (operation_status == 1) {
            mShoppingCartFormDelete.operation = "DELETE";
            if (!TextUtils.isEmpty(ID)) {
                mShoppingCartFormDelete.shopsId = Long.valueOf(ID);
            }
            getGoodsApply(66);
        } else {
            finish();
        }
    }

}
