package com.lannoro.yp.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.utils.IImagePickerDisplayer;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanFileUrl;
import com.lannoro.yp.model.BeanHouses;
import com.lannoro.yp.model.HouseForm;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.util.JSONUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class NewHousingActivity extends BusinessBaseActivity {

    @BindView(R.id.housing_add_layout)
    LinearLayout housing_add_layout;

    @BindView(R.id.housing_content_layout)
    ScrollView housing_content_layout;

    @BindView(R.id.housing_name_tv)
    TextView housing_name_tv;

    @BindView(R.id.housing_tv_fullTitle)
    EditText housing_tv_fullTitle;

    @BindView(R.id.housing_etx_address)
    EditText housing_etx_address;

    @BindView(R.id.housing_etx_liaisonsName)
    EditText housing_etx_liaisonsName;

    @BindView(R.id.housing_etx_phone)
    EditText housing_etx_phone;


    @BindView(R.id.housing_survey_etx)
    EditText housing_survey_etx;


    @BindView(R.id.housing_measureArea_etx)
    EditText housing_measureArea_etx;

    @BindView(R.id.housing_price_etx)
    EditText housing_price_etx;

    @BindView(R.id.housing_deposit_etx)
    EditText housing_deposit_etx;


    @BindView(R.id.housing_measureArea_etx_)
    EditText housing_measureArea_etx_;

    @BindView(R.id.shops_office_price_etx)
    EditText shops_office_price_etx;

    private ResourceApi mResourceApi;

    private HouseForm mHouseForm = new HouseForm();

    private String cachePath;

    private List<String> photolist = new ArrayList<>();

    private List<String> TagList = new ArrayList<>();


    private List<BeanFileUrl> logo_url_list = new ArrayList<>();

    private List<BeanFileUrl> logo_url_list_ = new ArrayList<>();

    private List<BeanHouses> rental_list = new ArrayList<>();


    private double latitude;

    private double longitude;

    private long areaId;

    private int saveStatus;


    public void Back() {

        // Close the screen when editing an existing listing (ID extra present) or when already on
        // the type chooser (typeView 0). Otherwise return to the chooser, reset typeView and swap
        // which layout is visible.
        if (getIntent().getStringExtra("ID") != null || mHouseForm.typeView == 0) {

            finish();
        } else {

            setToolbarTitle(getString(R.string.Add_source));

            mHouseForm.typeView = 0;

            housing_add_layout.setVisibility(View.VISIBLE);
            housing_content_layout.setVisibility(View.GONE);
        }


    }


    public void HousingUpload(String Id, String flag) {
        if (logo_url_list.get(i).getUrl().startsWith("http://") || logo_url_list.get(i).getUrl().startsWith("https://")) {
            logo_url_list_.add(logo_url_list.get(i));
            handler.sendEmptyMessage(1);
        } else {
            showProgressDialog("\u6578\u64da\u63d0\u4ea4\u4e2d\uff0c\u8acb\u7a0d\u5f8c");
            mResourceApi.HousingUpload(token, Id, flag, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                    // On failure the accumulated upload list is cleared, so a retry starts from an
                    // empty list.
                    i = 1;
                    logo_url_list_.clear();
                    hideProgressDialog();
                    showToast(getString(R.string.Unsuccessfully));

                }

                @Override
                public void onResponse(Call call, Response response) {

                    try {
                        // The body is read into a string before the response is closed, because a
                        // closed body can no longer be read.
                        String json = response.body().string();
                        response.close();
                        JSONObject o = new JSONObject(json);
                        boolean result = o.optBoolean("success", false);

                        Log.e("response", "===========" + o);
                        if (result) {


                            // One handler message 1 is sent per returned file URL, each after that
                            // URL has been added to logo_url_list_.
                            for (BaseBean aBean : JSONUtils.getJSONArray(o.optString("fileUrls"))) {

                                BeanFileUrl aBean_ = new BeanFileUrl(aBean);
                                aBean_.setType("photo");

                                logo_url_list_.add(aBean_);

                                handler.sendEmptyMessage(1);
                            }


                        }
                    } catch (Exception e) {

                        e.printStackTrace();
                        i = 1;
                        logo_url_list_.clear();
                        hideProgressDialog();
                        showToast(getString(R.string.System_exception));

                    }
                }
            });

        }

    }
    int i;
    private Handler handler;


    /**
     * maxNum(1) limits the picker to a single image. The result returns to this activity under
     * request code 111.
     */
    public void ImagePicker(ImagePickType pickType, boolean needCamera) {
        //自定义的显示类
        IImagePickerDisplayer displayer = new YourDisplayer();

        ImagePicker picker = new ImagePicker();
        picker.pickType(pickType)
                .maxNum(1)//设置可选最大值
                .needCamera(needCamera)
                .cachePath(cachePath)
                .doCrop(getCropParams())//配置自定义裁剪参数，参考方法定义
                .displayer(displayer)//设置自定义图片显示类
                .start(this, 111);
    }


    /**
     * The action sheet is shown only once CAMERA is granted. Otherwise permissions are requested
     * with code 1, adding READ_MEDIA_IMAGES on API 33 (TIRAMISU) and above, where that permission
     * exists.
     */
    public void PhotoDialog() {

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {


            new ActionSheetDialog(this).builder()
                    .addSheetItem(photolist, ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {


                                    // Item 1 uses the external cache dir and goes through
                                    // applyWritePermission. Item 2 opens the gallery picker with
                                    // the internal files dir as cache.
                                    if (which == 1) {
                                        cachePath
                                                = getExternalCacheDir().getAbsolutePath();
                                        applyWritePermission();


                                    } else if (which == 2) {


                                        // On API 33 and above, gallery access needs
                                        // READ_MEDIA_IMAGES. Without it the permissions are
                                        // requested and no picker opens on this tap.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                                            if (ContextCompat.checkSelfPermission(NewHousingActivity.this,
                                                    Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {

                                                cachePath
                                                        = getFilesDir().getAbsolutePath();

                                                ImagePicker(ImagePickType.SINGLE, false);

                                            } else {

                                                String[] PERMISSIONS = {
                                                        Manifest.permission.READ_MEDIA_IMAGES,
                                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                        Manifest.permission.READ_EXTERNAL_STORAGE};
                                                NewHousingActivity.this.requestPermissions(PERMISSIONS, 1);

                                            }


                                        } else {
                                            cachePath
                                                    = getFilesDir().getAbsolutePath();

                                            ImagePicker(ImagePickType.SINGLE, false);


                                        }


                                    }


                                }
                            }).show();


        } else {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                String[] PERMISSIONS = {
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE};
                requestPermissions(PERMISSIONS, 1);

            } else {
                String[] PERMISSIONS = {
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE};
                requestPermissions(PERMISSIONS, 1);
            }

        }


    }


    public void SaveHousing() {

        // Contact details are handled only when no businessAdminId extra is present. They are
        // stored in preferences only when a name was entered.
        if (getIntent().getStringExtra("businessAdminId") == null) {

            if (!TextUtils.isEmpty(housing_etx_liaisonsName.getText().toString())) {
                SharedPreferencesManager.setHousingLiaisons(this, housing_etx_liaisonsName.getText().toString(), housing_etx_phone.getText().toString());
            }

        }


        // The uploaded image list and rental list replace the form's lists only when non-empty.
        // Otherwise whatever the form already holds is kept.
        if (logo_url_list_.size() > 0) {

            mHouseForm.logo_url_list = logo_url_list_;

        }


        if (rental_list.size() > 0) {

            mHouseForm.rental_list = rental_list;
        }

        // Only the fields for the current language ("TC", else EN) are written. The other
        // language's fields on the form stay as they were.
        if (CustomApplication.getLanguage().equals("TC")) {
            mHouseForm.buildingNameTC = housing_name_tv.getText().toString().toString();
            mHouseForm.titleTC = housing_tv_fullTitle.getText().toString();
            mHouseForm.addressTC = housing_etx_address.getText().toString();

            mHouseForm.descriptionTC = housing_survey_etx.getText().toString();


        } else {
            mHouseForm.buildingNameEN = housing_name_tv.getText().toString().toString();
            mHouseForm.titleEN = housing_tv_fullTitle.getText().toString();
            mHouseForm.addressEN = housing_etx_address.getText().toString();

            mHouseForm.descriptionEN = housing_survey_etx.getText().toString();

        }




        // The Id is put on the form only when an ID extra is present and no status extra is. When
        // status is set, the form is sent without an Id.
        if (getIntent().getStringExtra("status") == null && getIntent().getStringExtra("ID") != null) {


            mHouseForm.Id = getIntent().getStringExtra("ID");
        }
        if (getIntent().getStringExtra("businessAdminId") == null) {

            mHouseForm.liaisons = housing_etx_liaisonsName.getText().toString();

            mHouseForm.phone = housing_etx_phone.getText().toString();
        }
        // Coordinates and area id are always copied. If they were never assigned, they keep the
        // Java default of 0.
        mHouseForm.latitude = latitude;

        mHouseForm.longitude = longitude;

        mHouseForm.areaId = areaId;

        // Types 1, 4 and 5 take the area from one field, while types 2 and 3 use a second field
        // and their own price input. Any other typeView leaves measureArea and price as they were.
        if (mHouseForm.typeView == 1 ||
                mHouseForm.typeView == 4 ||
                mHouseForm.typeView == 5) {

            mHouseForm.measureArea = housing_measureArea_etx.getText().toString();

        } else if (mHouseForm.typeView == 2 || mHouseForm.typeView == 3) {

            mHouseForm.measureArea = housing_measureArea_etx_.getText().toString();



            if (!TextUtils.isEmpty(shops_office_price_etx.getText().toString())) {

                // An empty field leaves the earlier price on the form untouched. An entered 0 is
                // sent as -1 and any other number as-is, e.g. "0" gives -1 and "2500" gives 2500.
                mHouseForm.price = Integer.valueOf(shops_office_price_etx.getText().toString()) == 0 ? -1 : Integer.valueOf(shops_office_price_etx.getText().toString());
            }


        }

        if (mHouseForm.typeView == 1) {

            if (!TextUtils.isEmpty(housing_price_etx.getText().toString())) {

                // Same rule as the shop/office price, but read from the residential price field
                // when typeView is 1.
                mHouseForm.price = Integer.valueOf(housing_price_etx.getText().toString()) == 0 ? -1 : Integer.valueOf(housing_price_etx.getText().toString());
            }


        } else if (mHouseForm.typeView == 4 ||
                mHouseForm.typeView == 5) {

            if (!TextUtils.isEmpty(housing_deposit_etx.getText().toString())) {

                // When typeView is 4 or 5, the price comes from the deposit field, again with 0
                // mapped to -1.
                mHouseForm.price = Integer.valueOf(housing_deposit_etx.getText().toString()) == 0 ? -1 : Integer.valueOf(housing_deposit_etx.getText().toString());
            }


        }



        // Tags are joined with commas, e.g. ["a","b","c"] gives "a,b,c". While the result is still
        // empty, each tag replaces it, so ["", "b"] gives "b". hotTags is always reset, so removed
        // tags do not survive a resave.
        if (TagList.size() > 0) {
            mHouseForm.hotTags = "";
            for (int i = 0; i < TagList.size(); i++) {

                if (TextUtils.isEmpty(mHouseForm.hotTags)) {
                    mHouseForm.hotTags = TagList.get(i);
                } else {
                    mHouseForm.hotTags = mHouseForm.hotTags + "," + TagList.get(i);

                }
            }

        } else {

            mHouseForm.hotTags = "";
        }

        showProgressDialog(this.getString(R.string.Committing_please));
        mResourceApi.getHouseApply(token, getIntent().getStringExtra("businessAdminId"), mHouseForm, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject o) {

                Log.e("response", "=============" + o);

                boolean result = o.optBoolean("success", false);

                if (result) {
                    // A missing errorCode defaults to 112399, which shows the same
                    // system-exception message as the default branch.
                    int errorCode = o.optInt("errorCode", 112399);

                    // The app's files directory is wiped on every response with success true,
                    // before errorCode is checked. The gallery branch of PhotoDialog uses this
                    // directory as the picker cache.
                    File file = getFilesDir().getAbsoluteFile();
                    deleteFolder(file);


                    switch (errorCode) {

                        case 0:

                            // Broadcast so that receivers of this action can refresh listing data
                            // after a successful save.
                            Intent intent = new Intent("UPDATE_REALESTATE_INFO");
                            sendBroadcast(intent);


                            // saveStatus only chooses which success message is shown. Both dialogs
                            // are non-cancellable, so the user must press confirm. Confirm closes
                            // this screen and, when the status extra equals the literal below,
                            // also finishes HousingDetailActivity through its static context.
                            if(saveStatus!=1) {

                                AlertDialog.Builder builder = new AlertDialog.Builder(NewHousingActivity.this, R.style.CustomAlertDialogStyle);
                                builder.setMessage(getString(R.string.Save_successfully));
                                builder.setCancelable(false);
                                builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {


                                        NewHousingActivity.this.finish();
                                        if (getIntent().getStringExtra("status") != null)
                                        {
                                            if (getIntent().getStringExtra("status").equals("重新发起")) {

                                                ((Activity) HousingDetailActivity.context).finish();
                                            }

                                        }
                                        dialog.dismiss();

                                    }
                                });


                                builder.show();
                            }
                            else
                            {

                                AlertDialog.Builder builder = new AlertDialog.Builder(NewHousingActivity.this, R.style.CustomAlertDialogStyle);
                                builder.setMessage(getString(R.string.Successful_submission_));
                                builder.setCancelable(false);
                                builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {


                                        NewHousingActivity.this.finish();
                                        if (getIntent().getStringExtra("status") != null)
                                        {
                                            if (getIntent().getStringExtra("status").equals("重新发起")) {

                                                ((Activity) HousingDetailActivity.context).finish();
                                            }

                                        }
                                        dialog.dismiss();

                                    }
                                });


                                builder.show();

                            }



                            break;


                        case 112301:
                            showAlertDialog("商戶不存在");

                            break;

                        case 112304:
                            showAlertDialog("不存在该操作");
                            break;

                        case 112310:
                            showAlertDialog("授權用戶不存在");
                            break;

                        case 113002:
                            showAlertDialog("房產信息不存在");

                            break;


                        case 113003:
                            showAlertDialog("房產信息已提交");

                            break;

                        case 113004:
                            showAlertDialog("状态不正确");

                            break;


                        case 113005:
                            showAlertDialog("当日最大发布量");

                            break;
                        case 113006:
                            showAlertDialog("当月最大发布量");

                            break;


                        // This code sends the user to the login screen after the toast.
                        case 170401:

                            showToast(getString(R.string.account_login_device));
                            IntentBuilder.startLoginActivity(NewHousingActivity.this);

                            break;


                        case 112399:

                            showAlertDialog(getString(R.string.System_exception));
                            break;


                        default:

                            showAlertDialog(getString(R.string.System_exception));
                            break;


                    }
                } else {

                    showAlertDialog(getString(R.string.System_exception));
                }

            }

            // The progress dialog is hidden here rather than in onResponse or onError.
            @Override
            public void onFinish() {

                hideProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                showToast(getString(R.string.Unsuccessfully));
            }


        });


    }

    /**
     * Glide loads each image as a bitmap resized to the requested view size. DiskCacheStrategy.ALL
     * keeps both the source and the resized copy on disk.
     */
    public class YourDisplayer implements IImagePickerDisplayer {

        @Override
        public void display(Context context, String path, ImageView imageView, int width, int height) {
            //使用Glide加载图片
            Glide.with(context)
                    .load(path)
                    .asBitmap()
                    .override(width, height)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }

        @Override
        public void display(Context context, String path, ImageView imageView, int placeHolder, int floor, int width, int heigth) {
            //使用Glide加载图片
            Glide.with(context)
                    .load(path)
                    .asBitmap()
                    .placeholder(placeHolder)
                    .error(floor)
                    .override(width, heigth)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }
}
