/*
 * Manages a shop's appointment staff entries in two modes chosen by the addEmployeesActivity
 * extra: a paged, refreshable list, or a form for adding or editing one entry. List mode loads
 * pages into appointmentStaffsList, and each entry can be returned to the caller, reopened here
 * for editing, or deleted. Form mode loads positions into a dialog where they can be picked,
 * added, renamed or deleted, and it allows one photo. Submitting first uploads a newly picked
 * photo, and the Handler then triggers the save; with no such photo the save runs at once.
 * mAppointmentFrom carries the staff payload and mAppointmentPositionFrom the position payload.
 */
package com.lannoro.yp.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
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
import com.lannoro.yp.adapter.MakeAppointmentAdapter;
import com.lannoro.yp.adapter.ShoppingMallAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.AppointmentFrom;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanAppointmentGoods;
import com.lannoro.yp.model.BeanFileUrl;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.PhotoView;
import com.lannoro.yp.util.JSONUtils;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * token, mContext, showToast, showAlertDialog, showCodeMessing and the progress dialog helpers
 * used below are not declared here, so they come from CustomActivity or its parents.
 */
public class EmployeesActivity extends CustomActivity {


    /**
     * Made visible only in list mode by initViews; its click opens a fresh instance of this
     * activity in form mode.
     */
    @BindView(R.id.nav_iv_add)
    FancyButton nav_iv_add;

    /**
     * Shown in form mode in place of employees_list_layout, which initViews hides.
     */
    @BindView(R.id.employees_add_layout)
    LinearLayout employees_add_layout;//新增
    @BindView(R.id.employees_etv_name)
    ClearEditText employees_etv_name;//名稱
    @BindView(R.id.employees_etx_Introduction)
    ClearEditText employees_etx_Introduction;
    /**
     * Shows the chosen position's name, either set from a dialog item click or prefilled from the
     * edited entry.
     */
    @BindView(R.id.employees_tv_position)
    TextView employees_tv_position;
    /**
     * Not bound by ButterKnife: it lives in the position dialog and is looked up again each time
     * GoodsClassificationDialog inflates that dialog.
     */
    private Button employees_btn_add;//職位
    @BindView(R.id.employees_etv_number)
    ClearEditText employees_etv_number;//數量
    /**
     * Holds the PhotoView thumbnails for both the stored photo of an edited entry and freshly
     * picked local photos.
     */
    @BindView(R.id.employees_photoFileList_layout)
    RowLayout employees_photoFileList_layout;//照片上傳
    /**
     * Local file paths returned by the picker; only the first is uploaded on submit, and only when
     * no stored photo is kept.
     */
    private List<BeanFileUrl> photoFile_url_list = new ArrayList<BeanFileUrl>();//已選擇待上傳的圖片
    /**
     * Sheet labels filled in initViews as photo then album; the sheet click handler treats which 1
     * as camera and 2 as album, so this order matters.
     */
    private List<String> photo_list = new ArrayList<>();//相機與相冊


    /**
     * Ties the ImagePicker start call to the matching branch in onActivityResult.
     */
    private final int REQUEST_CODE = 111;

    @OnClick(R.id.employees_position_layout)
    public void employees_position_layout() {
        // Type 1 opens the dialog for adding a new position; the empty string is ignored for this
        // type.
        GoodsClassificationDialog(1, "");

    }


    /**
     * These three dialog fields are replaced on every inflate; employees_content_rv stays null
     * until the dialog is first opened, which getShopsAdminAppointmentPositionList checks before
     * touching it.
     */
    private RecyclerView employees_content_rv;
    private ClearEditText employees_edtx_;
    private RollerDialog positionDialog;


    /**
     * 职位
     */
    public void GoodsClassificationDialog(int type, String position) {
        // Type 2 (rename) closes an open dialog first; otherwise the isShowing check further down
        // would return early and no dialog for the rename would appear.
        if (type == 2) {
            if (positionDialog != null && positionDialog.isShowing()) {
                positionDialog.dismiss();
            }
        }

        LayoutInflater inflater = LayoutInflater.from(EmployeesActivity.this);
        View view = inflater.inflate(R.layout.employees_position_dialog, null);

        // 关闭(图标)
        ImageView employees_iv_delete = (ImageView) view.findViewById(R.id.employees_iv_delete);
        employees_content_rv = (RecyclerView) view.findViewById(R.id.employees_content_layout);
        // Fills the new recycler from appointmentPositionsList, which may still be empty if the
        // position list request has not answered yet.
        setPositionContent();
        employees_edtx_ = (ClearEditText) view.findViewById(R.id.employees_edtx_);
        employees_btn_add = (Button) view.findViewById(R.id.employees_btn_add);
        employees_content_rv.setLayoutManager(new LinearLayoutManager(this));


        // Type 1 resets the id to 0 so SAVE creates a position; type 2 keeps the id that the
        // rename callback in setPositionContent set just before calling here.
        if (type == 1) {
            mAppointmentPositionFrom.id = 0L;
        } else {
            // Prefills the field and relabels the button only when a non-empty name is passed; the
            // add case keeps the default button text.
            if (!TextUtils.isEmpty(position)) {
                employees_edtx_.setText(position);
                employees_btn_add.setText(getString(R.string.Change));
            }

        }

        // The click captures type, so the same button both adds and renames; the name comes from
        // the text field at click time.
        employees_btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(employees_edtx_.getText().toString())) {
                    showAlertDialog("請輸入職位");
                    return;
                }
                // Resets the id again because a delete confirmed in the meantime writes a position
                // id into the same shared payload.
                if (type == 1) {
                    mAppointmentPositionFrom.id = 0L;
                }
                // SAVE must be set here because a previous delete left operation as DELETE on this
                // shared object.
                mAppointmentPositionFrom.operation = "SAVE";
                mAppointmentPositionFrom.name = employees_edtx_.getText().toString();

                // type is passed only so the reply can choose its toast text.
                getShopsAdminAppointmentPositionApply(type);
            }
        });
        // Clearing the reference makes the next open build a new dialog; since the dialog is not
        // cancelable, this icon and an item pick are the only ways it closes.
        employees_iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                positionDialog.dismiss();
                positionDialog = null;
            }

        });

        // A dialog already on screen is kept, so a second add click cannot stack another one.
        if (positionDialog != null && positionDialog.isShowing()) {
            return;
        }

        positionDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
        // Back presses and outside taps do not close the dialog.
        positionDialog.setCancelable(false);
        positionDialog.setContentView(view);

        positionDialog.show();
    }


    /**
     * 添加头像
     */
    @OnClick(R.id.employees_addPhoto_layout)
    public void employees_addPhoto_layout() {
        String message;
        // Only one photo is allowed. A photo already stored or picked for the entry must be deleted
        // before another can be picked. Below 10.0 available memory (megabytes, per the message) the
        // picker is blocked.
        if (mAppointmentFrom.photoFile_url_list.size() > 0 || photoFile_url_list.size() > 0) {
            message = "請先刪除當前頭像";
        } else {
            if (!(getAvailMemory() < 10.0)) {
                PhotoDialog();
                return;
            }
            message = "您的可用内存小于10M,请释放内存后使用该功能！";
        }
        showAlertDialog(message);
    }

    /**
     * 拍照与相册
     */
    public void PhotoDialog() {
        // Camera permission gates the whole sheet; without it nothing is shown and only the
        // permission request is made.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            new ActionSheetDialog(this).builder().addSheetItem(photo_list, ActionSheetDialog.SheetItemColor.Black,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            if (which == 1) {// 拍照
                                // Camera shots are cached under the external cache directory,
                                // while album picks below use the internal files directory.
                                cachePath = getExternalCacheDir().getAbsolutePath();// 位置
                                applyWritePermission();

                            } else if (which == 2) {//相册
                                // TIRAMISU is Android 13 (API 33); from there on, album access
                                // needs READ_MEDIA_IMAGES, and below it no check is made here.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(EmployeesActivity.this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                                    requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 1);
                                } else {

                                    cachePath = getFilesDir().getAbsolutePath();// 位置
                                    // Single pick from the album, with the picker's own camera
                                    // entry turned off.
                                    ImagePicker(ImagePickType.SINGLE, false);
                                }

                            }
                        }
                    }).show();
        } else {

            // Both branches ask for the camera and the storage permissions; API 33 and above also
            // asks for READ_MEDIA_IMAGES.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissions(new String[]{android.Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            } else {
                requestPermissions(new String[]{android.Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }
        }
    }

    /**
     * Starts the camera-only picker when a card is present and the camera permission is held;
     * otherwise it requests permissions or shows a toast.
     */
    public void applyWritePermission() {
        // 兼容android6.0以上的权限管理
        String[] perms = {android.Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};
        if (hasSdcard()) {
            int sdkVersion = Build.VERSION.SDK_INT;
            // Only perms[0], the camera permission, decides whether the camera picker starts; the
            // other entries of perms are not read.
            if (ContextCompat.checkSelfPermission(EmployeesActivity.this, perms[0]) == PackageManager.PERMISSION_GRANTED) {

                ImagePicker(ImagePickType.ONLY_CAMERA, false);

            } else {
                if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                    requestPermissions(new String[]{android.Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                } else {
                    requestPermissions(new String[]{android.Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                }



            }
        } else {
            Toast.makeText(EmployeesActivity.this, "设备没有SD卡", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 图片裁剪参数
     */
    private ImagePickerCropParams getCropParams() {
        int itemViewWidth = 4;
        int itemViewHeight = 3;
        int itemViewCropWidth = 1200;
        int itemViewCropHeight = 900;
        return new ImagePickerCropParams(itemViewWidth, itemViewHeight, itemViewCropWidth, itemViewCropHeight);
    }

    /**
     * 图片选择器Display
     */
    public class YourDisplayer implements IImagePickerDisplayer {

        @Override
        public void display(Context mContext, String path, ImageView imageView, int width, int height) {
            Glide.with(mContext).load(path).asBitmap().override(width, height).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }

        @Override
        public void display(Context mContext, String path, ImageView imageView, int loadingRes, int failRes, int width, int height) {
            Glide.with(mContext).load(path).asBitmap().placeholder(loadingRes).error(failRes).override(width, height).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }
    }

    /**
     * Set to the internal files directory in setContentView and replaced per pick before the
     * picker starts.
     */
    private String cachePath;

    /**
     * 选择图片
     */
    public void ImagePicker(ImagePickType type, boolean is_crop) {
        new ImagePicker()
                .pickType(type)
                .maxNum(1)
                .needCamera(is_crop)
                .cachePath(cachePath)
                .doCrop(getCropParams())
                .displayer(new YourDisplayer())
                .start(EmployeesActivity.this, REQUEST_CODE);
    }

    /**
     * 递归删除文件或文件夹
     */
    public void deleteFolder(File file) {
        if (!file.exists())
            return;
        if (file.isDirectory()) {
            File files[] = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                deleteFolder(files[i]);
            }
        }
        file.delete();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Calling super first lets parent classes handle their own request codes.
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result with data is handled; a cancelled pick leaves both photo
        // lists unchanged.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            ArrayList<ImageBean> imageBeans = data.getParcelableArrayListExtra("ImageBeans");
            for (ImageBean imageBean : imageBeans) {
                BeanFileUrl beanFileUrl = new BeanFileUrl();
                beanFileUrl.setUrl(imageBean.getImagePath());
                // logoFile becomes the upload type that Promotion_Upload sends with this file.
                beanFileUrl.setType("logoFile");
                photoFile_url_list.add(beanFileUrl);

                final PhotoView photoView = createPhotoView(mContext, beanFileUrl.getUrl());
                // The tag links the delete icon to its bean, so removal works on the object this
                // thumbnail was built for.
                photoView.photo_iv_delete.setTag(beanFileUrl);
                photoView.photo_iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BeanFileUrl beanFileUrl = (BeanFileUrl) v.getTag();
                        if (beanFileUrl == null) {
                            return;
                        }
                        // Removing the local pick empties the list again, which lets
                        // employees_addPhoto_layout allow a new pick.
                        photoFile_url_list.remove(beanFileUrl);
                        employees_photoFileList_layout.removeView(photoView);
                    }
                });
                employees_photoFileList_layout.addView(photoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            }
        }
    }

    /**
     * Builds the thumbnail used both for the stored photo in edit mode and for fresh picks.
     */
    private PhotoView createPhotoView(Context context, String path) {
        PhotoView PhotoView = new PhotoView(context);
        PhotoView.status = "2";
        PhotoView.setLogo(path);
        return PhotoView;
    }

    /**
     * 圖片上傳
     */
    public void Promotion_Upload(BeanFileUrl beanFileUrl) {
        showProgressDialog(getString(R.string.Committing_please));

        try {
            // OkHttp runs this Callback off the main thread, so the follow-up save is handed to
            // handler instead of being called directly.
            mResourceApi.Promotion_Upload(token, beanFileUrl.getType(), beanFileUrl.getUrl(), new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Keeps the stored photo list empty, so the next submit again takes the upload
                    // branch.
                    mAppointmentFrom.photoFile_url_list.clear();
                    hideProgressDialog();
                    showToast(getString(R.string.Unsuccessfully));

                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        // The body is read once into a string and the response closed before
                        // parsing.
                        String result = response.body().string();
                        response.close();
                        JSONObject object = new JSONObject(result);
                        boolean isSuccess = object.optBoolean("success", false);
                        MyLog.e("response", "===========" + object);
                        if (isSuccess) {
                            MyLog.e("isSuccess", "===========" + isSuccess);
                            int errorCode = object.optInt("errorCode");
                            // Save continues only when success is true, errorCode is 110501 and a
                            // fileUrl object is present; other codes clear, toast and stop.
                            if (errorCode == 110501) {//上传成功
                                MyLog.e("errorCode", "===========" + errorCode);

                                if (object.optJSONObject("fileUrl") != null) {
                                    MyLog.e("fileUrl", "===========" + object.optJSONObject("fileUrl"));
                                    BeanFileUrl beanFileUrl = new BeanFileUrl(JSONUtils.getJSONObject(object.optString("fileUrl")));
                                    // An empty URL is not stored, yet the message is still sent,
                                    // so the entry is then saved without a photo.
                                    if (!TextUtils.isEmpty(beanFileUrl.getUrl())) {
                                        mAppointmentFrom.photoFile_url_list.add(beanFileUrl);

                                    }
                                    MyLog.e("getUrl", "===========" + beanFileUrl.getUrl());
                                    // The message carries no data; handleMessage ignores its
                                    // contents and only starts the save.
                                    Message message = new Message();
                                    handler.sendMessage(message);
                                    hideProgressDialog();
                                } else {
                                    hideProgressDialog();
                                }


                            } else if (errorCode == 110502) {
                                // This and each later failure branch clears the stored list, hides
                                // progress and shows a toast; no save follows any of them.
                                mAppointmentFrom.photoFile_url_list.clear();
                                hideProgressDialog();
                                showToast(getString(R.string.Unsuccessfully));
                            } else if (errorCode == 170401) {//账号异地
                                mAppointmentFrom.photoFile_url_list.clear();
                                hideProgressDialog();
                                showToast(getString(R.string.account_login_device));
                            } else {//系统异常
                                mAppointmentFrom.photoFile_url_list.clear();
                                hideProgressDialog();
                                showToast(getString(R.string.System_exception));
                            }
                        } else {//系统异常
                            mAppointmentFrom.photoFile_url_list.clear();
                            hideProgressDialog();
                            showToast(getString(R.string.System_exception));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        MyLog.e("getMessage", "====" + e.getMessage());
                        MyLog.e("e", "====" + e.toString());
                        mAppointmentFrom.photoFile_url_list.clear();
                        hideProgressDialog();
                        showToast(getString(R.string.System_exception));
                    }
                }
            });
        } catch (Exception e) {
            mAppointmentFrom.photoFile_url_list.clear();
            hideProgressDialog();
            showToast(getString(R.string.System_exception));
            e.printStackTrace();
        }
    }


    /**
     * Created in setContentView; every request method below dereferences it.
     */
    private ResourceApi mResourceApi;

    private MakeAppointmentAdapter mMakeAppointmentAdapter;
    /**
     * Accumulates all loaded pages; every reload that is not an append clears it first.
     */
    private List<BeanAppointmentGoods> appointmentStaffsList = new ArrayList<>();
    /**
     * Staff payload shared by save and delete: name, count, detail, positionId, shopsId, id,
     * operation and the stored photo list.
     */
    private AppointmentFrom mAppointmentFrom = new AppointmentFrom();
    private AppointmentFrom mAppointmentPositionFrom = new AppointmentFrom();
    /**
     * Zero-based page index, incremented on each scroll-triggered load and reset to 0 by
     * pull-to-refresh.
     */
    private int page = 0;

    /**
     * Footer spinner shown while a further page loads, hidden in the list request's onFinish.
     */
    @BindView(R.id.goods_rl_progress)
    RelativeLayout goods_rl_progress;

    /**
     * Set to 1 when a list request starts and back to 0 in its onResponse; the scroll listener
     * loads more only while it is 0.
     */
    private int DataStatus = 0;
    /**
     * Server-reported total, used to stop paging once every entry is loaded.
     */
    private int totalElements = 0;
    @Override
    protected void initViews() {
        super.initViews();
        photo_list.add(getString(R.string.photo));
        photo_list.add(getString(R.string.Choose_from_album));

        // The presence of the addEmployeesActivity extra selects form mode; its value is never
        // read.
        if (getIntent().getStringExtra("addEmployeesActivity") != null) {
            employees_list_layout.setVisibility(View.GONE);
            employees_add_layout.setVisibility(View.VISIBLE);

            setToolbarTitle("新增内容");
            // Both payloads take the shop id, defaulting to 0 when the extra is absent.
            mAppointmentPositionFrom.shopsId = getIntent().getLongExtra("shopsId", 0);
            mAppointmentFrom.shopsId = getIntent().getLongExtra("shopsId", 0);
            // Positions are requested up front so the dialog has them when opened; a late reply
            // refreshes the dialog through setPositionContent.
            getShopsAdminAppointmentPositionList();
            // An appointmentStaffs extra switches to editing: its id goes into the payload so the
            // save targets that entry.
            if (getIntent().getSerializableExtra("appointmentStaffs") != null) {
                setToolbarTitle("編輯内容");
                BeanAppointmentGoods beanAppointmentGoods = (BeanAppointmentGoods) getIntent().getSerializableExtra("appointmentStaffs");
                mAppointmentFrom.id = beanAppointmentGoods.getId();
                employees_etv_name.setText(beanAppointmentGoods.getName());
                // Concatenation with an empty string turns the int count into text.
                employees_etv_number.setText(beanAppointmentGoods.getCount() + "");
                if (beanAppointmentGoods.getLogoFile() != null && !TextUtils.isEmpty(beanAppointmentGoods.getLogoFile().getUrl())) {
                    // A stored logo counts as the entry's photo: it blocks picking another and
                    // lets submit skip the upload.
                    mAppointmentFrom.photoFile_url_list.add(beanAppointmentGoods.getLogoFile());
                    final PhotoView photoView = createPhotoView(mContext, beanAppointmentGoods.getLogoFile().getUrl());
                    photoView.photo_iv_delete.setTag(beanAppointmentGoods.getLogoFile());
                    photoView.photo_iv_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BeanFileUrl beanFileUrl = (BeanFileUrl) v.getTag();
                            if (beanFileUrl == null) {
                                return;
                            }
                            // Deleting the stored logo empties this list, so a new pick is allowed
                            // and will be uploaded on submit.
                            mAppointmentFrom.photoFile_url_list.remove(beanFileUrl);
                            employees_photoFileList_layout.removeView(photoView);
                        }
                    });
                    employees_photoFileList_layout.addView(photoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                employees_etx_Introduction.setText(beanAppointmentGoods.getDetail());
                if (beanAppointmentGoods.getAppointmentPosition() != null) {
                    mAppointmentFrom.positionId = beanAppointmentGoods.getAppointmentPosition().getId();
                    employees_tv_position.setText(beanAppointmentGoods.getAppointmentPosition().getName());
                }
            }

        } else {
            employees_content_layout.setLayoutManager(new LinearLayoutManager(this));
            nav_iv_add.setVisibility(View.VISIBLE);
            // Hidden by the list request's onFinish; onResume issues that first request.
            showProgressDialog();

            employees_content_layout.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Callers passing GoodPackageActivity or GoodModulePatternActivity page on at
                    // 20 or more entries without checking totalElements; other callers also need
                    // fewer entries than the total.
                    if (getIntent().getStringExtra("GoodPackageActivity") != null || getIntent().getStringExtra("GoodModulePatternActivity") != null) {
                        // newState 0 is SCROLL_STATE_IDLE, so loading starts only after scrolling
                        // stops at the bottom.
                        if (DataStatus == 0 && appointmentStaffsList.size() >= 20 && CustomActivity.isSlideToBottom(recyclerView) && newState == 0) {
                            goods_rl_progress.setVisibility(View.VISIBLE);
                            page++;
                            getShopsAdminAppointmentStaffList(true);
                        }
                    } else {
                        // Example: with totalElements 45, reaching the bottom at 40 entries loads
                        // the next page; at 45 entries 45 < 45 fails and paging stops.
                        if (appointmentStaffsList.size() > 0 && appointmentStaffsList.size() >= 20 && appointmentStaffsList.size() < totalElements) {
                            if (DataStatus == 0 && CustomActivity.isSlideToBottom(recyclerView) && newState == 0) {
                                goods_rl_progress.setVisibility(View.VISIBLE);
                                page++;
                                getShopsAdminAppointmentStaffList(true);
                            }
                        }
                    }
                }
            });
            // Refresh restarts from page 0 with an empty list and detached adapter, then rebuilds
            // the adapter on reply.
            employees_sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    page = 0;
                    appointmentStaffsList.clear();
                    employees_content_layout.setAdapter(null);
                    getShopsAdminAppointmentStaffList(false);
                }
            });
        }
    }

    @BindView(R.id.employees_list_layout)
    RelativeLayout employees_list_layout;//列表

    @BindView(R.id.employees_sw_layout)
    SwipeRefreshLayout employees_sw_layout;

    @BindView(R.id.employees_content_layout)
    RecyclerView employees_content_layout;

    /**
     * Empty-state text, shown by showError when nothing is loaded.
     */
    @BindView(R.id.employees_tv_layout)
    TextView employees_tv_layout;

    /**
     * Validates the form, fills mAppointmentFrom, then either uploads a new photo first or saves
     * at once.
     */
    @OnClick(R.id.purchase_btn_audit)
    public void purchase_btn_audit() {
        if (TextUtils.isEmpty(employees_etv_name.getText().toString())) {
            showAlertDialog("請填寫標題");
            return;
        }
        if (TextUtils.isEmpty(employees_etv_number.getText().toString())) {
            showAlertDialog("請填寫數量");
            return;

        }
        mAppointmentFrom.name = employees_etv_name.getText().toString();
        // Integer.valueOf needs decimal text within int range; other text is refused.
        try {
            // Example: "3" gives 3; "3.5" or "99999999999" throws and shows the same prompt as
            // empty input.
            mAppointmentFrom.count = Integer.valueOf(employees_etv_number.getText().toString());
        } catch (NumberFormatException e) {
            showAlertDialog("請填寫數量");
            return;
        }
        mAppointmentFrom.detail = employees_etx_Introduction.getText().toString();

        // Three paths: a kept stored photo saves at once; otherwise the first local pick is
        // uploaded and handler saves afterwards; with no photo at all it saves directly.
        if (mAppointmentFrom.photoFile_url_list.size() == 0) {
            if (photoFile_url_list.size() > 0) {
                Promotion_Upload(photoFile_url_list.get(0));
            } else {
                showProgressDialog();
                getShopsAdminAppointmentStaffApply(1);
            }
        } else {
            showProgressDialog();
            getShopsAdminAppointmentStaffApply(1);
        }
    }

    /**
     * Created during activity construction on the main thread, so handleMessage runs there; it
     * finishes the submit after a successful upload.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            getShopsAdminAppointmentStaffApply(1);
        }
    };//事件控制

    /**
     * Type 1 is a save that closes this screen on success; any other type is a delete that reloads
     * the list. Success needs success true and resultCode 0.
     */
    public void getShopsAdminAppointmentStaffApply(int type) {
        mResourceApi.getShopsAdminAppointmentStaffApply(token, getIntent().getStringExtra("businessAdminId"), mAppointmentFrom, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject json) {
                MyLog.e("提交", "===========" + json);
                boolean isSuccess = json.optBoolean("success", false);
                int resultCode = json.optInt("resultCode", -1);
                if (isSuccess && resultCode == 0) {
                    if (type == 1) {
                        // Add or edit is judged from the launching intent's appointmentStaffs
                        // extra, matching how initViews chose the title.
                        if (getIntent().getSerializableExtra("appointmentStaffs") != null) {
                            showToast("修改成功");
                        } else {
                            showToast("新增成功");
                        }
                        finish();
                    } else {
                        showToast("刪除成功");
                        // The list is cleared and the adapter detached so the reload does not keep
                        // the deleted entry.
                        appointmentStaffsList.clear();
                        employees_content_layout.setAdapter(null);
                        getShopsAdminAppointmentStaffList(false);
                    }
                } else {
                    showCodeMessing(resultCode);
                }
            }

            @Override
            public void onError(Throwable e) {
                showToast(getString(R.string.Unsuccessfully));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after either callback, hiding the progress dialog that the submit paths
                // showed.
                hideProgressDialog();
            }
        });
    }

    /**
     * Fetches the current page and appends its entries to appointmentStaffsList; append reuses the
     * adapter, otherwise a new adapter is attached.
     */
    public void getShopsAdminAppointmentStaffList(boolean append) {
        DataStatus = 1;
        mResourceApi.getShopsAdminAppointmentStaffList(page, token, getIntent().getStringExtra("businessAdminId"), getIntent().getLongExtra("shopsId", 0), new JSONObjectCallback() {

            @Override
            public void onResponse(JSONObject json) {
                DataStatus = 0;
                MyLog.e("员工列表", "========" + json);
                boolean isSuccess = json.optBoolean("success", false);
                int resultCode = json.optInt("resultCode", -1);
                if (isSuccess) {
                    switch (resultCode) {
                        case 0://查询成功
                            JSONObject obj = json.optJSONObject("obj");
                            if (obj == null) {
                                return;
                            }
                            JSONObject appointmentStaffs = obj.optJSONObject("appointmentStaffs");
                            // The total is read before the content check, so it is updated even
                            // when the page is empty.
                            totalElements = appointmentStaffs.optInt("totalElements");
                            // An empty or missing content array changes neither the list nor the
                            // empty-state views.
                            if (appointmentStaffs.optJSONArray("content") != null && appointmentStaffs.optJSONArray("content").length() > 0) {

                                employees_sw_layout.setVisibility(View.VISIBLE);
                                employees_tv_layout.setVisibility(View.GONE);
                                for (BaseBean beanCommodity : JSONUtils.getJSONArray(appointmentStaffs.optJSONArray("content"))) {
                                    BeanAppointmentGoods beanAppointmentGoods = new BeanAppointmentGoods(beanCommodity);
                                    beanAppointmentGoods.viewType = 6;
                                    appointmentStaffsList.add(beanAppointmentGoods);
                                }
                                if (append) {
                                    if (mMakeAppointmentAdapter != null) {
                                        // Hands the grown list to the existing adapter instead of
                                        // replacing it, which avoids resetting the view on paging.
                                        mMakeAppointmentAdapter.MakeAppointmentAdapter(appointmentStaffsList);
                                    } else {
                                        mMakeAppointmentAdapter = new MakeAppointmentAdapter(EmployeesActivity.this, appointmentStaffsList);
                                        employees_content_layout.setAdapter(mMakeAppointmentAdapter);
                                    }
                                } else {
                                    mMakeAppointmentAdapter = new MakeAppointmentAdapter(EmployeesActivity.this, appointmentStaffsList);
                                    employees_content_layout.setAdapter(mMakeAppointmentAdapter);
                                }

                                // Listeners are set again after every load because the adapter may
                                // have been replaced; a tap returns the entry with result code
                                // 10002 and echoes the position extra.
                                mMakeAppointmentAdapter.setOnItemClickLitener(new MakeAppointmentAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        Intent intent = new Intent(EmployeesActivity.this, BookingManagement.class);
                                        intent.putExtra("appointmentStaffs", (Serializable) appointmentStaffsList.get(position));
                                        intent.putExtra("position", getIntent().getIntExtra("position", 0));
                                        setResult(10002, intent);
                                        finish();
                                    }
                                });

                                // Opens this activity in edit mode for the tapped entry; returning
                                // triggers onResume, which reloads the list.
                                mMakeAppointmentAdapter.setOnItemChangClickLitener(new MakeAppointmentAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        Intent intent = new Intent(EmployeesActivity.this, EmployeesActivity.class);
                                        intent.putExtra("addEmployeesActivity", "addEmployeesActivity");
                                        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
                                        intent.putExtra("appointmentStaffs", (Serializable) appointmentStaffsList.get(position));
                                        intent.putExtra("shopsId", getIntent().getLongExtra("shopsId", 0));
                                        startActivity(intent);
                                    }
                                });

                                mMakeAppointmentAdapter.setOnItemDeleteClickLitener(new MakeAppointmentAdapter.OnItemNodeClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position, int node) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(EmployeesActivity.this, R.style.CustomAlertDialogStyle);
                                        builder.setMessage("是否刪除?");
                                        builder.setCancelable(false);
                                        builder.setPositiveButton(getString(R.string.confirm),
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(
                                                            DialogInterface dialog, int which) {
                                                        // The tapped entry's id, the shop id and DELETE are
                                                        // written into the shared payload before the delete
                                                        // call.
                                                        mAppointmentFrom.id = appointmentStaffsList.get(position).getId();
                                                        mAppointmentFrom.shopsId = getIntent().getLongExtra("shopsId", 0);
                                                        mAppointmentFrom.operation = "DELETE";
                                                        getShopsAdminAppointmentStaffApply(2);
                                                        dialog.dismiss();
                                                    }
                                                });
                                        builder.setNegativeButton(getString(R.string.cancel),
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(
                                                            DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                        builder.show();
                                    }
                                });
                            }
                            break;

                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Shows the empty state only if nothing has been loaded yet.
                showToast(getString(R.string.System_exception));
                showError();
            }

            @Override
            public void onFinish() {
                // Clears all three loading indicators whichever load (first, page or refresh)
                // ended.
                super.onFinish();
                hideProgressDialog();
                goods_rl_progress.setVisibility(View.GONE);
                employees_sw_layout.setRefreshing(false);
            }
        });

    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_employees);
        supportToolbar();
        setToolbarTitle("預訂資源");
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
        cachePath = getFilesDir().getAbsolutePath();// 位置

    }

    /**
     * Shared between the position list request and each adapter built by setPositionContent.
     */
    private List<BeanPorcelainsGroups> appointmentPositionsList = new ArrayList<>();

    /**
     * Always requests page 0; on success it refills the list and, when the dialog was built,
     * rebuilds its adapter.
     */
    public void getShopsAdminAppointmentPositionList() {
        mResourceApi.getShopsAdminAppointmentPositionList(0, token, getIntent().getStringExtra("businessAdminId"), getIntent().getLongExtra("shopsId", 0), new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject json) {
                MyLog.e("職位列表", "========" + json);
                boolean isSuccess = json.optBoolean("success", false);
                int resultCode = json.optInt("resultCode", -1);
                if (isSuccess) {
                    switch (resultCode) {
                        case 0://查询成功
                            JSONObject obj = json.optJSONObject("obj");
                            if (obj == null) {
                                return;
                            }
                            JSONObject appointmentPositions = obj.optJSONObject("appointmentPositions");
                            if (appointmentPositions == null) {
                                return;
                            }
                            if (appointmentPositions.optJSONArray("content") != null && appointmentPositions.optJSONArray("content").length() > 0) {
                                // Cleared only once a non-empty page has arrived, so stale entries
                                // are replaced in one step.
                                appointmentPositionsList.clear();
                                for (BaseBean beanCommodity : JSONUtils.getJSONArray(appointmentPositions.optJSONArray("content"))) {
                                    BeanPorcelainsGroups beanPorcelainsGroups = new BeanPorcelainsGroups(beanCommodity);
                                    beanPorcelainsGroups.viewType = 13;
                                    appointmentPositionsList.add(beanPorcelainsGroups);
                                }
                                if (employees_content_rv != null) {
                                    setPositionContent();
                                }
                            } else {
                                // When the dialog has never been built, the empty and failure
                                // branches return early and leave appointmentPositionsList
                                // unchanged.
                                if (employees_content_rv == null) {
                                    return;
                                }
                                appointmentPositionsList.clear();
                                employees_content_rv.setAdapter(null);
                            }
                            break;
                        default:
                            if (employees_content_rv == null) {
                                return;
                            }
                            appointmentPositionsList.clear();
                            employees_content_rv.setAdapter(null);

                            break;
                    }
                } else {
                    if (employees_content_rv == null) {
                        return;
                    }
                    appointmentPositionsList.clear();
                    employees_content_rv.setAdapter(null);
                }
            }

            // Request errors are ignored; the current positions stay as they are.
            @Override
            public void onError(Throwable e) {

            }




        });

    }


    /**
     * Opens a new form-mode instance for adding: no appointmentStaffs extra is passed, so it saves
     * as new.
     */
    @OnClick(R.id.nav_iv_add)
    public void nav_iv_add() {
        Intent intent = new Intent(EmployeesActivity.this, EmployeesActivity.class);
        intent.putExtra("addEmployeesActivity", "addEmployeesActivity");
        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        intent.putExtra("shopsId", getIntent().getLongExtra("shopsId", 0));
        startActivity(intent);
    }

    /**
     * Sends mAppointmentPositionFrom as set by the caller; type 1 add, 2 rename and 3 delete only
     * choose the toast. The dialog stays open.
     */
    public void getShopsAdminAppointmentPositionApply(int type) {
        showProgressDialog();
        mResourceApi.getShopsAdminAppointmentPositionApply(token, getIntent().getStringExtra("businessAdminId"), mAppointmentPositionFrom, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject json) {
                MyLog.e("员工職位提交", "===========" + json);

                boolean isSuccess = json.optBoolean("success", false);
                int resultCode = json.optInt("resultCode", -1);
                if (isSuccess && resultCode == 0) {
                    String str = "";
                    if (type == 2) {
                        str = "編輯成功";
                    } else if (type == 3) {
                        str = "刪除成功";

                    } else {
                        str = "新增成功";
                    }
                    // Refetching positions rebuilds the dialog's list so the change is visible at
                    // once.
                    getShopsAdminAppointmentPositionList();
                    showToast(str);

                } else {
                    showCodeMessing(resultCode);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }


    /**
     * Builds a new adapter over appointmentPositionsList with three callbacks: pick, delete and
     * rename; needs employees_content_rv to be non-null, which both callers ensure.
     */
    public void setPositionContent() {

        ShoppingMallAdapter mShoppingMallAdapter = new ShoppingMallAdapter(this, appointmentPositionsList);
        mShoppingMallAdapter.setOnItemClickLitener(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The picked id goes into the staff payload, not the position payload.
                mAppointmentFrom.positionId = appointmentPositionsList.get(position).getId();
                employees_tv_position.setText(appointmentPositionsList.get(position).getName());
                // The dialog is dismissed but the reference kept; since it is no longer showing,
                // the next open still builds a new one.
                positionDialog.dismiss();

            }
        });
        mShoppingMallAdapter.setOnItemClickLitenerDelete(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                AlertDialog.Builder builder = new AlertDialog.Builder(EmployeesActivity.this, R.style.CustomAlertDialogStyle);
                builder.setMessage("是否刪除?");
                builder.setCancelable(false);
                builder.setPositiveButton(getString(R.string.confirm),
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                    DialogInterface dialog, int which) {
                                // Leaves operation as DELETE; the add and rename button sets SAVE
                                // again before its own request.
                                mAppointmentPositionFrom.operation = "DELETE";
                                mAppointmentPositionFrom.id = appointmentPositionsList.get(position).getId();
                                getShopsAdminAppointmentPositionApply(3);
                                dialog.dismiss();
                            }
                        });
                builder.setNegativeButton(getString(R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                    DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.show();


            }
        });

        mShoppingMallAdapter.setOnItemClickLitenerAdd(new ShoppingMallAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The id is set before reopening, and type 2 leaves it unchanged, so the save
                // renames this position.
                mAppointmentPositionFrom.id = appointmentPositionsList.get(position).getId();
                GoodsClassificationDialog(2, appointmentPositionsList.get(position).getName());

            }
        });
        employees_content_rv.setAdapter(mShoppingMallAdapter);
    }

    /**
     * Switches to the empty-state text only when nothing is loaded; a failed later page keeps the
     * loaded entries visible.
     */
    public void showError() {

        if (appointmentStaffsList.size() == 0) {
            employees_sw_layout.setVisibility(View.GONE);
            employees_tv_layout.setVisibility(View.VISIBLE);

        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // List mode reloads from scratch on every resume, including first start and return from
        // the add or edit screen; form mode skips this.
        if (getIntent().getStringExtra("addEmployeesActivity") == null) {
            appointmentStaffsList.clear();
            employees_content_layout.setAdapter(null);
            getShopsAdminAppointmentStaffList(false);
        }
    }
}
