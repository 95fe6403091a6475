/*
 * Manages a shop's own goods categories, their sub-categories and its hot tags against a remote
 * API, or picks one category for a goods form, depending on which intent extras started the
 * activity. An "item" extra shows the sub-categories of one parent, "GoodsAddActivity" turns the
 * list into a single-choice picker that returns its choice, "goods_tv_label" switches to hot tags,
 * and no extra manages top-level categories. Adds and edits go through one dialog; a newly picked
 * logo is uploaded first and its returned file data is then sent with the save call. Every
 * successful save or delete dismisses the dialog, sends two update broadcasts and reloads the list
 * through getShopsAdminSubcategory.
 */
package com.lannoro.yp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.kyleduo.switchbutton.SwitchButton;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.data.ImagePickerCropParams;
import com.lwkandroid.imagepicker.utils.IImagePickerDisplayer;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanFileUrl;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.ItemTouchHelpCallback;
import com.lannoro.yp.ui.PhotoView;
import com.lannoro.yp.util.JSONUtils;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClassificationManagementAcitivty extends CustomActivity {
    @BindView(R.id.class_title_tv)
    TextView class_title_tv;
    @BindView(R.id.class_add_tv)
    TextView class_add_tv;
    /**
     * Not bound by ButterKnife: it is looked up again from each new dialog view, so it only points
     * at the logo row of the latest dialog.
     */
    private RowLayout class_logo_row;
    @BindView(R.id.classification_save)
    Button classification_save;
    @BindView(R.id.btn_tv_name)
    TextView btn_tv_name;
    @BindView(R.id.class_content_layout)
    RecyclerView class_content_layout;
    @BindView(R.id.class_title_layout)
    RelativeLayout class_title_layout;
    @BindView(R.id.class_add_layout)
    RelativeLayout class_add_layout;
    /**
     * Held so that save callbacks can dismiss it and so that a second open does not stack another
     * dialog on one already showing.
     */
    private RollerDialog goodsClassificationDialog;

    private ShoppingMallAdapter mShoppingMallAdapter;
    /**
     * Top-level categories or hot tags from the last fetch; the picker selection flags live on
     * these objects and are read back by classification_save.
     */
    private List<BeanPorcelainsGroups> shopsSelfsList = new ArrayList<>();

    /**
     * Id of the parent category in sub-category mode; it is sent as the parent on sub-category
     * saves and used to find that parent again after a reload.
     */
    private long selfsId = 0;
    private BeanPorcelainsGroups item;

    /**
     * Pre-selected ids in picker mode, read from the intent and applied on every reload; 0 means
     * nothing is pre-selected.
     */
    private long selfCategoryId = 0;
    private long selfSubCategoryId = 0;

    private ResourceApi mResourceApi;
    /**
     * Labels for the image source sheet; it is filled only in the top-level and hot-tag modes,
     * first the camera entry and then the album entry.
     */
    private List<String> photo_list = new ArrayList<>();
    /**
     * Kept in step with the views in class_logo_row: index 0 is an empty placeholder for the add
     * tile and index 1, when present, is the image picked in the dialog.
     */
    private List<BeanFileUrl> photoFile_url_list = new ArrayList<>();
    /**
     * Server file data of the logo that is kept when no new image is picked; it is set before an
     * edit dialog opens, replaced after an upload and cleared on delete, on a new pick or after a
     * successful save.
     */
    private BeanFileUrl fileUrl1;

    /**
     * The same builder serves the add tile, with an empty url, and the image tiles, with a local
     * path or a remote url.
     */
    private PhotoView createPhotoView(Context mActivity, String photoUrl) {
        PhotoView fiexdListItemView = new PhotoView(mActivity);
        fiexdListItemView.status = "2";
        fiexdListItemView.setLogo(photoUrl);
        return fiexdListItemView;
    }

    /**
     * Puts the add tile first in the row, so any image added later sits at row index 1, matching
     * index 1 of photoFile_url_list.
     */
    private void initPhoto() {
        BeanFileUrl photoFileUrl = new BeanFileUrl();
        // Placeholder entry that keeps list index 0 aligned with the add tile; it has no url and
        // is never sent.
        photoFile_url_list.add(photoFileUrl);
        PhotoView fiexdListItemView = createPhotoView(mContext, "");
        fiexdListItemView.mq_rl_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With less than 10 available memory an alert is shown and the picker is not
                // opened.
                double v1 = getAvailMemory();
                if (v1 < 10){
                    showAlertDialog("您的可用内存小于10M,请释放内存后使用该功能！");
                }else {
                    PhotoDialog(1);
                }
            }
        });
        class_logo_row.addView(fiexdListItemView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * An empty id opens the dialog for a new entry, a non-empty id edits that entry with the given
     * values. The confirm button takes one of three save paths by mode, hot tag, sub-category or
     * top-level, and uploads a newly picked logo first when the mode has logos.
     */
    public void GoodsClassificationDialog(String name, String alias, boolean activeGovernWineLaw, String id) {
        // Cleared before the lookup below so the field never keeps a row from an earlier dialog
        // view.
        class_logo_row = null;
        View contentView = LayoutInflater.from(this).inflate(R.layout.operation_goods_classification_dialog, null);
        ImageView class_iv_delete = (ImageView) contentView.findViewById(R.id.class_iv_delete);
        Button class_btn_add = (Button) contentView.findViewById(R.id.class_btn_add);
        ClearEditText class_edtx_name = (ClearEditText) contentView.findViewById(R.id.class_edtx_name);
        ClearEditText class_edtx_fullName = (ClearEditText) contentView.findViewById(R.id.class_edtx_fullName);
        SwitchButton class_activeGovernWineLaw = (SwitchButton) contentView.findViewById(R.id.class_activeGovernWineLaw);
        LinearLayout class_activeGovernWineLaw_layout = (LinearLayout) contentView.findViewById(R.id.class_activeGovernWineLaw_layout);
        LinearLayout class_logo_layout = (LinearLayout) contentView.findViewById(R.id.class_logo_layout);
        class_logo_row = (RowLayout) contentView.findViewById(R.id.class_logo_row);

        // Sub-categories have no logo and no switch; every other mode shows the logo area and the
        // full-name field.
        if (getIntent().getSerializableExtra("item") != null) {
            class_activeGovernWineLaw_layout.setVisibility(View.GONE);
        } else {
            class_logo_layout.setVisibility(View.VISIBLE);
            class_edtx_fullName.setVisibility(View.VISIBLE);
            // Clearing before initPhoto leaves only the new placeholder at index 0, so index 1 can
            // only come from a pick made in this dialog.
            photoFile_url_list.clear();
            initPhoto();
        }
        // Edit mode: the button text changes and the current values fill the fields; an existing
        // logo is shown from its key prefixed with the image host.
        if (!TextUtils.isEmpty(id)) {
            class_btn_add.setText(getString(R.string.Change));
            class_edtx_name.setText(name);
            class_edtx_fullName.setText(alias);
            class_activeGovernWineLaw.setChecked(activeGovernWineLaw);
            // The existing logo's view is added to the row but not to photoFile_url_list; it
            // reaches the save call only through fileUrl1.
            if (fileUrl1 != null && !TextUtils.isEmpty(fileUrl1.getKey())) {
                PhotoView fiexdListItemView = createPhotoView(mContext, "http://images.example/" + fileUrl1.getKey());
                fiexdListItemView.photo_iv_delete.setTag(fileUrl1);
                fiexdListItemView.photo_iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BeanFileUrl photoFileUri = (BeanFileUrl) v.getTag();
                        if (photoFileUri == null) {
                            return;
                        }
                        // Deleting the shown logo clears fileUrl1, so a save without a new pick
                        // sends a null logo.
                        fileUrl1 = null;
                        //记录
                        photoFile_url_list.remove(photoFileUri);
                        //移除图像
                        class_logo_row.removeView(fiexdListItemView);
                    }
                });
                class_logo_row.addView(fiexdListItemView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                // With no usable logo key, or for a new entry, fileUrl1 is reset so data from an
                // earlier edit is not sent with this save.
                fileUrl1 = null;
            }
        } else {
            fileUrl1 = null;
        }

        // Hot-tag mode reuses the dialog: the switch row is hidden and the name field asks for a
        // tag.
        if (getIntent().getStringExtra("goods_tv_label") != null) {
            class_activeGovernWineLaw_layout.setVisibility(View.GONE);
            class_edtx_name.setHint("輸入標籤");
        }
        class_btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name stops the save with an alert; the full name may stay empty.
                if (TextUtils.isEmpty(class_edtx_name.getText().toString())) {
                    showAlertDialog("請輸入名稱");
                    return;
                }
                //判断是否是热门标签
                if (getIntent().getStringExtra("goods_tv_label") != null) {
                    // A url at index 1 without an http or https prefix is a local file from the
                    // picker, so it is uploaded first and Promotion_Upload makes the save call
                    // once the upload succeeds.
                    if (photoFile_url_list.size() > 1 && !photoFile_url_list.get(1).getUrl().startsWith("http://")
                            && !photoFile_url_list.get(1).getUrl().startsWith("https://")) {
                        //上传图片
                        Promotion_Upload(photoFile_url_list.get(1).getUrl(), class_edtx_name.getText().toString(), class_edtx_fullName.getText().toString(), class_activeGovernWineLaw.isChecked(), id);
                        return;
                    } else {
                        // No new local image: the logo JSON is built from fileUrl1 with filename,
                        // key, name and description, or stays null when there is no logo.
                        JSONObject logoFile = null;
                        if (fileUrl1 != null) {
                            logoFile = new JSONObject();
                            try {
                                logoFile.put("filename", fileUrl1.getFilename());
                                logoFile.put("key", fileUrl1.getKey());
                                logoFile.put("name", fileUrl1.getName());
                                logoFile.put("description", fileUrl1.getDescription());
                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }
                        }
                        // Hot tags are sent without the switch value.
                        getHotTagApply("SAVE", class_edtx_name.getText().toString(), class_edtx_fullName.getText().toString(), logoFile, id);
                    }
                    return;
                } else {
                    //判断是否是一级分类下二级分类的添加
                    if (getIntent().getSerializableExtra("item") != null) {
                        // Sub-category saves carry only the name; the parent comes from selfsId
                        // inside getShopsAdminSelfCategory.
                        getShopsAdminSelfCategory("SAVE", class_edtx_name.getText().toString(), id);
                    } else {
                        //判断图片是否有更改？
                        if (photoFile_url_list.size() > 1 && !photoFile_url_list.get(1).getUrl().startsWith("http://")
                                && !photoFile_url_list.get(1).getUrl().startsWith("https://")) {
                            //上传图片
                            Promotion_Upload(photoFile_url_list.get(1).getUrl(), class_edtx_name.getText().toString(), class_edtx_fullName.getText().toString(), class_activeGovernWineLaw.isChecked(), id);
                        } else {
                            JSONObject logoFile = null;
                            if (fileUrl1 != null) {
                                logoFile = new JSONObject();
                                try {
                                    logoFile.put("filename", fileUrl1.getFilename());
                                    logoFile.put("key", fileUrl1.getKey());
                                    logoFile.put("name", fileUrl1.getName());
                                    logoFile.put("description", fileUrl1.getDescription());
                                } catch (JSONException e) {
                                    throw new RuntimeException(e);
                                }
                            }
                            // Top-level save with the current logo or none, including the switch
                            // state.
                            getShopsAdminSelfcApply("SAVE", class_edtx_name.getText().toString(), class_edtx_fullName.getText().toString(), logoFile, class_activeGovernWineLaw.isChecked(), id);
                        }
                    }
                }
            }
        });

        class_iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsClassificationDialog.dismiss();
            }
        });
        // A new dialog is built only when none is showing; its close icon only dismisses it,
        // without saving.
        if (!(goodsClassificationDialog != null && goodsClassificationDialog.isShowing())) {
            goodsClassificationDialog = new RollerDialog(ClassificationManagementAcitivty.this, R.style.ActionSheetDialogStyle, 1);
            goodsClassificationDialog.setContentView(contentView);
            goodsClassificationDialog.show();
        }
    }

    @Override
    protected void setContentView() {
        // Screen setup; the API client is created here, before initViews can call it.
        setContentView(R.layout.activity_goods_classification);
        supportToolbar();
        setToolbarTitle("管理分類");
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    /**
     * Where the picker stores captures: PhotoDialog sets it to the external cache directory for
     * the camera and to the internal files directory for the album.
     */
    private String cachePath = "";

    /**
     * 创建裁剪参数
     *
     * @return ImagePickerCropParams
     */
    private ImagePickerCropParams getCropParams(int type) {
        String aspectXText = "1";
        String aspectYText = "1";
        String outputXText = "200";
        String outputYText = "200";
        // The fixed texts give a 1:1 aspect ratio and a 200 by 200 output; a fallback of 1 would
        // only apply to an empty text.
        int aspectX = TextUtils.isEmpty(aspectXText) ? 1 : Integer.valueOf(aspectXText);
        int aspectY = TextUtils.isEmpty(aspectYText) ? 1 : Integer.valueOf(aspectYText);
        int outputX = TextUtils.isEmpty(outputXText) ? 1 : Integer.valueOf(outputXText);
        int outputY = TextUtils.isEmpty(outputYText) ? 1 : Integer.valueOf(outputYText);
        return new ImagePickerCropParams(aspectX, aspectY, outputX, outputY);
    }

    /**
     * Opens the picker for one image with a square crop; the result comes back to onActivityResult
     * under request code 111.
     */
    public void ImagePicker(ImagePickType pickType, boolean needCamera, int type) {
        //自定义参数生成器并调用
        new ImagePicker().pickType(pickType)// 设置选取类型
                .maxNum(1)// 设置最大选择数
                .needCamera(needCamera)// 是否需要在界面中显示相机入口
                .cachePath(cachePath)// 自定义缓存路径(拍照保存路径)
                .doCrop(getCropParams(type))// 设置裁剪参数
                .displayer(new YourDisplayer())// 自定义图片加载器
                .start(ClassificationManagementAcitivty.this, 111);// 启动
    }


    /**
     * Image loader the picker uses for thumbnails, backed by Glide with bitmap decoding resized to
     * the requested size and disk caching of all variants.
     */
    public class YourDisplayer implements IImagePickerDisplayer {

        public YourDisplayer() {
        }

        @Override
        public void display(Context context, String path, ImageView imageView, int width,
                            int height) {
            Glide.with(context).load(path)
                    .asBitmap()
                    .override(width, height)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }

        /**
         * Same as the overload above, adding a placeholder while loading and an error image on
         * failure.
         */
        @Override
        public void display(Context context, String path, ImageView imageView, int placeholder,
                            int errorImage, int width, int height) {
            Glide.with(context).load(path)
                    .asBitmap()
                    .placeholder(placeholder)
                    .error(errorImage)
                    .override(width, height)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }

    /**
     * Without camera permission it only requests the permissions under request code 1 and shows no
     * sheet, so the user has to tap the add tile again after granting.
     */
    public void PhotoDialog(int type) {
        //检测拍照权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // On API 33 and above READ_MEDIA_IMAGES is requested along with the older storage
            // permissions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissions(new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                }, 1);
            } else {
                requestPermissions(new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                }, 1);
            }
        } else {
            // The sheet lists photo_list; a click on the first entry arrives as which 1 and leads
            // to the camera, the second as which 2 and leads to the album.
            new ActionSheetDialog(this).builder().addSheetItem(photo_list, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    switch (which) {
                        case 1:
                            //判断是否有拍照权限
                            //检测是否存在写入权限
                            cachePath = ClassificationManagementAcitivty.this.getExternalCacheDir().getAbsolutePath();
                            // The camera path also checks for an SD card and the camera permission
                            // before opening the capture-only picker.
                            applyWritePermission(type);
                            break;
                        case 2:
                            // Album picking needs no camera entry, so needCamera is false.
                            cachePath = ClassificationManagementAcitivty.this.getFilesDir().getAbsolutePath();
                            ImagePicker(ImagePickType.SINGLE, false, type);
                            break;
                    }
                }
            }).show();
        }
    }

    /**
     * Only the camera entry of the array is checked; the storage permissions are requested
     * together with it when the camera is not granted.
     */
    public void applyWritePermission(int type) {
        int sdkIntType = Build.VERSION.SDK_INT;
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        // Without an SD card a toast is shown and no picker starts.
        if (CustomActivity.hasSdcard()) {
            if (ContextCompat.checkSelfPermission(this, permissions[0])
                    == PackageManager.PERMISSION_GRANTED) {
                ImagePicker(ImagePickType.ONLY_CAMERA, false, type);
            } else {
                if (sdkIntType >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    requestPermissions(new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                    }, 1);
                } else {
                    requestPermissions(new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    }, 1);
                }
            }
        } else {
            Toast.makeText(this, "设备没有SD卡", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uploads the picked logo as form field logoFile, then on success passes the returned file
     * data to the save call for the current mode with the values typed in the dialog. The progress
     * dialog shown here is hidden on every failure branch.
     */
    public void Promotion_Upload(String photoPath, String name, String fullName, boolean activeGovernWineLaw, String id) {
        showProgressDialog(getString(R.string.Committing_please));

        try {
            // The outer catch only covers exceptions thrown while the request is set up; errors
            // after that arrive in onFailure or the catch inside onResponse.
            mResourceApi.Promotion_Upload(token, "logoFile", photoPath, new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    hideProgressDialog();
                    showToast(getString(R.string.Unsuccessfully));
                }

                public void onFinish() {
                    hideProgressDialog();
                    showToast(getString(R.string.Unsuccessfully));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        // The body is read into a string and the response closed before parsing; a
                        // body that is not JSON ends in the catch below with the system error
                        // toast.
                        String result = response.body().string();
                        response.close();
                        JSONObject jsonObject = new JSONObject(result);
                        // The success flag and errorCode are both checked: only success together
                        // with code 110501 continues to the save.
                        boolean success = jsonObject.optBoolean("success", false);
                        MyLog.e("圖片上傳", "===========" + jsonObject);
                        if (success) {
                            int errorCode = jsonObject.optInt("errorCode");
                            if (errorCode == 110501) {
                                photoFile_url_list.clear();
                                // The returned fileUrl object becomes fileUrl1 and is sent as the
                                // logo JSON, so the saved entry points at the uploaded file and
                                // not the local path.
                                BaseBean object = JSONUtils.getJSONObject(jsonObject.optString("fileUrl"));
                                fileUrl1 = new BeanFileUrl(object);

                                JSONObject logoFile = new JSONObject();
                                logoFile.put("filename", fileUrl1.getFilename());
                                logoFile.put("key", fileUrl1.getKey());
                                logoFile.put("name", fileUrl1.getName());
                                logoFile.put("description", fileUrl1.getDescription());

                                // The mode is checked again here because the same upload serves
                                // both hot tags and top-level categories.
                                if (getIntent().getStringExtra("goods_tv_label") != null) {
                                    getHotTagApply("SAVE", name, fullName, logoFile, id);
                                } else {
                                    getShopsAdminSelfcApply("SAVE", name, fullName, logoFile, activeGovernWineLaw, id);
                                }

                            } else if (errorCode == 110502) {
                                // The other error codes end the flow here with a toast; code
                                // 170401 also opens the login screen.
                                hideProgressDialog();
                                showToast(getString(R.string.Unsuccessfully));
                            } else if (errorCode == 170401) {
                                hideProgressDialog();
                                showToast(getString(R.string.account_login_device));
                                IntentBuilder.startLoginActivity(ClassificationManagementAcitivty.this);
                            } else {
                                hideProgressDialog();
                                showToast(getString(R.string.System_exception));
                            }
                        } else {
                            hideProgressDialog();
                            showToast(getString(R.string.System_exception));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        hideProgressDialog();
                        showToast(getString(R.string.System_exception));
                    }
                }
            });
        } catch (Exception e) {
            showToast(getString(R.string.System_exception));
            hideProgressDialog();
            e.printStackTrace();
        }
    }


    /**
     * Sets up one of the modes from the intent extras. Only sub-category mode starts without a
     * network call; picker mode loads in onResume, and the other modes load here after registering
     * the update receiver.
     */
    @Override
    @SuppressLint("WrongConstant")
    protected void initViews() {
        super.initViews();
        class_content_layout.setLayoutManager(new LinearLayoutManager(this));
        // Sub-category mode lists the passed parent's sub-categories straight from the extra; all
        // rows get view type 20, the same type used for fetched rows.
        if (getIntent().getSerializableExtra("item") != null) {
            class_add_layout.setVisibility(View.GONE);
            class_title_layout.setVisibility(View.VISIBLE);
            setToolbarTitle("管理二級分類");
            item = (BeanPorcelainsGroups) getIntent().getSerializableExtra("item");
            selfsId = item.getId();
            class_title_tv.setText(item.getName());

            // An empty sub-category list leaves the adapter unset until a reload finds the parent
            // again.
            if (item.getSubCategories().size() > 0) {
                for (int i = 0; i < item.getSubCategories().size(); i++) {
                    item.getSubCategories().get(i).viewType = 20;
                }
                setContent(item.getSubCategories());
            }
        } else {
            // The progress dialog is hidden by the fetch's onFinish; in picker mode that fetch
            // runs from onResume.
            showProgressDialog();
            if (getIntent().getStringExtra("GoodsAddActivity") != null) {
                setToolbarTitle("分類");
                btn_tv_name.setVisibility(View.VISIBLE);
                btn_tv_name.setText("管理分類");
                class_title_layout.setVisibility(View.GONE);
                class_add_layout.setVisibility(View.GONE);
                classification_save.setVisibility(View.VISIBLE);

                // Both ids default to 0, so no row is pre-selected when the caller passes none.
                selfCategoryId = getIntent().getLongExtra("selfCategoryId", 0);
                selfSubCategoryId = getIntent().getLongExtra("selfSubCategoryId", 0);
            } else {
                // Sheet order matters: the first label maps to which 1 (camera) and the second to
                // which 2 (album) in PhotoDialog.
                photo_list.add(getString(R.string.photo));
                photo_list.add(getString(R.string.Choose_from_album));
                // Only the second action is filtered; the first broadcast sent after a save does
                // not reach this receiver.
                IntentFilter intentFilter = new IntentFilter("UPDATE_GOODS_CLASS_INFO_");
                // On API 33 and above a runtime receiver has to state its export flag; it is not
                // exported, so only this app's broadcasts reach it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    registerReceiver(receiver, intentFilter,Context.RECEIVER_NOT_EXPORTED);
                } else {
                    registerReceiver(receiver, intentFilter);
                }
                // Hot-tag mode only changes the titles here; the fetch reads goodsHotTags instead
                // of shopsSelfs.
                if (getIntent().getStringExtra("goods_tv_label") != null) {
                    setToolbarTitle("管理標籤");
                    class_add_tv.setText("新增標籤");
                }
                // The receiver is registered only on this branch, and onDestroy unregisters it
                // under the same extra conditions.
                getShopsAdminSubcategory();
            }
        }
    }

    /**
     * Handles the picker result for request code 111; each returned image becomes a tile with a
     * delete button and an entry at list index 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && resultCode == RESULT_OK && data != null) {
            //获取选择器返回的数据
            ArrayList<ImageBean> images
                    = data.getParcelableArrayListExtra("ImageBeans");

            // The picker is limited to one image, so the loop normally runs once.
            for (ImageBean bean : images) {
                BeanFileUrl beanFileUrl = new BeanFileUrl();
                beanFileUrl.setHeight(bean.getHeight());
                beanFileUrl.setWidth(bean.getWidth());
                beanFileUrl.setUrl(bean.getImagePath());
                beanFileUrl.setType("logoFile");

                // An earlier pick at index 1 is dropped with its row view and fileUrl1 is cleared,
                // so the new pick takes index 1 and replaces the kept logo on save.
                if (photoFile_url_list.size() > 1) {
                    fileUrl1 = null;
                    photoFile_url_list.remove(1);
                    class_logo_row.removeViewAt(1);
                }
                // Deleting this tile removes its entry, leaving only the placeholder, so the save
                // falls back to fileUrl1.
                PhotoView fiexdListItemView = createPhotoView(mContext, beanFileUrl.getUrl());
                fiexdListItemView.photo_iv_delete.setTag(beanFileUrl);
                fiexdListItemView.photo_iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BeanFileUrl photoFileUri = (BeanFileUrl) v.getTag();
                        if (photoFileUri == null) {
                            return;
                        }
                        //记录
                        photoFile_url_list.remove(photoFileUri);
                        //移除图像
                        class_logo_row.removeView(fiexdListItemView);
                    }
                });
                class_logo_row.addView(fiexdListItemView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Added last so the entry goes in at index 1 with the view added just above.
                photoFile_url_list.add(beanFileUrl);
            }
        }
    }

    /**
     * Drag-to-reorder handler: each move swaps the two items in shopsSelfsList and moves the row
     * on screen; swipes do nothing.
     */
    private ItemTouchHelpCallback.OnItemTouchCallbackListener onItemTouchCallbackListener = new ItemTouchHelpCallback.OnItemTouchCallbackListener() {

        @Override
        public boolean onMove(int srcPosition, int targetPosition) {
            if (shopsSelfsList != null) {
                // 更换数据源中的数据Item的位置
                Collections.swap(shopsSelfsList, srcPosition, targetPosition);
                // 更新UI中的Item的位置，主要是给用户看到交互效果
                mShoppingMallAdapter.notifyItemMoved(srcPosition, targetPosition);
                // Redraws all rows after the move animation so every row binds its new position.
                mShoppingMallAdapter.notifyDataSetChanged();
            }
            return true;
        }

        @Override
        public void onSwiped(int position) {

        }

    };

    /**
     * Shows a list and wires the row actions. The adapter is created on the first call and only
     * refreshed later, while the click listeners are set again on each call from the current mode.
     */
    public void setContent(List<BeanPorcelainsGroups> shopsSelfsList) {
        if (mShoppingMallAdapter == null) {
            mShoppingMallAdapter = new ShoppingMallAdapter(this, shopsSelfsList);
            class_content_layout.setAdapter(mShoppingMallAdapter);
        } else {
            mShoppingMallAdapter.notifyChanged(shopsSelfsList);
        }
        // Top-level row clicks exist only in category modes: the picker toggles a selection, plain
        // management opens a new instance of this screen for the clicked category.
        if (getIntent().getSerializableExtra("item") == null && getIntent().getStringExtra("goods_tv_label") == null) {
            mShoppingMallAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    //判断是否从GoodsAddActivity跳转过来
                    if (getIntent().getStringExtra("GoodsAddActivity") != null) {
                        // Single-choice toggle on the top level: the tapped row flips its flag,
                        // all other rows are cleared, and every sub-category is deselected in each
                        // row.
                        for (int i = 0; i < shopsSelfsList.size(); i++) {
                            if (i == position) {
                                if (!shopsSelfsList.get(i).isSelect()) {
                                    shopsSelfsList.get(i).setSelect(true);
                                } else {
                                    shopsSelfsList.get(i).setSelect(false);
                                }
                            } else {
                                shopsSelfsList.get(i).setSelect(false);
                            }
                            if (shopsSelfsList.get(i).getSubCategories().size() > 0) {
                                for (int l = 0; l < shopsSelfsList.get(i).getSubCategories().size(); l++) {
                                    shopsSelfsList.get(i).getSubCategories().get(l).setSelect(false);
                                }
                            }
                        }
                        mShoppingMallAdapter.notifyChanged(shopsSelfsList);
                    } else {
                        Intent intent = new Intent(ClassificationManagementAcitivty.this, ClassificationManagementAcitivty.class);
                        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                        intent.putExtra("ShopsID", getIntent().getStringExtra("ShopsID"));
                        // The whole category object is passed as the "item" extra, which starts
                        // sub-category mode with its sub-categories.
                        intent.putExtra("item", (Serializable) shopsSelfsList.get(position));
                        startActivity(intent);
                    }

                }
            });
        }

        if (getIntent().getStringExtra("GoodsAddActivity") != null) {
            // Sub-category clicks in the picker: the parent at position1 is always selected, the
            // child at position2 is toggled and all other children and parents are cleared.
            // Example: tapping child 2 of parent 0 twice selects and then deselects it, while
            // parent 0 stays selected.
            mShoppingMallAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemOpertionClickLitener() {
                @Override
                public void onItemClick(View view, int position1, int position2) {
                    for (int i = 0; i < shopsSelfsList.size(); i++) {
                        BeanPorcelainsGroups item = shopsSelfsList.get(i);
                        if (i == position1) {
                            item.setSelect(true);
                            if (shopsSelfsList.get(i).getSubCategories().size() > 0) {
                                for (int l = 0; l < shopsSelfsList.get(i).getSubCategories().size(); l++) {
                                    if (position2 == l) {
                                        if (!shopsSelfsList.get(i).getSubCategories().get(l).isSelect()) {
                                            shopsSelfsList.get(i).getSubCategories().get(l).setSelect(true);
                                        } else {
                                            shopsSelfsList.get(i).getSubCategories().get(l).setSelect(false);
                                        }
                                    } else {
                                        shopsSelfsList.get(i).getSubCategories().get(l).setSelect(false);
                                    }
                                }
                            }
                        } else {
                            if (item.getSubCategories().size() > 0) {
                                for (int l = 0; l < shopsSelfsList.get(i).getSubCategories().size(); l++) {
                                    shopsSelfsList.get(i).getSubCategories().get(l).setSelect(false);
                                }
                            }
                            item.setSelect(false);
                        }
                    }
                    mShoppingMallAdapter.notifyChanged(shopsSelfsList);
                }
            });
        }
        // Delete asks for confirmation, then calls the delete action of the mode's API with the
        // row id; the list reloads only after the server confirms.
        mShoppingMallAdapter.setOnItemClickLitenerDelete(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                //对话框是否删除
                AlertDialog.Builder builder = new AlertDialog.Builder(ClassificationManagementAcitivty.this, R.style.CustomAlertDialogStyle);
                builder.setMessage("是否刪除?");
                builder.setCancelable(false);
                builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        // Mode order matches the save paths: hot tag first, then sub-category,
                        // then top-level category.
                        if (getIntent().getStringExtra("goods_tv_label") != null) {
                            getHotTagApply("DELETE", "", "", null, shopsSelfsList.get(position).getId() + "");
                        } else if (getIntent().getSerializableExtra("item") != null) {
                            getShopsAdminSelfCategory("DELETE", "", shopsSelfsList.get(position).getId() + "");
                        } else {
                            getShopsAdminSelfcApply("DELETE", "", "", null, false, shopsSelfsList.get(position).getId() + "");
                        }
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();
            }
        });
        // Opens the dialog in edit mode for this row; its logo goes into fileUrl1 first so a save
        // without a new pick keeps it.
        mShoppingMallAdapter.setOnItemClickLitenerAdd(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                //判断图片
                if (shopsSelfsList.get(position).getLogoFile() != null) {
                    // GoodsClassificationDialog clears photoFile_url_list in the logo modes, so
                    // this added entry does not stay for the save.
                    photoFile_url_list.add(shopsSelfsList.get(position).getLogoFile());
                }
                fileUrl1 = shopsSelfsList.get(position).getLogoFile();
                GoodsClassificationDialog(shopsSelfsList.get(position).getName(), shopsSelfsList.get(position).getAlias(), shopsSelfsList.get(position).isActiveGovernWineLaw(), shopsSelfsList.get(position).getId() + "");

            }
        });
    }

    /**
     * Loads categories or hot tags for the shop and rebuilds shopsSelfsList, then shows either it
     * or, in sub-category mode, the reloaded parent's sub-categories. It runs at start, after
     * every successful save or delete, on the update broadcast and on each resume in picker mode.
     */
    public void getShopsAdminSubcategory() {
        // Errors are ignored here; onFinish still hides the progress dialog.
        mResourceApi.getShopsAdminSubcategory(token, getIntent().getStringExtra("ShopsID"), getIntent().getStringExtra("businessAdminId"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "======自定義分類=======" + response);
                // A response without an obj object changes nothing on screen.
                JSONObject jsonObject = response.optJSONObject("obj");
                if (jsonObject != null) {
                    // Hot tags carry their text in tag, which is copied into name for display. A
                    // missing or empty array shows the cleared list and returns.
                    if (getIntent().getStringExtra("goods_tv_label") != null) {
                        shopsSelfsList.clear();
                        JSONArray jsonArray = jsonObject.optJSONArray("goodsHotTags");
                        if (jsonArray == null || jsonArray.length() <= 0) {
                            setContent(shopsSelfsList);
                            return;
                        }
                        List<BaseBean> baseBeans = JSONUtils.getJSONArray(jsonArray);
                        for (BaseBean object : baseBeans) {
                            BeanPorcelainsGroups beanPorcelainsGroups = new BeanPorcelainsGroups(object);
                            beanPorcelainsGroups.viewType = 20;
                            beanPorcelainsGroups.setName(beanPorcelainsGroups.getTag());
                            shopsSelfsList.add(beanPorcelainsGroups);
                        }
                    } else {
                        JSONArray jsonArray = jsonObject.optJSONArray("shopsSelfs");
                        // A non-empty array replaces the list; each row gets view type 20 and
                        // mode-specific flags.
                        if (jsonArray != null && jsonArray.length() > 0) {
                            shopsSelfsList.clear();
                            List<BaseBean> baseBeans = JSONUtils.getJSONArray(jsonArray);
                            for (BaseBean object : baseBeans) {
                                BeanPorcelainsGroups beanPorcelainsGroups = new BeanPorcelainsGroups(object);
                                beanPorcelainsGroups.viewType = 20;
                                // In sub-category mode the parent with the same id as selfsId
                                // becomes item again and its fresh sub-categories are shown; a
                                // parent with no sub-categories shows an empty list.
                                if (getIntent().getSerializableExtra("item") != null) {
                                    if (selfsId == beanPorcelainsGroups.getId()) {
                                        item = beanPorcelainsGroups;
                                        if (item.getSubCategories().size() > 0) {
                                            for (int i = 0; i < item.getSubCategories().size(); i++) {
                                                item.getSubCategories().get(i).viewType = 20;
                                            }
                                            setContent(item.getSubCategories());
                                        } else {
                                            setContent(new ArrayList<BeanPorcelainsGroups>());
                                        }
                                    }
                                }
                                // Picker mode pre-selects from the stored ids on every reload, so
                                // selections not yet saved are replaced when onResume reloads.
                                // Example: with selfCategoryId 7 and selfSubCategoryId 12,
                                // category 7 and any sub-category with id 12 are marked.
                                if (getIntent().getStringExtra("GoodsAddActivity") != null) {
                                    if (selfCategoryId == beanPorcelainsGroups.getId()) {
                                        //一级分类 和 二级分类
                                        beanPorcelainsGroups.setSelect(true);
                                    }
                                    // A sub-category id of 0 or less skips the inner search.
                                    if (selfSubCategoryId > 0) {
                                        if (beanPorcelainsGroups.getSubCategories().size() > 0) {
                                            for (int i = 0; i < beanPorcelainsGroups.getSubCategories().size(); i++) {
                                                if (selfSubCategoryId == beanPorcelainsGroups.getSubCategories().get(i).getId()) {
                                                    beanPorcelainsGroups.getSubCategories().get(i).setSelect(true);
                                                }
                                            }
                                        }
                                    }
                                    // isShow is cleared for every row in picker mode.
                                    beanPorcelainsGroups.isShow = false;
                                }
                                shopsSelfsList.add(beanPorcelainsGroups);
                            }
                            // Sub-category mode has already shown its list above, so the top-level
                            // list is not shown.
                            if (getIntent().getSerializableExtra("item") != null) {
                                return;
                            }
                        } else {
                            // An empty or missing array leaves the sub-category screen as it is;
                            // the other modes show an empty list.
                            if (getIntent().getSerializableExtra("item") != null) {
                                return;
                            }
                            shopsSelfsList.clear();
                        }
                    }
                    setContent(shopsSelfsList);
                }
            }
        });
    }


    //添加或修改商家分類
    public void getShopsAdminSelfcApply(String actionType, String name, String alias, JSONObject selfId, boolean activeGovernWineLaw, String id) {
        // Adds, edits or deletes a top-level category; actionType is "SAVE" or "DELETE", and an
        // empty id creates a new one. selfId carries the logo JSON or null.
        showProgressDialog();
        mResourceApi.getShopsAdminSelfcApply(token, getIntent().getStringExtra("ShopsID"), actionType, name, alias, selfId, activeGovernWineLaw, id, getIntent().getStringExtra("businessAdminId"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
                showToast(getString(R.string.System_exception));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "=====添加========" + response);
                // Code 200001 shows the same alert whether success is true or false; other
                // non-zero codes go to showCodeMessing.
                boolean success = response.optBoolean("success");
                int resultCode = response.optInt("resultCode");
                if (success) {
                    if (resultCode == 0) {
                        // Clearing fileUrl1 keeps the old logo from being sent with the next
                        // dialog's save.
                        fileUrl1 = null;
                        if (goodsClassificationDialog != null && goodsClassificationDialog.isShowing()) {
                            goodsClassificationDialog.dismiss();
                        }
                        // Both actions are sent; a screen with the receiver registered also
                        // reloads through the second one, besides the direct reload below.
                        Intent intent = new Intent("UPDATE_GOODS_CLASS_INFO");
                        sendBroadcast(intent);

                        intent = new Intent("UPDATE_GOODS_CLASS_INFO_");
                        sendBroadcast(intent);

                        getShopsAdminSubcategory();
                    } else if (resultCode == 200001) {
                        showAlertDialog("請先刪除分類下商品");
                    } else {
                        showCodeMessing(resultCode);
                    }
                } else {
                    if (resultCode == 200001) {
                        showAlertDialog("請先刪除分類下商品");
                    } else {
                        showCodeMessing(resultCode);
                    }
                }
            }
        });
    }

    /**
     * Adds, edits or deletes a sub-category under selfsId. The string id is parsed to a long, and
     * the name is passed in two places of the request.
     */
    public void getShopsAdminSelfCategory(String actionType, String name, String id) {
        showProgressDialog();
        long goodsId = 0;
        long ShopsID = 0;
        // An empty id leaves goodsId at 0, which is how a new sub-category is sent; a non-numeric
        // id makes Long.valueOf throw.
        if (!TextUtils.isEmpty(id)) {
            goodsId = Long.valueOf(id);
        }
        if (getIntent().getStringExtra("ShopsID") != null) {
            ShopsID = Long.valueOf(getIntent().getStringExtra("ShopsID"));
        }
        // ShopsID stays 0 when the extra is absent.
        mResourceApi.getShopsAdminSelfCategory(token, getIntent().getStringExtra("businessAdminId"), ShopsID, actionType, name, name, goodsId, selfsId, new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "=====添加========" + response);
                boolean success = response.optBoolean("success");
                int resultCode = response.optInt("resultCode");
                // The server message is passed to showCodeMessing along with the code.
                String messing = response.optString("messing");
                if (success) {
                    if (resultCode == 0) {
                        if (goodsClassificationDialog != null && goodsClassificationDialog.isShowing()) {
                            goodsClassificationDialog.dismiss();
                        }
                        Intent intent = new Intent("UPDATE_GOODS_CLASS_INFO");
                        sendBroadcast(intent);

                        intent = new Intent("UPDATE_GOODS_CLASS_INFO_");
                        sendBroadcast(intent);

                        getShopsAdminSubcategory();
                    } else if (resultCode == 200001) {
                        showAlertDialog("請先刪除分類下商品");
                    } else {
                        showCodeMessing(resultCode, messing);
                    }
                } else {
                    if (resultCode == 200001) {
                        showAlertDialog("請先刪除分類下商品");
                    } else {
                        showCodeMessing(resultCode, messing);
                    }
                }
            }
        });
    }

    /**
     * Adds, edits or deletes a hot tag; unlike the category calls there is no special alert for
     * code 200001, every non-zero code goes to showCodeMessing with the server message.
     */
    public void getHotTagApply(String actionType, String name, String alias, JSONObject selfId, String id) {
        showProgressDialog();
        mResourceApi.getHotTagApply(token, getIntent().getStringExtra("ShopsID"), actionType, name, alias, selfId, id, getIntent().getStringExtra("businessAdminId"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "=====添加========" + response);
                boolean success = response.optBoolean("success");
                int resultCode = response.optInt("resultCode");
                String messing = response.optString("messing");
                if (success) {
                    if (resultCode == 0) {
                        if (goodsClassificationDialog != null && goodsClassificationDialog.isShowing()) {
                            goodsClassificationDialog.dismiss();
                        }
                        Intent intent = new Intent("UPDATE_GOODS_CLASS_INFO");
                        sendBroadcast(intent);

                        intent = new Intent("UPDATE_GOODS_CLASS_INFO_");
                        sendBroadcast(intent);

                        getShopsAdminSubcategory();
                    } else {
                        showCodeMessing(resultCode, messing);
                    }
                } else {
                    showCodeMessing(resultCode, messing);
                }
            }
        });
    }

    /**
     * Reloads the list when another screen sends the second update action after a change.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "UPDATE_GOODS_CLASS_INFO_":
                    getShopsAdminSubcategory();
                    break;
            }
        }

    };

    /**
     * Deletes a file or a whole directory tree depth first, because a directory has to be empty
     * before delete succeeds; a path that does not exist is ignored.
     */
    public void deleteFolder(File file) {
        //文件或目录不存在时直接返回
        if (!file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                deleteFolder(files[i]);
            }
        }
        file.delete();
    }

    /**
     * Opens full category management for the same shop, without the picker or item extras, so
     * categories can be edited from the picker.
     */
    @OnClick(R.id.btn_tv_name)
    public void btn_tv_name() {
        Intent intent = new Intent(ClassificationManagementAcitivty.this, ClassificationManagementAcitivty.class);
        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        intent.putExtra("ShopsID", getIntent().getStringExtra("ShopsID"));
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only in the mode that registered in initViews; the condition has to match
        // the registration branch there.
        if (getIntent().getSerializableExtra("item") == null && getIntent().getStringExtra("GoodsAddActivity") == null) {
            if (receiver != null) {
                unregisterReceiver(receiver);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Picker mode reloads on every resume, so changes made on the management screen opened by
        // btn_tv_name show up on return.
        if (getIntent().getStringExtra("GoodsAddActivity") != null) {
            getShopsAdminSubcategory();
        }
    }

    /**
     * Both add buttons open the same empty dialog; the save path is chosen inside it from the
     * intent extras, so in sub-category mode it creates a sub-category.
     */
    @OnClick(R.id.class_add_layout)
    public void class_add_layout() {
        GoodsClassificationDialog("", "", false, "");
    }

    @OnClick(R.id.class2_add_layout)
    public void class2_add_layout() {
        GoodsClassificationDialog("", "", false, "");
    }

    /**
     * Returns the picked category to the goods form with result code 10002 and closes the screen;
     * with nothing selected both ids are 0 and both names are empty.
     */
    @OnClick(R.id.classification_save)
    public void classification_save() {
        selfCategoryId = 0;
        selfSubCategoryId = 0;
        String selfCategoryName = "";
        String selfSubCategoryName = "";
        if (shopsSelfsList.size() > 0) {
            for (int i = 0; i < shopsSelfsList.size(); i++) {
                if (shopsSelfsList.get(i).isSelect()) {
                    // If more than one row were selected, the last one in list order would win.
                    selfCategoryId = shopsSelfsList.get(i).getId();
                    selfCategoryName = shopsSelfsList.get(i).getName();
                    if (shopsSelfsList.get(i).getSubCategories().size() > 0) {
                        for (int l = 0; l < shopsSelfsList.get(i).getSubCategories().size(); l++) {
                            // Only children of a selected parent are read, so a selected child
                            // under an unselected parent is never returned.
                            if (shopsSelfsList.get(i).getSubCategories().get(l).isSelect()) {
                                selfSubCategoryId = shopsSelfsList.get(i).getSubCategories().get(l).getId();
                                selfSubCategoryName = shopsSelfsList.get(i).getSubCategories().get(l).getName();
                            }
                        }
                    }
                }
            }
        }

        MyLog.e("selfCategoryName", selfCategoryName);
        MyLog.e("selfSubCategoryName", selfSubCategoryName);

        Intent intent = new Intent(ClassificationManagementAcitivty.this, GoodsAddActivity.class);
        intent.putExtra("selfCategoryId", selfCategoryId);
        intent.putExtra("selfSubCategoryId", selfSubCategoryId);
        intent.putExtra("selfCategoryName", selfCategoryName);
        intent.putExtra("selfSubCategoryName", selfSubCategoryName);
        setResult(10002, intent);
        finish();
    }
}
