/*
 * Lets the user pick up to six promotion images by camera or gallery, enter a title, description
 * and theme, and then submit the promotion after uploading the images. Picked images go into
 * logo_url_list, which also drives the thumbnail row and the large preview. Deletions and the
 * six-image cap keep the list and the views in step. On submit, local images are uploaded one at a
 * time through BoothUpload, and each result is appended to logo_url_list_. A handler message then
 * moves on to the next image, and once every image has a result the form goes out through
 * BoothPronotionApply. Themes are fetched at start-up into themeList, after a fixed "無" entry that
 * means no theme.
 */
package com.lannoro.yp.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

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
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanBooths;
import com.lannoro.yp.model.BeanFileUrl;
import com.lannoro.yp.model.BoothForm;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.ui.PhotoView;
import com.lannoro.yp.util.JSONUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class ConventionPromotionReleaseActivity extends CustomActivity {

    @BindView(R.id.promotion_photo_layout)
    FrameLayout promotion_photo_layout;
    @BindView(R.id.photo_thumbnail_content)
    RowLayout photo_thumbnail_content;
    @BindView(R.id.photo_thumbnail_layout)
    LinearLayout photo_thumbnail_layout;
    @BindView(R.id.photo_thumbnail_iv)
    ImageView photo_thumbnail_iv;
    @BindView(R.id.promotion_detail)
    EditText promotion_detail;
    @BindView(R.id.promotion_titile)
    EditText promotion_titile;
    @BindView(R.id.promotion_theme)
    TextView promotion_theme;

    /**
     * Created in setContentView and used by every request method; cancelled and set to null in
     * onDestroy.
     */
    private ResourceApi mResourceApi;
    /**
     * Labels for the source sheet, which reports the first as 1 (camera) and the second as 2
     * (gallery).
     */
    private List<String> photolist = new ArrayList<>();
    /**
     * Directory handed to the picker: the files dir for gallery picks and the external cache dir
     * for camera shots. The files dir is wiped in onDestroy.
     */
    private String cachePath;
    /**
     * Index 0 is an empty entry standing for the add button, which is also view 0 of
     * photo_thumbnail_content, until both are removed at the cap. Picked images follow the slot,
     * and both the upload loop and the thumbnail read from the first image.
     */
    private List<BeanFileUrl> logo_url_list = new ArrayList<>();
    /**
     * Upload results in upload order, one per image, and becomes the form's logo_url_list. Any
     * upload failure clears it so the next submit restarts the chain. It is kept after a complete
     * chain, so a later submit sends it again without uploading.
     */
    private List<BeanFileUrl> logo_url_list_ = new ArrayList<>();
    /**
     * Passed to the picker in ImagePicker and checked in onActivityResult to recognise the
     * picker's result.
     */
    private final int REQUEST_CODE = 111;
    /**
     * Same value as Activity.RESULT_OK.
     */
    private final int RESULT_OK = -1;
    /**
     * Cap on logo_url_list including the add slot. When a pick brings the size to 7, the slot is
     * dropped, which leaves at most 6 images.
     */
    private int logo_number = 7;
    /**
     * 0 when picking through the add tile or the empty placeholder, so the image is appended. 1
     * when picking through the large preview, so the image is inserted at index 1 and the whole
     * thumbnail row is rebuilt.
     */
    private int PhotoStatus = 0;
    /**
     * Index 0 is the fixed "無" entry added in initViews, and server themes follow it.
     */
    private List<BeanBooths> themeList = new ArrayList<>();


    /**
     * Callers pass an empty url for the add tile and wire its mq_rl_add. With a real url they wire
     * its photo_iv_delete instead.
     */
    private PhotoView createPhotoView(Context context, String url) {
        PhotoView peerView = new PhotoView(context);
        peerView.status = "2";
        peerView.setLogo(url);
        return peerView;
    }

    /**
     * 1 while index 0 holds the add slot, 0 once the slot was removed at the cap.
     */
    private int firstImageIndex() {
        return TextUtils.isEmpty(logo_url_list.get(0).getUrl()) ? 1 : 0;
    }

    /**
     * Collects the chosen theme id from promotion_theme_layout. At submit it also gets the title,
     * the description and the upload results.
     */
    private BoothForm mBoothForm = new BoothForm();

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_convention_promotion_release);
        supportToolbar();
        setToolbarTitle(getString(R.string.Publish_promotion));
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    /**
     * TextUtils.isEmpty on these literals is always false, so the result is always a 4:3 crop with
     * 1200 by 900 output.
     */
    private ImagePickerCropParams getCropParams() {
        int aspectX = TextUtils.isEmpty("4") ? 1 : Integer.valueOf("4");
        int aspectY = TextUtils.isEmpty("3") ? 1 : Integer.valueOf("3");
        int width = TextUtils.isEmpty("1200") ? 1 : Integer.valueOf("1200");
        int height = TextUtils.isEmpty("900") ? 1 : Integer.valueOf("900");
        return new ImagePickerCropParams(aspectX, aspectY, width, height);
    }

    /**
     * Seeds the sheet labels and the "無" theme. init_logo then puts the add slot at index 0 of
     * both the list and the row, and the theme fetch starts.
     */
    @Override
    protected void initViews() {
        super.initViews();
        cachePath = getFilesDir().getAbsolutePath();
        photolist.add(getString(R.string.photo));
        photolist.add(getString(R.string.Choose_from_album));
        BeanBooths beanBooths = new BeanBooths();
        beanBooths.setTitle("無");
        themeList.add(beanBooths);

        init_logo();

        //获取主题
        initViewData();

    }

    /**
     * Inserts an empty bean at index 0 together with an add tile as view 0, which keeps list and
     * row aligned. initPhoto calls it too, to restore the slot after the cap removed it.
     */
    public void init_logo() {
        BeanFileUrl beanFileUrl = new BeanFileUrl();
        logo_url_list.add(0, beanFileUrl);
        PhotoView photoView = createPhotoView(mContext, "");
        photoView.mq_rl_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refuses to open the picker when getAvailMemory reports under 10, which the
                // message calls 10M.
                if (getAvailMemory() < 10) {
                    showAlertDialog("您的可用内存小於10M,請釋放內存後使用此功能！");
                } else {
                    // Picks made through the add tile are appended to the list rather than
                    // inserted at index 1.
                    PhotoStatus = 0;
                    PhotoDialog();
                }
            }
        });
        photo_thumbnail_content.addView(photoView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Needs at least one image, since size 1 is the slot alone, and a non-empty title. The
     * description and theme may be left empty.
     */
    @OnClick({R.id.promotion_btn_audit})
    public void promotion_btn_audit() {
        if (logo_url_list.size() <= 1) {
            showToast(getString(R.string.Please_picture));
            return;
        }
        if (TextUtils.isEmpty(this.promotion_titile.getText().toString())) {
            showToast("請輸入優惠標題");
            return;
        }
        // With no earlier results, the chain starts at the first image. An image that already has an
        // http or https address is taken over without uploading and only advances the handler.
        if (logo_url_list_.size() == 0) {
            // Starts at the first image whether or not the slot is present. The 1 left behind by a
            // failed chain is replaced here, which matters once the cap has removed the slot.
            logoIndex = firstImageIndex();
            if (logo_url_list.size() > 1) {
                if (logo_url_list.get(logoIndex).getUrl().startsWith("http://") || logo_url_list.get(logoIndex).getUrl().startsWith("https://")) {
                    logo_url_list_.add(logo_url_list.get(logoIndex));
                    handler.sendEmptyMessage(1);
                } else {
                    HousingUpload(logo_url_list.get(logoIndex).getUrl());
                }
            }
        } else {
            // Results of a finished chain are reused, so nothing is uploaded again.
            BoothPronotionApply();
        }
    }

    //----------------------------------------------------图片上传------------------------------------------------------
    int logoIndex = 1;
    /**
     * Drives the upload chain one image at a time. Each message means one more entry was added to
     * logo_url_list_, so logoIndex moves to the next slot. Example with [add slot, a, b]: a is
     * uploaded (index 1), then index 2 uploads b, then index 3 is past the end and the 2 results
     * match the 2 images, so the index resets to 1 and the form is submitted. If the count does not match,
     * nothing is submitted.
     */
    private Handler handler = new Handler() {
        // The no-argument Handler binds to the thread that built it, which for this field is the
        // main thread. Posts from the OkHttp callback therefore bring control back to the main
        // thread before the next upload or the submit.
        @Override
        public void handleMessage(Message msg) {
            logoIndex++;
            if (logoIndex < logo_url_list.size()) {
                HousingUpload(logo_url_list.get(logoIndex).getUrl());
            } else if (logo_url_list.size() - firstImageIndex() == logo_url_list_.size()) {
                logoIndex = 1;
                hideProgressDialog();
                BoothPronotionApply();
            }
        }
    };

    /**
     * 发布优惠
     */
    public void BoothPronotionApply() {
        // Both language fields get the same title text, and both description fields get the same
        // detail text.
        mBoothForm.shortTitleCn = promotion_titile.getText().toString();
        mBoothForm.shortTitleEn = promotion_titile.getText().toString();
        mBoothForm.descriptionCn = promotion_detail.getText().toString();
        mBoothForm.descriptionEn = promotion_detail.getText().toString();
        mBoothForm.logo_url_list = logo_url_list_;
        showProgressDialog(getString(R.string.Committing_please));
        // Sent with the same "code" intent extra that HousingUpload uses for each upload.
        mResourceApi.BoothPronotionApply(mBoothForm, getIntent().getStringExtra("code"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable ex) {
                showToast(getString(R.string.Unsuccessfully));
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "=========" + response);
                //判断
                if (response.optBoolean("success", false)) {
                    // Success needs both success true and errorCode 0. A missing errorCode
                    // defaults to 112399 and counts as a failure.
                    if (response.optInt("errorCode", 112399) == 0) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(ConventionPromotionReleaseActivity.this, R.style.CustomAlertDialogStyle);
                        builder.setMessage(getString(R.string.Successful_submission_));
                        // Not cancellable, so the only way out is the confirm button, which closes
                        // the activity.
                        builder.setCancelable(false);
                        builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    } else {
                        showToast(getString(R.string.Unsuccessfully));
                    }
                } else {
                    showToast(getString(R.string.Unsuccessfully));
                }
            }

            @Override
            public void onFinish() {
                // Hides the progress dialog shown at the start of this method, whatever the
                // outcome.
                hideProgressDialog();
            }
        });
    }

    /**
     * 图片上传，已是网络地址的图片直接加入结果列表
     *
     * @param path
     */
    public void HousingUpload(String path) {
        // The choice is made from the entry at logoIndex, not from path. Callers always pass that
        // entry's url, so the two agree.
        if (!logo_url_list.get(logoIndex).getUrl().startsWith("http://")
                && !logo_url_list.get(logoIndex).getUrl().startsWith("https://")) {
            // Shown for each upload. It is hidden on failure, or by the handler once all results
            // are in.
            showProgressDialog("數據提交中，請稍後");
            mResourceApi.BoothUpload(getIntent().getStringExtra("code"), path, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Each failure path resets the index and clears partial results, so the next
                    // submit starts the chain again from the first image.
                    logoIndex = 1;
                    logo_url_list_.clear();
                    hideProgressDialog();
                    showToast(getString(R.string.Unsuccessfully));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        // The body is read fully into a string before the response is closed.
                        String result = response.body().string();
                        response.close();
                        JSONObject jsonObject = new JSONObject(result);
                        boolean success = jsonObject.optBoolean("success", false);
                        MyLog.e("response", "===========" + jsonObject);
                        if (success) {
                            // fileUrl holds the server's file object. It is parsed into a new bean
                            // typed "photo", whatever type the local entry had.
                            BaseBean jsonObject_ = JSONUtils.getJSONObject(jsonObject.optString("fileUrl"));
                            BeanFileUrl beanFileUrl = new BeanFileUrl(jsonObject_);
                            beanFileUrl.setType("photo");
                            logo_url_list_.add(beanFileUrl);
                            // Posts a message instead of starting the next upload here, so each
                            // step continues through the handler.
                            handler.sendEmptyMessage(1);
                        } else {
                            logoIndex = 1;
                            logo_url_list_.clear();
                            hideProgressDialog();
                            showToast(getString(R.string.Unsuccessfully));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        logoIndex = 1;
                        logo_url_list_.clear();
                        hideProgressDialog();
                        showToast(getString(R.string.System_exception));
                    }
                }
            });
        } else {
            // An entry that already has a web address is taken over unchanged and still counts
            // toward the handler's tally.
            logo_url_list_.add(logo_url_list.get(logoIndex));
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this activity's picker request with a confirmed result and a non-null intent is
        // handled.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && null != data) {
            ArrayList<ImageBean> resultList = data.getParcelableArrayListExtra("ImageBeans");
            for (int i = 0; i < resultList.size(); i++) {
                BeanFileUrl beanfileUrl = new BeanFileUrl();
                beanfileUrl.setUrl(resultList.get(i).getImagePath());
                // The first image added while the list holds only the slot is typed "logo", and
                // later ones "photo".
                beanfileUrl.setType((logo_url_list.size() == 1) ? "logo" : "photo");
                if (PhotoStatus == 0) {
                    logo_url_list.add(beanfileUrl);
                } else {
                    // From the large preview the new image goes right after the slot, so it
                    // becomes the first image and the one the preview shows.
                    logo_url_list.add(1, beanfileUrl);
                }

                // Example: slot plus five images plus this one makes 7, so the slot entry and its
                // tile at view 0 are both removed. That leaves six images and no add tile.
                if (logo_url_list.size() == logo_number) {
                    logo_url_list.remove(0);
                    photo_thumbnail_content.removeViewAt(0);
                }

                // Called after the cap check so the preview and tiles see the list as it now
                // stands.
                initPhotoView(beanfileUrl);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels requests still in flight and drops the api so no later call uses it.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        // Deletes everything under the app's files dir, including gallery picks written to
        // cachePath, and then the directory itself.
        deleteFolder(getFilesDir().getAbsoluteFile());
        super.onDestroy();
    }

    /**
     * Depth-first: a directory's children are deleted before the directory, because File.delete
     * fails on a non-empty directory. A missing path does nothing.
     */
    public void deleteFolder(File path) {
        if (!path.exists()) {
            return;
        }
        if (path.isDirectory()) {
            File[] files = path.listFiles();
            for (int i = 0; i < files.length; i++) {
                deleteFolder(files[i]);
            }
        }
        //能够走到这里，肯定是：空文件夹（文件为空），或者文件
        path.delete();
    }

    @OnClick({R.id.photo_thumbnail_iv})
    public void photo_thumbnail_iv() {
        // Picks from the large preview are inserted at index 1 and the row is rebuilt, as handled
        // in onActivityResult and initPhotoView.
        PhotoStatus = 1;
        PhotoDialog();
    }

    //图片显示
    public void initPhotoView(BeanFileUrl beanFileUrl) {
        if (beanFileUrl != null) {
            // Size 2 means the first image was just added next to the slot. The preview then
            // replaces the empty placeholder and shows the first image.
            if (logo_url_list.size() == 2 || PhotoStatus == 1) {
                photo_thumbnail_layout.setVisibility(View.VISIBLE);
                promotion_photo_layout.setVisibility(View.GONE);
                String url = logo_url_list.get(firstImageIndex()).getUrl();
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    Glide.with(this).load(url).asBitmap().into(photo_thumbnail_iv);
                } else {
                    url = "file://" + url;
                    Glide.with(this).load(url).asBitmap().into(photo_thumbnail_iv);
                }

            }

            // After an insert at index 1 the tiles no longer match list order, so the row is
            // rebuilt from the whole list. An empty entry at index 0 becomes the add tile.
            if (PhotoStatus == 1) {
                photo_thumbnail_content.removeAllViews();
                for (int i = 0; i < logo_url_list.size(); i++) {
                    if (i == 0 && TextUtils.isEmpty(logo_url_list.get(0).getUrl())) {
                        PhotoView photoView = createPhotoView(mContext, "");
                        photoView.mq_rl_add.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (getAvailMemory() < 10) {
                                    showAlertDialog("您的可用内存小於10M,請釋放內存後使用此功能！");
                                } else {
                                    PhotoStatus = 0;
                                    PhotoDialog();
                                }
                            }
                        });

                        photo_thumbnail_content.addView(photoView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    } else {
                        PhotoView finalPhotoView = createPhotoView(mContext, logo_url_list.get(i).getUrl());
                        finalPhotoView.photo_iv_delete.setTag(logo_url_list.get(i));
                        finalPhotoView.photo_iv_delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The tag holds the bean itself, so removal is by object. It stays
                                // correct even after earlier deletions have shifted indexes.
                                BeanFileUrl beanFileUrl = (BeanFileUrl) v.getTag();
                                if (beanFileUrl == null) {
                                    return;
                                }
                                logo_url_list.remove(beanFileUrl);
                                // removeViewInLayout skips the layout request, so requestLayout
                                // and invalidate follow to redraw the row.
                                photo_thumbnail_content.removeViewInLayout(finalPhotoView);
                                photo_thumbnail_content.requestLayout();
                                photo_thumbnail_content.invalidate();
                                initPhoto();
                            }
                        });
                        photo_thumbnail_content.addView(finalPhotoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                }
            } else {
                // On an append only the new tile is added, at the end, matching its position in
                // the list.
                PhotoView peerView = createPhotoView(mContext, beanFileUrl.getUrl());
                peerView.photo_iv_delete.setTag(beanFileUrl);
                peerView.photo_iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BeanFileUrl beanFileUrl = (BeanFileUrl) v.getTag();
                        if (beanFileUrl == null) {
                            return;
                        }
                        logo_url_list.remove(beanFileUrl);
                        photo_thumbnail_content.removeView(peerView);
                        initPhoto();
                    }
                });
                photo_thumbnail_content.addView(peerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    //选择图片来源
    public void PhotoDialog() {
        // Without the camera permission, permissions are requested with code 1 and the sheet is
        // not shown in this call. Android 13 and up also asks for READ_MEDIA_IMAGES.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissions(new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            } else {
                requestPermissions(new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }

        } else {
            ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this).builder()
                    .addSheetItem(photolist, ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // Sheet items are numbered from 1 in photolist order, so 1 is
                                    // the camera label and 2 is the gallery label.
                                    if (which == 1) {//拍照
                                        cachePath = getExternalCacheDir().getAbsolutePath();
                                        applyWritePermission();
                                    } else if (which == 2) {//图库选择
                                        // On Android 13 and up the gallery also needs
                                        // READ_MEDIA_IMAGES. If it is missing, it is requested and
                                        // the picker is not opened.
                                        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                                                && ContextCompat.checkSelfPermission(ConventionPromotionReleaseActivity.this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                                            requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 1);
                                        } else {
                                            cachePath = getFilesDir().getAbsolutePath();
                                            ImagePicker(ImagePickType.SINGLE, false);
                                        }
                                    }
                                }
                            });

            actionSheetDialog.show();
        }

    }

    /**
     * The picker always takes one image and always crops it to the getCropParams shape. isCrop
     * only sets needCamera, and both callers pass false.
     */
    public void ImagePicker(ImagePickType imagePickType, boolean isCrop) {
        new ImagePicker()
                .pickType(imagePickType)
                .maxNum(1)
                .needCamera(isCrop)
                .cachePath(cachePath)
                .doCrop(getCropParams())
                .displayer(new YourDisplayer())
                .start(this, REQUEST_CODE);
    }

    /**
     * Opens the picker in camera-only mode when external storage is mounted and the camera
     * permission is held. Otherwise it requests permissions (33 is Android 13) or shows a toast
     * that storage is missing.
     */
    public void applyWritePermission() {
        boolean isSDPresent = hasSdcard();
        String[] permissions = {Manifest.permission
                .CAMERA, Manifest.permission
                .WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        int version = Build.VERSION.SDK_INT;
        if (isSDPresent) {
            if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                //先判断有没有权限
                ImagePicker(ImagePickType.ONLY_CAMERA, false);
            } else {
                //申请授权
                if (version >= 33) {
                    requestPermissions(new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                } else {
                    requestPermissions(new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                }
            }

        } else {
            Toast.makeText(this, "設備沒有SD卡", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * "mounted" is the value of Environment.MEDIA_MOUNTED, so this is true only when external
     * storage is mounted with read and write access.
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        return state.equals("mounted");
    }

    //删除图片后刷新图片显示
    public void initPhoto() {
        // Runs after a deletion. Below the cap with images left, it refreshes the preview from
        // index 1 and restores the add slot if the cap had removed it. With no images left, it
        // shows the empty placeholder.
        if (logo_url_list.size() < logo_number) {
            if (logo_url_list.size() > 1) {
                photo_thumbnail_layout.setVisibility(View.VISIBLE);
                promotion_photo_layout.setVisibility(View.GONE);
                String url = logo_url_list.get(1).getUrl();
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    Glide.with(this).load(url).asBitmap().into(photo_thumbnail_iv);
                } else {
                    url = "file://" + url;
                    Glide.with(this).load(url).asBitmap().into(photo_thumbnail_iv);
                }

                // An empty url at index 0 means the slot is still present. Only a filled index 0
                // needs init_logo.
                if (TextUtils.isEmpty(logo_url_list.get(0).getUrl())) {
                } else {
                    init_logo();
                }
            } else {
                // Size 0 means the slot was gone and the last image was removed, so the slot is
                // restored. Size 1 is the slot alone.
                if (logo_url_list.size() != 1) {
                    init_logo();
                }
                photo_thumbnail_layout.setVisibility(View.GONE);
                promotion_photo_layout.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick({R.id.promotion_photo_layout})
    public void promotion_photo_layout() {
        // The empty placeholder appends its pick, as the add tile does.
        PhotoStatus = 0;
        PhotoDialog();
    }

    @OnClick({R.id.promotion_theme_layout})
    public void promotion_theme_layout() {
        // themeList always holds at least the "無" entry added in initViews, so this check passes.
        if (themeList.size() > 0) {
            ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this).builder()
                    .addSheetItemBooths(themeList, ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // Items are numbered from 1. Item 1 is "無" and stores -1 for
                                    // no theme; any other number minus 1 indexes themeList, so for
                                    // example 3 picks the second server theme.
                                    mBoothForm.boothEventId = which == 1 ? -1 : themeList.get(which - 1).getId();
                                    promotion_theme.setText(themeList.get(which - 1).getTitle());
                                }
                            });
            actionSheetDialog.show();
        }
    }

    public void initViewData() {
        // Sends the "ID" intent extra. Errors are ignored, which leaves only "無" to choose.
        mResourceApi.BoothEvents(getIntent().getStringExtra("ID"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable ex) {
            }

            @Override
            public void onResponse(JSONObject response) {
                if (response.optBoolean("success", false)) {
                    // Entries from the "bootEvents" array are appended after "無" in server order.
                    // A failed response or a missing array adds nothing.
                    if (response.optJSONArray("bootEvents") != null) {
                        List<BaseBean> datas = JSONUtils.getJSONArray(response.optString("bootEvents"));
                        if (datas != null) {
                            for (BaseBean item : datas) {
                                BeanBooths beanBooths = new BeanBooths(item);
                                themeList.add(beanBooths);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Glide-backed loader the picker uses for its own previews. It sizes images to the requested
     * width and height and caches everything on disk.
     */
    public class YourDisplayer implements IImagePickerDisplayer {

        @Override
        public void display(Context context, String path, ImageView imageView, int width, int height) {
            Glide.with(context).load(path).asBitmap().override(width, height).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }

        @Override
        public void display(Context context, String path, ImageView imageView, int placeholder, int error, int width, int height) {
            Glide.with(context).load(path).asBitmap().placeholder(placeholder).error(error).override(width, height).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }
    }

}
