package com.lannoro.yp.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.kyleduo.switchbutton.SwitchButton;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.utils.ImagePickerComUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.model.BeanFileUrl;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.ui.PhotoView;
import com.lannoro.yp.ui.xrichtext.RichTextEditor;
import com.lannoro.yp.util.SDCardUtil;
import java.util.ArrayList;
import java.util.List;

public class GoodsAddActivity extends CustomActivity implements RichTextEditor.OnDeleteImageListener{

    @BindView(R.id.goods_save)
    Button goods_save;
    @BindView(R.id.goods_UP)
    Button goods_UP;
    @BindView(R.id.goods_count_layout)
    LinearLayout goods_count_layout;
    @BindView(R.id.goodsSubType_switch_btn)
    SwitchButton goodsSubType_switch_btn;

    @BindView(R.id.goods_switch_purchasing)
    SwitchButton goods_switch_purchasing;

    @BindView(R.id.goods_limitQuantity_layout)
    LinearLayout goods_limitQuantity_layout;
    @BindView(R.id.goods_switch_OrderLimitQuantity)
    SwitchButton goods_switch_OrderLimitQuantity;
    @BindView(R.id.goods_OrderLimitQuantity_layout)
    LinearLayout goods_OrderLimitQuantity_layout;
    @BindView(R.id.goods_switch_purchaseOpenHourMuiltes)
    SwitchButton goods_switch_purchaseOpenHourMuiltes;
    @BindView(R.id.goods_tv_deliveryHour_layout)
    LinearLayout goods_tv_deliveryHour_layout;

    @BindView(R.id.goods_rv_service)
    RecyclerView purchase_rv_service;
    @BindView(R.id.goods_rv_distribution)
    RecyclerView goods_rv_distribution;

    @BindView(R.id.goods_bing_layout)
    RelativeLayout goods_bing_layout;//绑定出来
    @BindView(R.id.goods_charging_bing_layout)
    RelativeLayout goods_charging_bing_layout;
    @BindView(R.id.goods_tv_name)
    TextView goods_tv_name;
    @BindView(R.id.goods_tv_classification)
    TextView goods_tv_classification;
    @BindView(R.id.goods_tv_category)
    TextView goods_tv_category;
    @BindView(R.id.goods_tv_Attribute)
    TextView goods_tv_Attribute;
    @BindView(R.id.goods_tv_goodsSpecifications)
    TextView goods_tv_goodsSpecifications;
    @BindView(R.id.goods_tv_introduce)
    TextView goods_tv_introduce;
    @BindView(R.id.goods_switch_btn)
    SwitchButton goods_switch_btn;
    @BindView(R.id.box_switch)
    SwitchButton box_switch;
    @BindView(R.id.goods_box_tv)
    TextView goods_box_tv;
    @BindView(R.id.goods_box_tv2)
    TextView goods_box_tv2;
    @BindView(R.id.box_edit_)
    EditText box_edit_;
    @BindView(R.id.goods_photoFileList_layout)
    RowLayout goods_photoFileList_layout;


    private int screenWidth;
    private int screenHeight;

    private List<BeanFileUrl> photoFile_url_list = new ArrayList();//图片数组
    private List<BeanPurchaseServices> distributionDatelist = new ArrayList();//配送时间段
    private List<String> photo_list = new ArrayList();//拍照或相册 数组
    private List<BeanPurchaseServices> serviceslist = new ArrayList();//服务方式
    private List<String> weeksList = new ArrayList<>();//时间段数组
    private ProgressDialog insertDialog;

    private ShoppingCartForm mShoppingCartForm, mShoppingCartFormDelete;//实物

    private int index;//二级分类 index
    private int photoType;//添加图片类型
    private int goodsSubType;//添加套餐标识
    private String businessId;//商户 ID
    private List<String> Range;//week range
    private List<String> when;
    private List<String> points;
    private List<String> channelShowList;
    private ShoppingCartForm specificationsForm;//参数对象
    private ShoppingCartForm goodsAdminInventoryForm;//参数对象
    private ResourceApi mResourceApi;

    @Override
    @SuppressLint("WrongConstant")
    protected void initViews() {
        super.initViews();
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Back();
            }
        });
        channelShowList.add("不限制");
        channelShowList.add("缐上");
        channelShowList.add("缐下");
        channelShowList.add("缐下僅商戶端");

        insertDialog = new ProgressDialog(this);
        insertDialog.setMessage("正在插入图片...");
        insertDialog.setCanceledOnTouchOutside(false);
//        初始默认为实物
        mShoppingCartForm.goodsType = "ENTITY";
        goods_tv_Attribute.setText(getString(R.string.Physical_goods));

        screenWidth = ImagePickerComUtils.getScreenWidth(this);
        screenHeight = ImagePickerComUtils.getScreenHeight(this);

        photo_list.add(getString(R.string.photo));
        photo_list.add(getString(R.string.Choose_from_album));


        weeksList.add(getString(R.string.Monday));
        weeksList.add(getString(R.string.Tuesday));
        weeksList.add(getString(R.string.Wednesday));
        weeksList.add(getString(R.string.Thursday));
        weeksList.add(getString(R.string.Friday));
        weeksList.add(getString(R.string.Saturday));
        weeksList.add(getString(R.string.Sunday));
        weeksList.add(getString(R.string.No_time_limit));

        for (int i = 0; i < weeksList.size(); i++) {
            BeanPurchaseServices bean = new BeanPurchaseServices();
            bean.setName(weeksList.get(i));
            bean.setSelect(false);
            // The alias is the position as a string: Monday is "0" and the no-time-limit entry is
            // "7".
            bean.setAlias(i + "");
            bean.viewType = 2;
            distributionDatelist.add(bean);
        }

        goods_rv_distribution.setLayoutManager(new LinearLayoutManager(GoodsAddActivity.this));
        purchase_rv_service.setLayoutManager(new LinearLayoutManager(GoodsAddActivity.this));

        //显示默认加号
        BeanFileUrl bean_ = new BeanFileUrl();
        // An empty bean at index 0 stands for the plus view added at layout index 0 below. Photo
        // entries follow it.
        photoFile_url_list.add(bean_);

        final PhotoView mContent_view = createPhotoView(mContext, "");
        mContent_view.mq_rl_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The threshold of 10 matches the 10M in the message. Below it, the photo dialog
                // is not opened.
                if (getAvailMemory() < 10) {
                    showAlertDialog("您的可用内存小于10M,请释放内存後使用该功能！");
                } else {
                    PhotoDialog(0);
                }
            }
        });
        goods_photoFileList_layout.addView(mContent_view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));//加号


        //配送/提货时间
        getPurhaseService("goods");

        //商品分类
        getShopsAdminSubcategory();

        //商品规格
        getGoodsSpecificationsList();

        goods_switch_purchasing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                goods_limitQuantity_layout.setVisibility(b ? View.VISIBLE : View.GONE);
            }
        });

        goods_switch_OrderLimitQuantity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                goods_OrderLimitQuantity_layout.setVisibility(b ? View.VISIBLE : View.GONE);
            }
        });

        goods_switch_purchaseOpenHourMuiltes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                goods_tv_deliveryHour_layout.setVisibility(b ? View.VISIBLE : View.GONE);
            }
        });

        // Any non-null goodsSubType extra switches the screen to package mode, whatever its value.
        if (getIntent().getStringExtra("goodsSubType") != null) {//新增套餐
            setToolbarTitle("新增套餐");
            goods_tv_name.setText("套餐名稱");
            goods_tv_introduce.setText("套餐介紹");
            goods_tv_goodsSpecifications.setText("套餐商品");
            goodsSubType = 2;
        }

        // ShopId must be a decimal string, or Long.valueOf throws. The same id is copied into all
        // four forms so later requests agree.
        if (getIntent().getStringExtra("ShopId") != null) {
            mShoppingCartFormDelete.shopsId = Long.valueOf(getIntent().getStringExtra("ShopId"));
            mShoppingCartForm.shopsId = Long.valueOf(getIntent().getStringExtra("ShopId"));
            specificationsForm.shopsId = Long.valueOf(getIntent().getStringExtra("ShopId"));
            goodsAdminInventoryForm.shopsId = Long.valueOf(getIntent().getStringExtra("ShopId"));
        }
        if (getIntent().getStringExtra("subCategoryName") != null) {
            // The category id is taken only when a name came with it. A missing id reads as 0.
            mShoppingCartForm.selfCategoryId = getIntent().getLongExtra("subCategoryIds", 0);//二级分类id
            goods_tv_classification.setText(getIntent().getStringExtra("subCategoryName"));//二级分类 name
        }
        // Edit mode: the goods id goes into every form before both detail loads run, and a
        // receiver is registered for detail updates.
        if (getIntent().getStringExtra("goodsId") != null) {
            setToolbarTitle(getString(R.string.Edit_commodity));
            mShoppingCartForm.goodsId = Long.valueOf(getIntent().getStringExtra("goodsId"));
            specificationsForm.goodsId = Long.valueOf(getIntent().getStringExtra("goodsId"));
            goodsAdminInventoryForm.goodsId = Long.valueOf(getIntent().getStringExtra("goodsId"));
            getGoodsDetail(0);//编辑商品详情
            getGoodsDetail("1");//编辑商品规格列表

            IntentFilter filter = new IntentFilter("UPDATE_GOODS_DETAIL_EIT_INFO");
            // RECEIVER_NOT_EXPORTED exists only from API 33. It keeps the receiver closed to
            // broadcasts from other apps, while older versions use the two-argument call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                //注册广播接收者
                registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                //注册广播接收者
                registerReceiver(receiver, filter);
            }
        } else {
            // New goods have nothing bound yet, so the bound layouts are hidden and save and list
            // buttons are shown.
            goods_bing_layout.setVisibility(View.GONE);
            goods_charging_bing_layout.setVisibility(View.GONE);
            goods_save.setVisibility(View.VISIBLE);
            goods_UP.setVisibility(View.VISIBLE);
        }

        goods_switch_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // This switch works the other way from the others: turning it on hides the count
                // layout.
                goods_count_layout.setVisibility(b ? View.GONE : View.VISIBLE);
            }
        });

        goodsSubType_switch_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Clears the old list first so that "goods" and "appointment" services do not mix
                // after the toggle.
                serviceslist.clear();
                getPurhaseService(b ? "appointment" : "goods");
            }
        });

        box_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    goods_box_tv.setText("每");
                    goods_box_tv2.setVisibility(View.VISIBLE);
                    box_edit_.setVisibility(View.VISIBLE);
                } else {
                    // Turning the box charge off resets the quantity to "1" and hides its input.
                    box_edit_.setText("1");
                    goods_box_tv.setText("每份收取");
                    goods_box_tv2.setVisibility(View.INVISIBLE);
                    box_edit_.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Hour labels for 0–23.
        for (int i = 0; i < 24; i++) {
            String w = i < 9 ? "0" + String.valueOf(i) : String.valueOf(i);
            when.add(w);
        }

        // Minute labels for 0–59.
        for (int i = 0; i < 60; i++) {
            String w = i < 9 ? "0" + String.valueOf(i) : String.valueOf(i);
            points.add(w);
        }

        // Weekdays only; unlike weeksList there is no "no time limit" entry.
        Range.add(getString(R.string.Monday));
        Range.add(getString(R.string.Tuesday));
        Range.add(getString(R.string.Wednesday));
        Range.add(getString(R.string.Thursday));
        Range.add(getString(R.string.Friday));
        Range.add(getString(R.string.Saturday));
        Range.add(getString(R.string.Sunday));

        initHour();
        initAutoHourData();

        DiskCacheHelper.getString(this, "_businessId_ID", new RxSubscriber<String>() {
            @Override
            public void onValue(String s) {
                // Keeps the previous businessId when the cached value is null or empty.
                if (!TextUtils.isEmpty(s)) {
                    businessId = s;
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && resultCode == RESULT_OK && data != null) {
            List<ImageBean> images = data.getParcelableArrayListExtra("ImageBeans");
            // Picker results with photoType 1 go to the rich-text editor. All other results are
            // appended to the goods photo strip.
            if (photoType == 1) {
                insertImagesSync(data);
            } else {

                //  拍照或者相册返回图片
                for (ImageBean bean : images) {

                    BeanFileUrl fileUrl = new BeanFileUrl();
                    fileUrl.setHeight(bean.getHeight());
                    fileUrl.setWidth(bean.getWidth());
                    fileUrl.setUrl(bean.getImagePath());
                    fileUrl.setType("photoFileList");
                    photoFile_url_list.add(fileUrl);

                    // Caps the list at 21 entries. Index 0 of the list and index 0 of the layout
                    // are removed together, so they stay in step. Starting from the plus
                    // placeholder plus 19 photos, the 20th photo makes 21 entries, and the
                    // placeholder and its view are dropped, leaving 20 photos.
                    if (photoFile_url_list.size() == 21) {
                        photoFile_url_list.remove(0);
                        goods_photoFileList_layout.removeViewAt(0);
                    }

                    final PhotoView pv_content = createPhotoView(mContext, fileUrl.getUrl());
                    // The delete icon carries the exact bean, so the click removes that entry from
                    // the list even after other entries have shifted.
                    pv_content.photo_iv_delete.setTag(fileUrl);
                    pv_content.photo_iv_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BeanFileUrl bean = (BeanFileUrl) v.getTag();
                            if (bean == null) {
                                return;
                            }

                            photoFile_url_list.remove(bean);
                            goods_photoFileList_layout.removeView(pv_content);

                            // Puts the plus button back at position 0 only when index 0 holds a
                            // real photo, meaning it has a non-empty URL. This stops a second
                            // placeholder from being added when one is already there.
                            if (photoFile_url_list.size() < 21 && !TextUtils.isEmpty(photoFile_url_list.get(0).getUrl())) {
                                final PhotoView mContent_view = createPhotoView(mContext, "");
                                mContent_view.mq_rl_add.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (getAvailMemory() < 10) {
                                            showAlertDialog("您的可用内存小于10M,请释放内存後使用该功能！");
                                        } else {
                                            PhotoDialog(0);
                                        }
                                    }
                                });
                                goods_photoFileList_layout.addView(mContent_view, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));//加号

                                BeanFileUrl bean_ = new BeanFileUrl();
                                photoFile_url_list.add(0, bean_);
                            }
                        }
                    });

                    goods_photoFileList_layout.addView(pv_content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
        } else if (requestCode == 10001 && data != null) {

            goods_tv_category.setText(data.getStringExtra("Name"));

            // A missing ID reads as 0. The index is kept for reopening the category picker.
            mShoppingCartForm.subCategoryId = data.getLongExtra("ID", 0);

            index = data.getIntExtra("index", 0);


        } else if (resultCode == 10002 && data != null) {
            mShoppingCartForm.selfCategoryId = data.getLongExtra("selfCategoryId", 0);
            mShoppingCartForm.selfSubCategoryId = data.getLongExtra("selfSubCategoryId", 0);

            String selfCategoryName = data.getStringExtra("selfCategoryName");
            String selfSubCategoryName = data.getStringExtra("selfSubCategoryName");
            // Shows only the top category when no subcategory name came back, otherwise both
            // joined by "-".
            if (TextUtils.isEmpty(selfSubCategoryName)) {
                goods_tv_classification.setText(selfCategoryName);
            } else {
                goods_tv_classification.setText(selfCategoryName + "-" + selfSubCategoryName);
            }
        } else if (resultCode == 10003 && data != null) {
            BeanTag bean = new BeanTag();
            bean.setPromotionId(data.getLongExtra("couponId", 0));
            bean.setName(data.getStringExtra("couponName"));
            // Each coupon result is appended. Picking the same coupon again adds it twice.
            mShoppingCartForm.cashCouponList.add(bean);

            showCashCouponView();
        }
    }


    /**
     * 删除图片回调
     */
    @Override
    public void onDeleteImage(String imagePath) {
        boolean isDelete = SDCardUtil.deleteFile(imagePath);
        // The toast appears only when the file was actually deleted.
        if (isDelete) {
            showToast("删除成功：" + imagePath);
        }
    }


    public BroadcastReceiver receiver;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same goodsId check as the registration, so unregister runs only when the
        // receiver was registered.
        if (getIntent().getStringExtra("goodsId") != null) {
            unregisterReceiver(receiver);
        }
        // Cancels pending requests so no callback touches the destroyed screen. Nulling the field
        // makes a second pass skip this.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back goes through Back() so leaving follows the same path as the toolbar button. Every
        // key, Back included, returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Back();
        }
        return false;
    }

}
