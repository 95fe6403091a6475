package com.lannoro.yp.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import com.bumptech.glide.Glide;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanFileUrl;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.PromotionForm;
import com.lannoro.yp.model.ShoppingCartForm;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.util.JSONUtils;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import org.json.JSONObject;

public class StoreInfoActivity extends CustomActivity {

    private List<BeanFileUrl> fileUrls;
    private ResourceApi mResourceApi;

    private List<BeanFileUrl> photoFile_url_list_ = new ArrayList<>();

    private List<BeanFileUrl> Photoes_list = new ArrayList<>();
    @BindView(R.id.store_shopsAdvertisings_layout)
    LinearLayout store_shopsAdvertisings_layout;//店铺广告
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
    private PromotionForm mPromotionForm = new PromotionForm();

    private List<String> advertisings = new ArrayList<>();//广告样式
    public String methodType = "FULLHEIGHT";
    boolean isChage = false;

    int i = 0;//当前图片的索引


    /**
     * Uploads one image and files the result by type: "logoFile" sets the cart logo,
     * "photoFileList" appends to the photo list, and anything else must be "<prefix>-<advertising
     * id>". Each failure path clears photoFile_url_list_, dropping photos already collected.
     */
    public void Promotion_Upload(String imgPath, String type) {


        showProgressDialog(getString(R.string.Committing_please));
        try {
            mResourceApi.Promotion_Upload(token, type, imgPath, new Callback() {

                @Override
                public void onFailure(Call call, IOException e) {
                    photoFile_url_list_.clear();
                    hideProgressDialog();
                    showToast(getString(R.string.Unsuccessfully));
                }

                public void onFinish() {
                    photoFile_url_list_.clear();
                    hideProgressDialog();
                    showToast(getString(R.string.Unsuccessfully));
                }


                @Override
                public void onResponse(Call call, Response response) {

                    try {
                        // The body can be read only once, so it is copied to a string before the
                        // response is closed.
                        final String str = response.body().string();
                        response.close();

                        JSONObject mJsonObject = new JSONObject(str);
                        // A missing "success" counts as failure.
                        boolean success = mJsonObject.optBoolean("success", false);
                        MyLog.e("圖片上傳", "===========" + mJsonObject);
                        if (success) {
                            // A missing errorCode reads as 0 and falls to the system-exception
                            // branch.
                            int errorCode = mJsonObject.optInt("errorCode");
                            if (errorCode == 110501) {//上传图片

                                BaseBean baseBean = JSONUtils.getJSONObject(mJsonObject.optString("fileUrl"));

                                BeanFileUrl mBeanFileUrl = new BeanFileUrl(baseBean);
                                // Size comes from fileUrls at the field index i, so i must still
                                // point at the picked file when the response arrives. For width
                                // 680 and height 204 this stores "680x204". A null fileUrls or an
                                // out-of-range i throws, and the catch below reports a system
                                // exception.
                                mBeanFileUrl.setVal(fileUrls.get(i).getWidth() + "x" + fileUrls.get(i).getHeight());
                                mBeanFileUrl.setType(type);
                                Photoes_list.add(mBeanFileUrl);

                                switch (type) {
                                    case "logoFile":
                                        mShoppingCartForm.mBeanFileUrl = mBeanFileUrl;
                                        break;
                                    case "photoFileList":
                                        photoFile_url_list_.add(mBeanFileUrl);
                                        break;
                                    default:

                                        // type is "<prefix>-<advertising id>"
                                        String[] typeStr = type.split("-");
                                        // Every advertising whose id matches gets the logo; if
                                        // none match, the file stays only in Photoes_list.
                                        for (int j = 0; j < mShoppingCartForm.shopsAdvertisings.size(); j++)
                                            if (String.valueOf(mShoppingCartForm.shopsAdvertisings.get(j).getId()).equals(typeStr[1])) {
                                                mShoppingCartForm.shopsAdvertisings.get(j).setLogosFile(mBeanFileUrl);
                                            }
                                        break;
                                }

                                // Only this success path leaves the progress dialog showing; every
                                // other path hides it here.
                                handler.sendEmptyMessage(1);


                            } else if (errorCode == 110502) {
                                photoFile_url_list_.clear();
                                hideProgressDialog();
                                showToast(getString(R.string.Unsuccessfully));
                            } else if (errorCode == 170401) {
                                photoFile_url_list_.clear();
                                hideProgressDialog();
                                showToast(getString(R.string.account_login_device));
                                IntentBuilder.startLoginActivity(StoreInfoActivity.this);

                            } else {
                                photoFile_url_list_.clear();
                                hideProgressDialog();
                                showToast(getString(R.string.System_exception));
                            }
                        } else {
                            photoFile_url_list_.clear();
                            hideProgressDialog();
                            showToast(getString(R.string.System_exception));
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                        photoFile_url_list_.clear();
                        hideProgressDialog();
                        showToast(getString(R.string.System_exception));

                    }


                }
            });

        } catch (Exception e) {
            photoFile_url_list_.clear();
            hideProgressDialog();
            showToast(getString(R.string.System_exception));
            e.printStackTrace();
        }
    }

    /**
     * 加载配送方式（宣传）
     */
    public void PurchaseDelivery() {


        mResourceApi.PurchaseDelivery(new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("配送方式", "=============" + response);

                List<BaseBean> PurchaseServices = JSONUtils.getJSONArray(response.optString("deliveryMethods"));
                // A null or empty list leaves the form and adapter untouched. Each call appends,
                // so calling twice duplicates entries.
                if (PurchaseServices != null && PurchaseServices.size() > 0) {

                    for (BaseBean item : PurchaseServices) {
                        BeanPurchaseServices selectBean = new BeanPurchaseServices(item);
                        selectBean.viewType = 1;
                        selectBean.setSelect(false);
                        mPromotionForm.distributionlist.add(selectBean);
                    }
                    initPrivilegeAdapter();
                }


            }
        });
    }


    /**
     * 设置店铺广告
     */
    public void ShopsAdvertisings(BeanPorcelainsGroups mItems) {


        View mShopsAdvertisings_layout_view = LayoutInflater.from(StoreInfoActivity.this).inflate(R.layout.shops_advertisings_layout, null);
        FrameLayout advertisings_content_layout = mShopsAdvertisings_layout_view.findViewById(R.id.advertisings_content_layout);
        ImageView advertisings_add_iv = mShopsAdvertisings_layout_view.findViewById(R.id.advertisings_add_iv);


        // Null renders the "add" tile instead of an advertising.
        if (mItems != null) {//有广告

            advertisings_content_layout.setVisibility(View.VISIBLE);
            advertisings_add_iv.setVisibility(View.GONE);
            ImageView advertisings_iv_bg = mShopsAdvertisings_layout_view.findViewById(R.id.advertisings_iv_bg);//广告背景


            MyLog.e("getBackgroundUrl", "====ShopsAdvertisings==" + mItems.getBackgroundUrl());


            if (!TextUtils.isEmpty(mItems.getBackgroundUrl())) {

                if (mItems.getBackgroundUrl().startsWith("http://") || mItems.getBackgroundUrl().startsWith("https://")) {
                    Glide.with(StoreInfoActivity.this)
                            .load(mItems.getBackgroundUrl())
                            .asBitmap()
                            .into(advertisings_iv_bg);
                } else {

                    Glide.with(StoreInfoActivity.this)
                            .load("file://" + mItems.getBackgroundUrl())
                            .asBitmap()
                            .into(advertisings_iv_bg);
                }

            }


            LinearLayout advertisings_delete_layout = mShopsAdvertisings_layout_view.findViewById(R.id.advertisings_delete_layout);
            LinearLayout advertisings_edit_layout = mShopsAdvertisings_layout_view.findViewById(R.id.advertisings_edit_layout);


            advertisings_delete_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Delete rebuilds the whole container: the add tile goes in first, then each
                    // remaining advertising in list order.
                    store_shopsAdvertisings_layout.removeAllViews();
                    mShoppingCartForm.shopsAdvertisings.remove(mItems);
                    ShopsAdvertisings(null);
                    if (mShoppingCartForm.shopsAdvertisings.size() > 0) {
                        // This i shadows the image-index field.
                        for (int i = 0; i < mShoppingCartForm.shopsAdvertisings.size(); i++) {
                            ShopsAdvertisings(mShoppingCartForm.shopsAdvertisings.get(i));
                        }
                    }


                }
            });
            advertisings_edit_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showModuleDialog(mItems.getAdvertType(), mItems);
                }
            });


            // setMinimumWidth and setMinimumHeight take pixels, not dp.
            advertisings_content_layout.setMinimumWidth(680);//680/204
            advertisings_content_layout.setMinimumHeight(204);

        } else {//新增广告

            advertisings_add_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The limit of 4 is checked against the list size when the tile is tapped.
                    if (mShoppingCartForm.shopsAdvertisings.size() >= 4) {
                        showAlertDialog("最多設置4則廣告");
                    } else {
                        new ActionSheetDialog(StoreInfoActivity.this).builder()
                                .setCancelable(true)
                                .setCanceledOnTouchOutside(true)
                                .addSheetItem(advertisings, ActionSheetDialog.SheetItemColor.Black,
                                        new ActionSheetDialog.OnSheetItemClickListener() {
                                            @Override
                                            public void onClick(int which) {

                                                // The tapped position in advertisings becomes the
                                                // advert type; null marks a new advertising.
                                                showModuleDialog(which, null);

                                            }
                                        }).show();
                    }
                }
            });

        }

        store_shopsAdvertisings_layout.addView(mShopsAdvertisings_layout_view);

    }


    /**
     * 新增配送方式
     */
    @OnClick(2131361986)
    public void add_distributions_layout() {
        // New entries start from the current isChage and methodType, which are false and
        // "FULLHEIGHT" until changed.
        BeanPorcelainsGroups mBeanPorcelainsGroups = new BeanPorcelainsGroups();
        mBeanPorcelainsGroups.setSelect(isChage);
        mBeanPorcelainsGroups.setMethodType(methodType);
        mBeanPorcelainsGroups.viewType = 19;
        mShoppingCartForm.distributions_list.add(mBeanPorcelainsGroups);
        setDistributions_Content();
    }


    /**
     * 已有拍照权限时打开相机，否则申请所需权限
     *
     * @param requestCode
     */
    public void applyWritePermission(int requestCode) {


        String[] permissions = {
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        if (hasSdcard()) {
            int version = Build.VERSION.SDK_INT;

            // Only CAMERA, index 0, decides whether the picker opens; the storage entries are only
            // requested.
            if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                ImagePicker(ImagePickType.ONLY_CAMERA, false, requestCode);
            } else {
                // READ_MEDIA_IMAGES is requested only from API 33 on, where it exists. Both
                // requests use request code 1, not requestCode.
                if (version >= 33) {
                    requestPermissions(new String[]{
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.READ_MEDIA_IMAGES,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE},
                            1);

                } else {
                    requestPermissions(new String[]{
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE},
                            1);
                }
            }

        } else {
            Toast.makeText(this, "设备没有SD卡", Toast.LENGTH_SHORT).show();
        }
    }


}
