/*
 * Shows a merchant's business details for editing and sends the edited form back to the server.
 * After the layout and map are set up, the cached business id drives a detail request. Its
 * response fills the contact fields, the addresses, a single map marker, the opening-hour rows and
 * the facade and logo photo strips. Each photo list keeps an empty placeholder at index 0,
 * mirrored by an add tile at child 0 of its layout, until the strip reaches its limit. Submitting
 * first uploads any local facade files, then a local logo, and only then sends the form, each step
 * starting the next from its success callback. Opening hours are edited in place on
 * mDetail.openHour through a two-step dialog and then redrawn as rows.
 */
package com.lannoro.yp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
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
import com.lannoro.yp.adapter.HoursAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.Consts;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanFileUrl;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.MerchantsInfoForm;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.PhotoView;
import com.lannoro.yp.ui.wheelview.WheelView;
import com.lannoro.yp.util.DialogUtils;
import com.lannoro.yp.util.JSONUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Fields marked BindView are injected by ButterKnife, so they hold views only after binding, which
 * needs the layout set in setContentView.
 */
public class MerchantsInformationActivity extends CustomActivity {
    @BindView(R.id.btn_nav_save)
    FancyButton btn_nav_save;
    @BindView(R.id.mq_tv_name)
    TextView mq_tv_name;
    @BindView(R.id.mq_etv_contact)
    ClearEditText mq_etv_contact;
    @BindView(R.id.mq_etv_contact_phone)
    ClearEditText mq_etv_contact_phone;
    @BindView(R.id.mq_etv_contact_email)
    ClearEditText mq_etv_contact_email;
    @BindView(R.id.photo_facade_content)
    RowLayout photo_facade_content;
    @BindView(R.id.photo_logo_content)
    RowLayout photo_logo_content;
    @BindView(R.id.mq_tx_address)
    TextView mq_tx_address;
    @BindView(R.id.mq_tx_addressEN)
    TextView mq_tx_addressEN;
    @BindView(R.id.mq_etx_address)
    ClearEditText mq_etx_address;
    @BindView(R.id.mq_etx_addressEN)
    ClearEditText mq_etx_addressEN;
    @BindView(R.id.mq_btn_address)
    Button mq_btn_address;
    @BindView(R.id.mq_OpenHour_content)
    LinearLayout mq_OpenHour_content;
    @BindView(R.id.mq_tv_OpenHour)
    TextView mq_tv_OpenHour;
    @BindView(R.id.mq_iv_hours)
    ImageView mq_iv_hours;
    @BindView(R.id.mq_btn_hours)
    Button mq_btn_hours;
    @BindView(R.id.mq_switch_btn)
    SwitchButton mq_switch_btn;
    @BindView(R.id.mq_sv_)
    ScrollView mq_sv_;
    @BindView(R.id.mq_ll_time)
    LinearLayout mq_ll_time;
    @BindView(R.id.mq_tv_subCategories)
    TextView mq_tv_subCategories;
    @BindView(R.id.mq_ll_OpenHour)
    LinearLayout mq_ll_OpenHour;
    @BindView(R.id.mq_map_address)
    Button mq_map_address;
    /**
     * Found by id in initInstance rather than bound, and it must receive the lifecycle calls
     * forwarded there and in onDestroy.
     */
    TextureMapView mMapView;
    /**
     * Stays null when the layout has no info_map view, because initInstance returns before
     * assigning it.
     */
    protected AMap aMap;
    private UiSettings settings;
    private RollerDialog rollerDialog;
    /**
     * Weekday names with Monday first; hours_dialog maps position 0 to monRange through position 6
     * to sunRange, so this order must match that switch.
     */
    private List<String> Range = new ArrayList<>();
    /**
     * Hour strings for the two hour wheels, filled in initViews so that entry i is hour i.
     */
    private List<String> when = new ArrayList<>();
    /**
     * Minute strings for the two minute wheels, where entry i is minute i.
     */
    private List<String> points = new ArrayList<>();
    /**
     * 0 while opening hours show as text and 1 while the rows are open for editing; mq_btn_hours
     * toggles it, and switching all-day on resets it.
     */
    private int hours_status = 0;
    /**
     * 0 while the addresses show as text and 1 while their edit fields are open; mq_btn_address
     * toggles it.
     */
    private int address_status = 0;

    /**
     * Markers currently on the map; the list is cleared before each new marker is added, so at
     * most one location pin shows.
     */
    private ArrayList<Marker> currentMarkers = new ArrayList<>();

    /**
     * Removes each marker from the map before emptying the list, because dropping the references
     * alone would leave the old pins drawn.
     */
    private void clearMarkers() {
        int size = currentMarkers.size();
        for (int i = 0; i < size; i++) {
            currentMarkers.get(i).remove();
        }
        currentMarkers.clear();
    }

    /**
     * Request code for the image picker, checked in onActivityResult.
     */
    private final int REQUEST_CODE = 111;
    /**
     * Holds the same value as Activity.RESULT_OK, -1, and shadows that inherited constant.
     */
    private final int RESULT_OK = -1;
    private String businessId;
    private ResourceApi mResourceApi;
    /**
     * Action-sheet entries in order, take a photo then choose from album; PhotoDialog matches taps
     * 1 and 2 against this order.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Photo lists sent with the form under the keys "facadePhotoes" and "logo"; the submit path
     * refills them before Business_apply reads the map.
     */
    private Map<String, List<BeanFileUrl>> map = new HashMap<>();
    private List<BeanFileUrl> facadePhotoes = new ArrayList<>();
    /**
     * Facade entries shown in photo_facade_content, with local paths and remote URLs mixed. While
     * the strip is below its limit, index 0 is an empty placeholder that matches the add tile at
     * child 0.
     */
    private List<BeanFileUrl> facade_url_list = new ArrayList<>();
    /**
     * Facade entries with remote URLs ready to send. Rebuilt from facade_url_list on each submit
     * tap and extended with the URLs that Business_Upload returns.
     */
    private List<BeanFileUrl> facade_url_list_ = new ArrayList<>();
    /**
     * Logo entries shown in photo_logo_content; the list holds the placeholder until a logo is
     * picked or loaded, and then holds just that logo.
     */
    private List<BeanFileUrl> logo_url_list = new ArrayList<>();
    /**
     * The logo entry to send, left empty when no logo is set; cleared at the start of each submit
     * tap.
     */
    private List<BeanFileUrl> logo_url_list_ = new ArrayList<>();
    /**
     * Gets latitude and longitude from the detail response or the map picker; Business_apply fills
     * in the other fields.
     */
    private MerchantsInfoForm mMerchantsInfoForm = new MerchantsInfoForm();
    /**
     * The loaded business. The hours dialog and the row delete icons edit its openHour in place,
     * and Business_apply sends it as it stands.
     */
    private Business mDetail;
    /**
     * Index of the logo checked and sent. It is never changed in this class, so it names the same
     * entry as the get(0) calls beside it.
     */
    private int logoIndex = 0;
    /**
     * Set by whichever add tile was tapped, so onActivityResult knows which strip receives the
     * picked image.
     */
    private boolean isPickingFacade = true;
    /**
     * Reset to 0 on each submit tap and set to 1 once a local facade file is found.
     */
    private int bill_status = 0;
    /**
     * List size, placeholder included, at which the placeholder and add tile are dropped. It is 6
     * by default, so picking stops at five photos, and 2 for FREE listings, which allows one
     * photo.
     */
    private int facade_number = 6;
    /**
     * Directory handed to the image picker: the external cache directory for camera shots and the
     * app files directory for album picks.
     */
    private String cachePath;
    /**
     * Local facade entries still to upload, rebuilt on each submit tap.
     */
    public List<BeanFileUrl> fileUrls;

    @SuppressLint("NewApi")
    @Override
    protected void initViews() {
        super.initViews();
        // The toolbar save button is repurposed to open the history screen (see btn_nav_save).
        btn_nav_save.setVisibility(View.VISIBLE);
        btn_nav_save.setText(getString(R.string.History_));
        // Default picker cache; PhotoDialog overrides it for each image source.
        cachePath = getFilesDir().getAbsolutePath();
        list.add(getString(R.string.photo));
        list.add(getString(R.string.Choose_from_album));
        InputMethodManager imm = (InputMethodManager) getSystemService
                (Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mq_etv_contact.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        imm.hideSoftInputFromWindow(mq_etv_contact_phone.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        imm.hideSoftInputFromWindow(mq_etv_contact_email.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // The contact fields start out unfocusable so the keyboard does not open when the screen
        // appears; the click listeners below make each field focusable again once it is tapped.
        mq_etv_contact.setFocusable(false);
        mq_etv_contact_phone.setFocusable(false);
        mq_etv_contact_email.setFocusable(false);
        mq_etv_contact.setFocusableInTouchMode(false);
        mq_etv_contact_phone.setFocusableInTouchMode(false);
        mq_etv_contact_email.setFocusableInTouchMode(false);
        mq_etv_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mq_etv_contact.requestFocus();
                mq_etv_contact.setFocusable(true);
                mq_etv_contact.setFocusableInTouchMode(true);
            }
        });

        mq_etv_contact_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mq_etv_contact_phone.requestFocus();
                mq_etv_contact_phone.setFocusable(true);
                mq_etv_contact_phone.setFocusableInTouchMode(true);
            }
        });


        mq_etv_contact_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mq_etv_contact_email.requestFocus();
                mq_etv_contact_email.setFocusable(true);
                mq_etv_contact_email.setFocusableInTouchMode(true);
            }
        });

        // Only values below 9 get a leading zero, so i = 5 gives "05" while i = 9 gives "9"; the
        // minute loop below works the same way.
        for (int i = 0; i < 24; i++) {
            when.add(i < 9 ? "0" + String.valueOf(i) : String.valueOf(i));
        }

        for (int k = 0; k < 60; k++) {
            points.add(k < 9 ? "0" + String.valueOf(k) : String.valueOf(k));
        }

        Range.add(getString(R.string.Monday));
        Range.add(getString(R.string.Tuesday));
        Range.add(getString(R.string.Wednesday));
        Range.add(getString(R.string.Thursday));
        Range.add(getString(R.string.Friday));
        Range.add(getString(R.string.Saturday));
        Range.add(getString(R.string.Sunday));
        // Checked means open all day. The time editor closes and hours_status resets, so a later
        // tap on mq_btn_hours starts a fresh edit; unchecking only brings the change button back.
        mq_switch_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    hours_status = 0;
                    mq_ll_time.setVisibility(View.GONE);
                    mq_OpenHour_content.setVisibility(View.GONE);
                    mq_tv_OpenHour.setVisibility(View.VISIBLE);
                    mq_btn_hours.setVisibility(View.GONE);
                    mq_btn_hours.setText(getString(R.string.Change));
                } else {
                    mq_btn_hours.setVisibility(View.VISIBLE);
                }
            }
        });

        // Any scroll of the form hides the keyboard for all five text fields.
        mq_sv_.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Inputhide();
            }
        });
        // Each strip gets its placeholder entry and add tile first, and the detail response later
        // adds real photos behind them.
        init_facade();
        init_logo();
    }

    /**
     * Inserts the placeholder at index 0 of facade_url_list and the add tile at child 0, which
     * keeps list positions and view positions aligned. It runs at start-up and again whenever a
     * deletion leaves room and no placeholder is present.
     */
    public void init_facade() {
        BeanFileUrl data = new BeanFileUrl();
        facade_url_list.add(0, data);
        final PhotoView photoView = createPhotoView(mContext, "");
        photoView.mq_rl_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the free-memory reading is below 10, an alert is shown and the picker does
                // not open.
                double avail_memory = getAvailMemory();
                if (avail_memory < 10) {
                    showAlertDialog("您的可用内存小於10M,請釋放內存後使用此功能！");
                } else {
                    isPickingFacade = true;
                    PhotoDialog();
                }
            }
        });
        photo_facade_content.addView(photoView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Works like init_facade for the logo strip, using logo_url_list and setting isPickingFacade
     * to false.
     */
    public void init_logo() {
        BeanFileUrl data = new BeanFileUrl();
        logo_url_list.add(0, data);
        final PhotoView photoView = createPhotoView(mContext, "");
        photoView.mq_rl_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double avail_memory = getAvailMemory();
                if (avail_memory < 10) {
                    showAlertDialog("您的可用内存小於10M,請釋放內存後使用此功能！");
                } else {
                    isPickingFacade = false;
                    PhotoDialog();
                }

            }
        });
        photo_logo_content.addView(photoView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows the source sheet only when camera permission is already granted. Otherwise it requests
     * camera and storage permissions, plus READ_MEDIA_IMAGES on Android 13 and later, with request
     * code 1, and shows nothing on this tap.
     */
    public void PhotoDialog() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            new ActionSheetDialog(this).builder().addSheetItem(list, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    // Taps are matched from 1 in the order of list: 1 is the camera entry and 2 is
                    // the album entry.
                    if (which == 1) {
                        // Camera output goes to the external cache, set before
                        // applyWritePermission runs its storage and permission checks.
                        cachePath = getExternalCacheDir().getAbsolutePath();
                        applyWritePermission();
                    } else if (which == 2) {
                        // On Android 13 and later the album needs READ_MEDIA_IMAGES; without it
                        // the permission is requested and the picker does not open.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                                ContextCompat.checkSelfPermission(MerchantsInformationActivity.this,
                                        Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                            // Permission is not granted, request the permission
                            requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 1);
                            return;
                        }
                        cachePath = getFilesDir().getAbsolutePath();
                        // Picks a single image, with no camera tile in the album grid.
                        ImagePicker(ImagePickType.SINGLE, false);
                    }
                }
            }).show();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissions(new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        1);
            } else {
                requestPermissions(new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        1);
            }
        }
    }

    /**
     * Opens the camera-only picker when external storage is mounted and camera permission is held.
     * Otherwise it requests permissions, or shows a toast when no storage is mounted. Only
     * permissions[0], CAMERA, is checked before opening.
     */
    public void applyWritePermission() {
        int currentapiVersion = Build.VERSION.SDK_INT;
        String[] permissions = {android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};
        if (hasSdcard()) {
            if (ContextCompat.checkSelfPermission(this, permissions[0])
                    == PackageManager.PERMISSION_GRANTED) {
                ImagePicker(ImagePickType.ONLY_CAMERA, false);
            } else {
                if (currentapiVersion >= Build.VERSION_CODES.TIRAMISU) {
                    // Request for the necessary permissions
                    requestPermissions(new String[]{android.Manifest.permission.CAMERA,
                                    android.Manifest.permission.READ_MEDIA_IMAGES,
                                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    android.Manifest.permission.READ_EXTERNAL_STORAGE},
                            1);
                } else {
                    // Request for the necessary permissions
                    requestPermissions(new String[]{android.Manifest.permission.CAMERA,
                                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    android.Manifest.permission.READ_EXTERNAL_STORAGE},
                            1);
                }
            }
        } else {
            Toast.makeText(this, "設備沒有SD卡", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true only for the MEDIA_MOUNTED state, so storage that is read-only or removed
     * counts as absent.
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {  //    判断sd卡是否存在
            return true;
        }
        return false;
    }

    /**
     * Starts the picker for one image, cropped with getCropParams and stored under cachePath, with
     * thumbnails loaded through YourDisplayer; the result arrives in onActivityResult under
     * REQUEST_CODE.
     */
    public void ImagePicker(ImagePickType type, boolean needCamera) {
        ImagePicker imagePicker = new ImagePicker();
        //设置选择类型
        imagePicker.pickType(type);
        //设置开启拍照功能
        imagePicker.needCamera(needCamera);
        //设置选择图片的数量
        imagePicker.maxNum(1);
        // The picker reads cachePath here, so PhotoDialog must set it for the chosen source before
        // this call.
        imagePicker.cachePath(cachePath);
        //配置裁剪参数
        imagePicker.doCrop(getCropParams());
        //使用自定义的图片展示器
        imagePicker.displayer(new YourDisplayer());

        //调用开始选择图片
        imagePicker.start(MerchantsInformationActivity.this, REQUEST_CODE);
    }

    //---------------------------------自定义图片显示器
    public class YourDisplayer implements IImagePickerDisplayer {

        /**
         * Loads the path as a bitmap scaled to the requested size; DiskCacheStrategy.ALL caches
         * both the source and the resized result on disk.
         */
        @Override
        public void display(Context context, String path, ImageView imageView, int width, int height) {
            Glide.with(context)
                    .load(path)
                    .asBitmap()
                    .override(width, height)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }

        /**
         * Same load as above, with the caller's placeholder and error drawables.
         */
        @Override
        public void display(Context context, String path, ImageView imageView, int defaultResId, int errorResId, int width, int height) {
            Glide.with(context)
                    .load(path)
                    .asBitmap()
                    .placeholder(defaultResId)
                    .error(errorResId)
                    .override(width, height)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }

    /**
     * Each check below tests a non-empty literal, so the result is always a 4:3 crop with 1200 by
     * 900 output, and the defaults of 1 are never used.
     */
    private ImagePickerCropParams getCropParams() {
        int proportionX = 1;
        int proportionY = 1;
        int outPutX = 1;
        int outPutY = 1;

        if (!TextUtils.isEmpty("4")) {
            proportionX = Integer.valueOf("4");
        }
        if (!TextUtils.isEmpty("3")) {
            proportionY = Integer.valueOf("3");
        }
        if (!TextUtils.isEmpty("1200")) {
            outPutX = Integer.valueOf("1200");
        }
        if (!TextUtils.isEmpty("900")) {
            outPutY = Integer.valueOf("900");
        }

        return new ImagePickerCropParams(proportionX, proportionY, outPutX, outPutY);
    }


    /**
     * Sets the layout and toolbar and creates mResourceApi, which the detail request and every
     * submit call need.
     */
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_merchants_information);
        supportToolbar();
        setToolbarTitle(getString(R.string.Business_information_));
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    /**
     * Forwards onCreate to the map view, then sets up a static preview: the camera sits on
     * Consts.DEFAULT_POINT at zoom 17, with controls and all gestures turned off.
     */
    @Override
    protected void initInstance(Bundle savedInstanceState) {
        mMapView = (TextureMapView) findViewById(R.id.info_map);
        if (mMapView == null) {
            return;
        }
        mMapView.onCreate(savedInstanceState);
        // The null check keeps a repeated call from resetting the camera and settings.
        if (aMap == null) {
            aMap = mMapView.getMap();
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(MapUtils.convertToLatLng(Consts.DEFAULT_POINT), 17.0F));
            settings = aMap.getUiSettings();
            settings.setZoomControlsEnabled(false);
            settings.setScaleControlsEnabled(false);
            settings.setCompassEnabled(false);
            settings.setAllGesturesEnabled(false);
        }
    }

    /**
     * Reads the business id from the disk cache. A null value closes the screen; otherwise
     * BusinessDetail loads the data.
     */
    @Override
    protected void initData() {
        DiskCacheHelper.getString(this, "_businessId_ID", new RxSubscriber<String>(){
            @Override
            public void onValue(String value) {
                businessId = value;
                if(businessId == null){
                    finish();
                    return;
                }
                BusinessDetail();
            }

            @Override
            public void onComplete() {
            }
        });
    }


    /**
     * Loads the business and fills the screen; the progress dialog shown here is hidden in
     * onFinish.
     */
    public void BusinessDetail() {
        showProgressDialog();
        mResourceApi.Business_detail(token, businessId, "", new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showAlertDialog(R.string.message_network_error);
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("商户详情", "=====response=========" + response);
                // The screen changes only when success is true and a businesses object is present.
                boolean success = response.optBoolean("success", false);
                JSONObject businessesObject = response.optJSONObject("businesses");
                if (success && businessesObject != null) {
                    Business mBusiness = new Business();
                    mBusiness.decodingDetail(businessesObject);
                    MerchantsInformationActivity.this.mDetail = mBusiness;
                    // FREE listings allow one facade photo: with a limit of 2, the placeholder
                    // plus one photo reaches it.
                    if (mDetail.listingTypeAlias.equals("FREE")) {
                        facade_number = 2;
                    }
                    mq_tv_name.setText(mDetail.signName);
                    mq_etv_contact.setText(businessesObject.optString("liaisons"));
                    // optString returns an empty string for a missing key, so in that case these
                    // fields keep their current text.
                    if (!TextUtils.isEmpty(businessesObject.optString("phone"))) {
                        mq_etv_contact_phone.setText(businessesObject.optString("phone"));
                    }
                    if (!TextUtils.isEmpty(businessesObject.optString("email"))) {
                        mq_etv_contact_email.setText(businessesObject.optString("email"));
                    }

                    mq_tx_address.setText(mDetail.location.addressCn);
                    mq_tx_addressEN.setText(mDetail.location.addressEn);
                    mq_etx_address.setText(mDetail.location.addressCn);
                    mq_etx_addressEN.setText(mDetail.location.addressEn);

                    // Clears any earlier pin so the new marker is the only one.
                    clearMarkers();

                    // Seeds the form coordinates, which mq_map_address hands to the map picker and
                    // Business_apply sends with the form.
                    mMerchantsInfoForm.latitude = mDetail.location.latitude;
                    mMerchantsInfoForm.longitude = mDetail.location.longitude;
                    LatLng target = new LatLng(mDetail.location.latitude, mDetail.location.longitude);
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 17.0F));

                    MarkerOptions options = new MarkerOptions();
                    options.setInfoWindowOffset(0, 30);
                    Bitmap BMarker = BitmapFactory.decodeResource(mContext.getResources(),
                            R.drawable.claim_map_checkmark);
                    options.icon(BitmapDescriptorFactory.fromBitmap(BMarker));
                    options.position(target);
                    Marker marker = aMap.addMarker(options);
                    marker.showInfoWindow();
                    currentMarkers.add(marker);

                    // Known hours show as text together with the change button; otherwise the icon
                    // shows and the button is hidden.
                    if (!mDetail.openHour.getText_(MerchantsInformationActivity.this).equals("")) {
                        mq_ll_OpenHour.setVisibility(View.VISIBLE);
                        mq_tv_OpenHour.setText(mDetail.openHour.getText_(MerchantsInformationActivity.this));
                        mq_iv_hours.setVisibility(View.GONE);
                        mq_btn_hours.setVisibility(View.VISIBLE);
                    } else {
                        mq_iv_hours.setVisibility(View.VISIBLE);
                        mq_btn_hours.setVisibility(View.GONE);
                    }
                    // May fire the switch listener set in initViews, which hides the time editor
                    // when fullDay is true.
                    mq_switch_btn.setChecked(mDetail.openHour.fullDay);
                    // The logo is added behind the placeholder. Message 1 then finds a list of
                    // size 2, drops the placeholder and draws the logo.
                    BaseBean logoObject = JSONUtils.getJSONObject(businessesObject.optString("logo"));
                    if (logoObject != null) {
                        BeanFileUrl logoFileUrl = new BeanFileUrl(logoObject);
                        if (!TextUtils.isEmpty(logoFileUrl.getUrl())) {
                            logoFileUrl.setType("logo");
                            logo_url_list.add(logoFileUrl);
                            if (!TextUtils.isEmpty(logoFileUrl.getUrl())) {
                                // Drawing is posted to PotoHandler rather than done inside this
                                // callback.
                                PotoHandler.sendEmptyMessage(1);
                            }
                        }
                    }
                    // Each remote facade photo is appended. Only when the list is already at
                    // facade_number does a photo instead replace the first empty entry after index
                    // 0. For example, with the default limit of 6, two photos A and B give
                    // [placeholder, A, B].
                    List<BaseBean> remoteFacadePhotos = JSONUtils.getJSONArray(businessesObject.optString("facadePhotos"));
                    if (remoteFacadePhotos != null) {

                        for (BaseBean remoteFacadePhoto : remoteFacadePhotos) {
                            BeanFileUrl fileUrl = new BeanFileUrl(remoteFacadePhoto);
                            fileUrl.setType("facadePhotoes");
                            boolean isAdd = false;
                            if (facade_url_list.size() == facade_number) {
                                for (int i = 0; i < facade_url_list.size(); i++) {
                                    if (i>0&&TextUtils.isEmpty(facade_url_list.get(i).getUrl())) {
                                        facade_url_list.set(i, fileUrl);
                                        isAdd = true;
                                        break;
                                    }
                                }
                            }
                            if (!isAdd) {
                                facade_url_list.add(fileUrl);
                            }
                        }
                        // Message 2 removes the placeholder when the list is full and then draws
                        // the entries.
                        PotoHandler.sendEmptyMessage(2);
                    }

                    // Sub-category names are joined with commas, so names A and B give "A,B".
                    if (mDetail.subCategories != null && mDetail.subCategories.size() > 0) {
                        for (int i = 0; i < mDetail.subCategories.size(); i++) {
                            if (i == 0) {
                                mq_tv_subCategories.setText(mDetail.subCategories.get(i).name);
                            } else {
                                mq_tv_subCategories.setText(mq_tv_subCategories.getText().toString() + "," + mDetail.subCategories.get(i).name);
                            }
                        }

                    }
                }
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }

    /**
     * Built with the no-argument constructor on the thread that creates the activity, its main
     * thread, so messages 1 (logo) and 2 (facade) redraw the strips there through initPoto.
     */
    private Handler PotoHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    initPoto(logo_url_list, 1);
                    break;
                case 2:
                    initPoto(facade_url_list, 2);
                    break;
            }
        }

    };

    /**
     * When a strip reaches its limit (2 for the logo, facade_number for facades), drops the
     * placeholder entry and the add tile at child 0. It then draws the list's entries if any
     * remain.
     */
    public void initPoto(List<BeanFileUrl> explanatory_list, int index) {
        switch (index) {
            case 1:
                if (explanatory_list.size() == 2) {
                    explanatory_list.remove(0);
                    photo_logo_content.removeViewAt(0);
                }
                if (explanatory_list.size() > 0) {
                    initPhotoView_logo(null);
                }
                break;
            case 2:
                if (explanatory_list.size() == facade_number) {
                    explanatory_list.remove(0);
                    photo_facade_content.removeViewAt(0);
                }
                if (explanatory_list.size() > 0) {
                    initPhotoView_facade(null);
                }
                break;
        }
    }

    /**
     * With data, appends a tile for that one entry; with null, appends a tile for each entry whose
     * URL is non-empty. Each delete icon carries its entry as its tag, removes both entry and
     * tile, and always restores the placeholder through init_logo, since the strip holds at most
     * one logo.
     */
    public void initPhotoView_logo(BeanFileUrl data) {
        if (data != null) {
            PhotoView photoView = createPhotoView(mContext, data.getUrl());
            photoView.photo_iv_delete.setTag(data);
            photoView.photo_iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BeanFileUrl tag = (BeanFileUrl) v.getTag();
                    if (tag == null) {
                        return;
                    }
                    logo_url_list.remove(tag);
                    photo_logo_content.removeView(photoView);
                    init_logo();
                }
            });
            photo_logo_content.addView(photoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            for (int i = 0; i < logo_url_list.size(); i++) {
                if (!TextUtils.isEmpty(logo_url_list.get(i).getUrl())) {
                    PhotoView photoView = createPhotoView(mContext, logo_url_list.get(i).getUrl());
                    photoView.photo_iv_delete.setTag(logo_url_list.get(i));
                    photoView.photo_iv_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BeanFileUrl tag = (BeanFileUrl) v.getTag();
                            if (tag == null) {
                                return;
                            }
                            logo_url_list.remove(tag);
                            photo_logo_content.removeViewInLayout(photoView);
                            photo_logo_content.requestLayout();
                            photo_logo_content.invalidate();
                            init_logo();
                        }
                    });
                    photo_logo_content.addView(photoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                }
            }
        }

    }

    /**
     * Works like initPhotoView_logo for facades, except that a deletion restores the placeholder
     * only when the list has dropped below facade_number and has no placeholder, which is true
     * when the list is empty or index 0 holds a URL.
     */
    public void initPhotoView_facade(BeanFileUrl data) {

        if (data != null) {
            PhotoView photoView = createPhotoView(mContext, data.getUrl());
            photoView.photo_iv_delete.setTag(data);
            photoView.photo_iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BeanFileUrl tag = (BeanFileUrl) v.getTag();
                    if (tag == null) {
                        return;
                    }
                    facade_url_list.remove(tag);
                    photo_facade_content.removeView(photoView);
                    // For example, with a limit of 6 and five photos and no placeholder, deleting
                    // one leaves four with a URL at index 0, so init_facade adds the placeholder
                    // and add tile back.
                    if (facade_url_list.size() < facade_number) {
                        if (facade_url_list.size() > 0) {
                            if (!TextUtils.isEmpty(facade_url_list.get(0).getUrl())) {
                                init_facade();
                            }
                        } else {
                            init_facade();
                        }
                    }
                }
            });
            photo_facade_content.addView(photoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            // Index 0 is left undrawn when it still holds the placeholder from init_facade and
            // there is more than one entry. Otherwise the loop starts at 0 and draws each entry
            // whose URL is non-empty.
            int index = 0;
            if (facade_url_list.size() > 1 && TextUtils.isEmpty(facade_url_list.get(0).getUrl())) {
                index = 1;
            }
            for (int i = index; i < facade_url_list.size(); i++) {
                if (!TextUtils.isEmpty(facade_url_list.get(i).getUrl())) {
                    PhotoView photoView = createPhotoView(mContext, facade_url_list.get(i).getUrl());
                    photoView.photo_iv_delete.setTag(facade_url_list.get(i));
                    photoView.photo_iv_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BeanFileUrl tag = (BeanFileUrl) v.getTag();
                            if (tag == null) {
                                return;
                            }
                            facade_url_list.remove(tag);
                            photo_facade_content.removeViewInLayout(photoView);
                            photo_facade_content.requestLayout();
                            photo_facade_content.invalidate();
                            if (facade_url_list.size() < facade_number) {
                                if (facade_url_list.size() > 0) {
                                    if (!TextUtils.isEmpty(facade_url_list.get(0).getUrl())) {
                                        init_facade();
                                    }
                                } else {
                                    init_facade();
                                }
                            }
                        }
                    });
                    photo_facade_content.addView(photoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
        }
    }


    /**
     * Uploads the local facade files. On success the returned URLs join facade_url_list_, and the
     * flow continues to the logo and then to Business_apply. Each failure path shown clears
     * facade_url_list_ and hides the progress dialog.
     */
    public void Business_Upload(List<BeanFileUrl> uploadfacade_url_list) {
        showProgressDialog("數據提交中，請稍後");
        mResourceApi.Business_uploads(token, uploadfacade_url_list, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                facade_url_list_.clear();
                hideProgressDialog();
                showToast(getString(R.string.Unsuccessfully));
            }

            public void onFinish() {
                facade_url_list_.clear();
                hideProgressDialog();
                showToast(getString(R.string.Unsuccessfully));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // A response body can be read only once, so it is taken as a string before the
                    // response is closed.
                    String jsonData = response.body().string();
                    response.close();
                    JSONObject json = new JSONObject(jsonData);
                    boolean success = json.optBoolean("success", false);
                    Log.e("response", "===========" + json);
                    if (success) {
                        int errorCode = json.optInt("errorCode");
                        if (errorCode == 110501) {//照片上传成功
                            // fileUrls holds the server URLs of the uploaded files; each is tagged
                            // as a facade photo and appended after the remote entries mq_btn_audit
                            // already collected.
                            List<BaseBean> mfacadePhotoes = JSONUtils.getJSONArray(json.optString("fileUrls"));
                            for (BaseBean f : mfacadePhotoes) {
                                BeanFileUrl mf = new BeanFileUrl(f);
                                mf.setType("facadePhotoes");
                                facade_url_list_.add(mf);
                            }
                            map.put("facadePhotoes", facade_url_list_);
                            // An empty URL at index 0 means the logo strip holds only the
                            // placeholder, so the form goes out with an empty logo list. A remote
                            // logo is sent as it is, and a local one is uploaded first, with
                            // Promotion_UploadLogo continuing the submission.
                            if (TextUtils.isEmpty(logo_url_list.get(0).getUrl())) {
                                map.put("logo", logo_url_list_);
                                showProgressDialog("數據提交中，請稍後");
                                Business_apply();
                            } else {
                                if (logo_url_list.get(logoIndex).getUrl().startsWith("http://") ||
                                        logo_url_list.get(logoIndex).getUrl().startsWith("https://")) {
                                    logo_url_list_.add(logo_url_list.get(logoIndex));
                                    map.put("logo", logo_url_list_);
                                    showProgressDialog("數據提交中，請稍後");
                                    Business_apply();
                                } else {
                                    Promotion_UploadLogo(logo_url_list.get(0).getUrl());
                                }
                            }
                        } else if (errorCode == 110502) {//上传失败
                            facade_url_list_.clear();
                            hideProgressDialog();
                            showToast(getString(R.string.Unsuccessfully));
                        } else if (errorCode == 170401) {//设备验证失败,需重新登录
                            facade_url_list_.clear();
                            hideProgressDialog();
                            DialogUtils.showToast(MerchantsInformationActivity.this, getString(R.string.account_login_device));
                            IntentBuilder.startLoginActivity(MerchantsInformationActivity.this);
                        }
                    } else {
                        facade_url_list_.clear();
                        hideProgressDialog();
                        showToast(getString(R.string.System_exception));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    facade_url_list_.clear();
                    hideProgressDialog();
                    showToast(getString(R.string.System_exception));
                }
            }
        });
    }

    /**
     * Uploads one local logo file. On success the returned fileUrl becomes the entry in
     * logo_url_list_, both photo lists go into map, and Business_apply runs. Failures clear
     * logo_url_list_ and hide the progress dialog.
     */
    public void Promotion_UploadLogo(String url) {
        showProgressDialog("數據提交中，請稍後");
        mResourceApi.Promotion_UploadLogo(token, url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                logo_url_list_.clear();
                hideProgressDialog();
                showToast(getString(R.string.Unsuccessfully));
            }

            public void onFinish() {
                logo_url_list_.clear();
                hideProgressDialog();
                showToast(getString(R.string.Unsuccessfully));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String jsonData = response.body().string();
                    response.close();
                    JSONObject json = new JSONObject(jsonData);
                    boolean success = json.optBoolean("success", false);
                    Log.e("response", "===========" + json);
                    if (success) {
                        int errorCode = json.optInt("errorCode");
                        if (errorCode == 110501) {//照片上传成功
                            BaseBean lg = JSONUtils.getJSONObject(json.optString("fileUrl"));
                            BeanFileUrl logo = new BeanFileUrl(lg);
                            logo.setType("logo");
                            logo_url_list_.add(logo);
                            map.put("logo", logo_url_list_);
                            showProgressDialog("數據提交中，請稍後");
                            // facade_url_list_ was filled by mq_btn_audit or Business_Upload
                            // before this call, so it has to stay intact until this point.
                            map.put("facadePhotoes", facade_url_list_);
                            Business_apply();
                        } else if (errorCode == 110502) {//上传失败
                            logo_url_list_.clear();
                            hideProgressDialog();
                            showToast(getString(R.string.Unsuccessfully));
                        } else if (errorCode == 170401) {//设备验证失败,需重新登录
                            logo_url_list_.clear();
                            hideProgressDialog();
                            DialogUtils.showToast(MerchantsInformationActivity.this, getString(R.string.account_login_device));
                            IntentBuilder.startLoginActivity(MerchantsInformationActivity.this);
                        }
                    } else {
                        logo_url_list_.clear();
                        hideProgressDialog();
                        showToast(getString(R.string.System_exception));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    logo_url_list_.clear();
                    hideProgressDialog();
                    showToast(getString(R.string.System_exception));
                }
            }
        });

    }

    /**
     * Builds the form from mDetail, the address text views, the contact fields and map, then sends
     * it. The address comes from the text views, so edits still open in the address edit fields
     * are sent only after mq_btn_address has copied them over.
     */
    public void Business_apply() {

        mMerchantsInfoForm.id = mDetail.id;
        // Read from the launching intent; getStringExtra gives null when the extra is absent.
        mMerchantsInfoForm.businessAdminId = getIntent().getStringExtra("businessAdminId");
        mMerchantsInfoForm.addressCn = mq_tx_address.getText().toString();
        mMerchantsInfoForm.addressEn = mq_tx_addressEN.getText().toString();
        mMerchantsInfoForm.liaisons = mq_etv_contact.getText().toString();
        mMerchantsInfoForm.phone = mq_etv_contact_phone.getText().toString();
        mMerchantsInfoForm.email = mq_etv_contact_email.getText().toString();
        // Sends the opening hours exactly as the hours dialog and the delete icons left them on
        // mDetail.
        mMerchantsInfoForm.setOpenHour(mDetail.openHour);
        mMerchantsInfoForm.setMap_Photoes(map);
        mResourceApi.Business_apply(token, mMerchantsInfoForm, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showAlertDialog(R.string.message_network_error);
            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "=============" + response);
                boolean success = response.optBoolean("success", false);
                if (success) {
                    int ErrorCode = response.optInt("errorCode");
                    // errorCode 0 means success. The files directory, which holds album crops, is
                    // deleted, and a dialog that cannot be cancelled makes the user confirm before
                    // the screen closes.
                    if (ErrorCode == 0) {
                        File externalFilesDir = getFilesDir().getAbsoluteFile();
                        deleteFolder(externalFilesDir);
                        AlertDialog.Builder builder = new AlertDialog.Builder(MerchantsInformationActivity.this, R.style.CustomAlertDialogStyle);
                        builder.setMessage(getString(R.string.Business_successfully));
                        builder.setCancelable(false);
                        builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    } else if (ErrorCode == 170401) {//设备验证失败,需重新登录
                        DialogUtils.showToast(MerchantsInformationActivity.this, getString(R.string.account_login_device));
                        IntentBuilder.startLoginActivity(MerchantsInformationActivity.this);
                    } else {
                        // Any other code shows the business-exists alert.
                        showAlertDialog(getString(R.string.Business_exist));
                    }
                } else {
                    showToast(getString(R.string.System_exception));
                }
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }

    /**
     * Deletes depth first, children before their directory, because File.delete fails on a
     * directory that is not empty; a path that does not exist is left alone.
     */
    public void deleteFolder(File file) {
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
     * Tapping the toolbar, like tapping the content area below, only hides the keyboard.
     */
    @OnClick(R.id.toolbar)
    public void toolbar() {
        Inputhide();
    }

    /**
     * Asks the input method to hide the keyboard for each of the five text fields; HIDE_NOT_ALWAYS
     * leaves a keyboard open if it was shown with SHOW_FORCED.
     */
    public void Inputhide() {
        InputMethodManager imm = (InputMethodManager) getSystemService
                (Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mq_etv_contact.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        imm.hideSoftInputFromWindow(mq_etv_contact_phone.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        imm.hideSoftInputFromWindow(mq_etv_contact_email.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        imm.hideSoftInputFromWindow(mq_etx_address.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        imm.hideSoftInputFromWindow(mq_etx_addressEN.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @OnClick(R.id.mi_ll_content)
    public void mi_ll_content() {
        Inputhide();
    }

    /**
     * The first tap opens the Chinese and English address edit fields. The second copies their
     * text into the text views that Business_apply reads and closes the fields again.
     */
    @OnClick(R.id.mq_btn_address)
    public void mq_btn_address() {
        if (address_status == 0) {
            mq_btn_address.setText(getString(R.string.complete));
            mq_etx_address.setVisibility(View.VISIBLE);
            mq_tx_address.setVisibility(View.GONE);
            mq_etx_addressEN.setVisibility(View.VISIBLE);
            mq_tx_addressEN.setVisibility(View.GONE);
            address_status = 1;
        } else {
            address_status = 0;
            mq_tx_address.setText(mq_etx_address.getText().toString());
            mq_tx_addressEN.setText(mq_etx_addressEN.getText().toString());
            mq_btn_address.setText(getString(R.string.Change));
            mq_etx_address.setVisibility(View.GONE);
            mq_tx_address.setVisibility(View.VISIBLE);
            mq_etx_addressEN.setVisibility(View.GONE);
            mq_tx_addressEN.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Does nothing while the all-day switch is on. Otherwise the first tap builds the editable
     * hour rows, and the second closes them and shows the text from mDetail.openHour, which by
     * then includes any edits.
     */
    @OnClick(R.id.mq_btn_hours)
    public void mq_btn_hours() {
        if (!mq_switch_btn.isChecked()) {
            if (hours_status == 0) {
                hours_status = 1;
                mq_btn_hours.setText(getString(R.string.complete));
                initHourData();
            } else {
                hours_status = 0;
                mq_ll_time.setVisibility(View.GONE);
                mq_OpenHour_content.setVisibility(View.GONE);
                mq_tv_OpenHour.setVisibility(View.VISIBLE);
                mq_btn_hours.setText(getString(R.string.Change));
                mq_tv_OpenHour.setText(mDetail.openHour.getText_(MerchantsInformationActivity.this));
            }
        }
    }

    /**
     * Step of the open hours dialog: 0 while choosing days and 1 while choosing times; reset to 0
     * when a dialog is created or completed.
     */
    private int hours_index = 0;

    /**
     * Rebuilds every hour row from mDetail.openHour: a full-day row when set, then Sunday and
     * Monday through Saturday for each non-null range, then a remark row. Each day row reads as
     * the day label, four spaces, then the range text or the rest label; the click and delete
     * handlers split on those four spaces.
     */
    public void initHourData() {
        mq_ll_time.setVisibility(View.VISIBLE);
        mq_OpenHour_content.setVisibility(View.VISIBLE);
        mq_tv_OpenHour.setVisibility(View.GONE);
        mq_OpenHour_content.removeAllViews();
        if (mDetail.openHour.fullDay) {
            // outerView() replaces the outerView and content_hours fields, so each row must be
            // filled and added right after its call.
            outerView();

            content_hours.setText(getString(R.string.business_openhour_fullDay));
            mq_OpenHour_content.addView(outerView);
        }
        // true while no listed day has opening hours
        boolean empty;
        // Sunday sets the starting value of empty; the later days can only clear it.
        if (mDetail.openHour.sunRange != null) {
            String Sunday = mDetail.openHour.sunRange.toString();
            empty = TextUtils.isEmpty(Sunday);
            outerView();
            content_hours.setText(getString(R.string.business_openhour_sunday) + "    " + (Sunday.length() > 0 ? Sunday : getString(R.string.business_openhour_rest)));
            mq_OpenHour_content.addView(outerView);
        } else {
            empty = true;
        }
        if (mDetail.openHour.monRange != null) {
            String Monday = mDetail.openHour.monRange.toString();
            if (!TextUtils.isEmpty(Monday)) {
                empty = false;
            }
            outerView();
            content_hours.setText(getString(R.string.business_openhour_monday) + "    " + (Monday.length() > 0 ? Monday : getString(R.string.business_openhour_rest)));
            mq_OpenHour_content.addView(outerView);
        }
        if (mDetail.openHour.tueRange != null) {
            String Tuesday = mDetail.openHour.tueRange.toString();
            if (!TextUtils.isEmpty(Tuesday)) {
                empty = false;
            }
            outerView();
            content_hours.setText(getString(R.string.business_openhour_tuesday) + "    " + (Tuesday.length() > 0 ? Tuesday : getString(R.string.business_openhour_rest)));
            mq_OpenHour_content.addView(outerView);
        }

        if (mDetail.openHour.wedRange != null) {
            String Wednesday = mDetail.openHour.wedRange.toString();
            if (!TextUtils.isEmpty(Wednesday)) {
                empty = false;
            }
            outerView();
            content_hours.setText(getString(R.string.business_openhour_wednesday) + "    " + (Wednesday.length() > 0 ? Wednesday : getString(R.string.business_openhour_rest)));
            mq_OpenHour_content.addView(outerView);
        }

        if (mDetail.openHour.thuRange != null) {
            String Thursday = mDetail.openHour.thuRange.toString();
            if (!TextUtils.isEmpty(Thursday)) {
                empty = false;
            }
            outerView();
            content_hours.setText(getString(R.string.business_openhour_thursday) + "    " + (Thursday.length() > 0 ? Thursday : getString(R.string.business_openhour_rest)));
            mq_OpenHour_content.addView(outerView);
        }
        if (mDetail.openHour.friRange != null) {
            String Friday = mDetail.openHour.friRange.toString();
            if (!TextUtils.isEmpty(Friday)) {
                empty = false;
            }
            outerView();
            content_hours.setText(getString(R.string.business_openhour_friday) + "    " + (Friday.length() > 0 ? Friday : getString(R.string.business_openhour_rest)));

            mq_OpenHour_content.addView(outerView);
        }

        if (mDetail.openHour.satRange != null) {
            String Saturday = mDetail.openHour.satRange.toString();
            if (!TextUtils.isEmpty(Saturday)) {
                empty = false;
            }
            outerView();
            content_hours.setText(getString(R.string.business_openhour_saturday) + "    " + (Saturday.length() > 0 ? Saturday : getString(R.string.business_openhour_rest)));
            mq_OpenHour_content.addView(outerView);
        }
        // When no day has hours, every row built above, the full-day row included, is replaced by
        // a single all-weekdays row. For example, seven non-null but empty ranges give seven rest
        // rows, which are then replaced by this one row.
        if (empty) {
            mq_OpenHour_content.removeAllViews();
            outerView();

            content_hours.setText(getString(R.string.business_openhour_allWeekday));
            mq_OpenHour_content.addView(outerView);
        }
        if (!TextUtils.isEmpty(mDetail.openHour.remark)) {
            outerView();
            // Uses eight spaces, so splitting on four gives the label, an empty string and the
            // remark; gethours then finds no dash in element 1 and leaves its fields alone.
            content_hours.setText(getString(R.string.business_openhour_remark) + "        " + mDetail.openHour.remark);
            mq_OpenHour_content.addView(outerView);
        }

    }

    /**
     * The row inflated last; each outerView() call overwrites it.
     */
    private View outerView;
    /**
     * Text view of the row inflated last, which the caller fills after outerView().
     */
    private TextView content_hours;
    /**
     * Id counter shared by every row. It only grows, so each row id equals that row's position in
     * view_list and content_list.
     */
    private int index_ = -1;
    /**
     * Every row ever inflated, indexed by row id; never cleared, so rows removed from the layout
     * keep their entries.
     */
    private List<View> view_list = new ArrayList<>();
    /**
     * Text view of every row, indexed by row id in the same way as view_list.
     */
    private List<View> content_list = new ArrayList<>();

    /**
     * Inflates one hour row, gives the row and its delete icon the next id, and records the row
     * and its text view under that id. The delete icon zeroes the named day's range and removes
     * the row; tapping the row opens hours_dialog preset from the row's text.
     */
    public void outerView() {
        outerView = LayoutInflater.from(this).inflate(R.layout.content_hours, null);
        content_hours = (TextView) outerView.findViewById(R.id.content_hours);
        ImageView hours_iv_delete = (ImageView) outerView.findViewById(R.id.hours_iv_delete);
        // Pre-increment: the first row gets id 0, which matches its position in both lists once
        // the adds below have run.
        hours_iv_delete.setId(++index_);

        hours_iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label before the four spaces names the day in English or Chinese. Full-day
                // and remark rows match no case, so for them only the row is removed.
                String[] content_text = ((TextView) content_list.get(v.getId())).getText().toString().split("    ");

                if (content_text != null && content_text.length > 0) {
                    String text = content_text[0];
                    switch (text) {
                        case "Sunday":
                        case "星期日":
                            // Only the range inside mDetail changes; the rows are not rebuilt, so
                            // the other rows keep the text they show.
                            mDetail.openHour.sunRange.startTime.hour = 0;
                            mDetail.openHour.sunRange.startTime.minute = 0;
                            mDetail.openHour.sunRange.endTime.hour = 0;
                            mDetail.openHour.sunRange.endTime.minute = 0;
                            break;
                        case "Saturday":
                        case "星期六":
                            mDetail.openHour.satRange.startTime.hour = 0;
                            mDetail.openHour.satRange.startTime.minute = 0;
                            mDetail.openHour.satRange.endTime.hour = 0;
                            mDetail.openHour.satRange.endTime.minute = 0;
                            break;
                        case "Tuesday":
                        case "星期二":
                            mDetail.openHour.tueRange.startTime.hour = 0;
                            mDetail.openHour.tueRange.startTime.minute = 0;
                            mDetail.openHour.tueRange.endTime.hour = 0;
                            mDetail.openHour.tueRange.endTime.minute = 0;
                            break;
                        case "Monday":
                        case "星期一":
                            mDetail.openHour.monRange.startTime.hour = 0;
                            mDetail.openHour.monRange.startTime.minute = 0;
                            mDetail.openHour.monRange.endTime.hour = 0;
                            mDetail.openHour.monRange.endTime.minute = 0;
                            break;
                        case "星期三":
                        case "Wednesday":
                            mDetail.openHour.wedRange.startTime.hour = 0;
                            mDetail.openHour.wedRange.startTime.minute = 0;
                            mDetail.openHour.wedRange.endTime.hour = 0;
                            mDetail.openHour.wedRange.endTime.minute = 0;
                            break;
                        case "星期四":
                        case "Thursday":
                            mDetail.openHour.thuRange.startTime.hour = 0;
                            mDetail.openHour.thuRange.startTime.minute = 0;
                            mDetail.openHour.thuRange.endTime.hour = 0;
                            mDetail.openHour.thuRange.endTime.minute = 0;
                            break;
                        case "星期五":
                        case "Friday":
                            mDetail.openHour.friRange.startTime.hour = 0;
                            mDetail.openHour.friRange.startTime.minute = 0;
                            mDetail.openHour.friRange.endTime.hour = 0;
                            mDetail.openHour.friRange.endTime.minute = 0;
                            break;
                    }
                }
                // Looks up the row by its id in view_list. The lists keep the entry, so the ids of
                // later rows stay valid.
                mq_OpenHour_content.removeView(view_list.get(v.getId()));
            }
        });

        outerView.setId(index_);
        content_list.add(content_hours);
        outerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chinese labels map to the localized day names in Range so hours_dialog can
                // preselect that day. English labels are used as they are, and any other label
                // preselects nothing.
                String[] content_text = ((TextView) content_list.get(v.getId())).getText().toString().split("    ");

                String hours_name = "";
                if (content_text != null && content_text.length > 0) {
                    switch (content_text[0]) {
                        case "星期一":
                            hours_name = getString(R.string.Monday);
                            break;
                        case "星期二":
                            hours_name = getString(R.string.Tuesday);
                            break;
                        case "星期三":
                            hours_name = getString(R.string.Wednesday);
                            break;
                        case "星期四":
                            hours_name = getString(R.string.Thursday);
                            break;
                        case "星期五":
                            hours_name = getString(R.string.Friday);
                            break;
                        case "星期六":
                            hours_name = getString(R.string.Saturday);
                            break;
                        case "星期日":
                            hours_name = getString(R.string.Sunday);
                            break;
                        case "Monday":
                        case "Tuesday":
                        case "Wednesday":
                        case "Thursday":
                        case "Friday":
                        case "Saturday":
                        case "Sunday":
                            hours_name = content_text[0];
                            break;
                        default:
                            hours_name = "";
                            break;
                    }
                    // gethours fills the four time fields from the row text before they are passed
                    // to the dialog.
                    gethours(content_text);
                    hours_dialog(hours_name, startwhen, startpoints, endwhen, endpoints);
                }
            }
        });
        view_list.add(outerView);
    }

    /**
     * Time parts parsed from a row by gethours: startwhen is the start hour, endwhen the start
     * minute, startpoints the end hour and endpoints the end minute.
     */
    public int startwhen = 0;
    public int startpoints = 0;
    public int endwhen = 0;
    public int endpoints = 0;

    /**
     * Element 1 of content_text is the hours text. When it is missing, or has no '-' after its
     * first character, the four fields keep the values from the previous call.
     */
    public void gethours(String[] content_text) {
        if (content_text.length < 2) {
            return;
        }
        // For the text "08:30 - 18:15", splitting on '-' and then ':' gives start 08:30 and end
        // 18:15. A part whose value is below 9 drops its first character, so "08" becomes "8",
        // while "09" is kept and parses to 9.
        String date = content_text[1];
        // Requiring an index above 0 also rejects text whose first character is the dash.
        if (date.indexOf("-") > 0) {
            String[] hours = date.split("-");

            String[] by = hours[0].split(":");
            String[] pm = hours[1].split(":");
            // endwhen takes the start minute and startpoints the end hour; hours_dialog places
            // them on its wheels with the same mapping.
            startwhen = Integer.valueOf((Integer.valueOf(by[0].trim()) < 9) ? by[0].trim().substring(1) : by[0].trim());
            endwhen = Integer.valueOf((Integer.valueOf(by[1].trim()) < 9) ? by[1].trim().substring(1) : by[1].trim());
            startpoints = Integer.valueOf((Integer.valueOf(pm[0].trim()) < 9) ? pm[0].trim().substring(1) : pm[0].trim());
            endpoints = Integer.valueOf((Integer.valueOf(pm[1].trim()) < 9) ? pm[1].trim().substring(1) : pm[1].trim());

        }
    }

    /**
     * Opens the map picker at the form's current coordinates with request code 10001; the chosen
     * point comes back in onActivityResult, matched by result code 111111.
     */
    @OnClick(R.id.mq_map_address)
    public void mq_map_address() {
        Location location = new Location(mMerchantsInfoForm.latitude, mMerchantsInfoForm.longitude);
        Intent intent = new Intent(this, ResourceMapActivity.class);
        intent.putExtra("com.lannoro.yp.ResourceBundle", new ResourceBundle(0L, "", "", location, ""));
        startActivityForResult(intent, 10001);

    }

    /**
     * Two-step dialog: first choose days from Range, then set one time range on four wheels.
     * Completing copies that range into each chosen day's range in mDetail.openHour and rebuilds
     * the rows. The wheel values live in StartHour, StartMinute, EndHour and EndMinute, which the
     * step handler reads.
     */
    public void hours_dialog(String hours_name, int startwhen, int startpoints, int endwhen, int endpoints) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_qualification_hours, null);
        RecyclerView mq_rv_day = (RecyclerView) view.findViewById(R.id.mq_rv_day);
        LinearLayout mq_rv_when = (LinearLayout) view.findViewById(R.id.mq_rv_when);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_next_ok = (TextView) view.findViewById(R.id.tv_next_ok);
        WheelView dialog_wv_StartWeeks = (WheelView) view.findViewById(R.id.dialog_wv_StartWeeks);
        WheelView dialog_wv_EndWeeks = (WheelView) view.findViewById(R.id.dialog_wv_EndWeeks);
        WheelView dialog_wv_StartTime = (WheelView) view.findViewById(R.id.dialog_wv_StartTime);
        WheelView dialog_wv_EndTime = (WheelView) view.findViewById(R.id.dialog_wv_EndTime);

        // status_list holds one flag per weekday in Range order. day_list only counts chosen days,
        // one entry per selection, so its size is what the first step checks.
        List<Boolean> status_list = new ArrayList<>();
        List<Boolean> day_list = new ArrayList<>();
        for (int i = 0; i < Range.size(); i++) {
            // Preselects the day whose name equals hours_name exactly; an empty name preselects
            // none.
            if (hours_name.equals("") || !hours_name.equals(Range.get(i))) {
                status_list.add(false);
            } else {
                status_list.add(true);
                day_list.add(true);
            }
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mq_rv_day.setLayoutManager(linearLayoutManager);
        HoursAdapter hoursAdapter = new HoursAdapter(this, Range, status_list, 0);
        mq_rv_day.setAdapter(hoursAdapter);

        hoursAdapter.setOnItemClickLitener(new HoursAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Each toggle removes or adds one entry, keeping the size of day_list equal to the
                // number of true flags.
                if (status_list.get(position)) {
                    status_list.set(position, false);
                    day_list.remove(0);
                } else {
                    status_list.set(position, true);
                    day_list.add(true);
                }
                hoursAdapter.initData(status_list);
                hoursAdapter.notifyDataSetChanged();
            }
        });

        tv_next_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hours_index is a field rather than a local of this dialog, which is why a new
                // dialog resets it below.
                switch (hours_index) {
                    case 0:
                        if (day_list.size() > 0) {
                            tv_title.setText(getString(R.string.Set_up_business_hour));
                            tv_next_ok.setText(getString(R.string.complete));
                            mq_rv_day.setVisibility(View.GONE);
                            mq_rv_when.setVisibility(View.VISIBLE);
                            hours_index = 1;
                        } else {
                            showToast(getString(R.string.Choose_business_days));
                        }
                        break;
                    default:
                        hours_index = 0;
                        // Index i of status_list maps Monday at 0 through Sunday at 6, the order
                        // of Range.
                        rollerDialog.dismiss();
                        for (int i = 0; i < status_list.size(); i++) {
                            if (status_list.get(i)) {
                                switch (i) {
                                    case 0:
                                        // Integer.valueOf parses wheel strings such as "08" as 8.
                                        mDetail.openHour.monRange.startTime.hour = Integer.valueOf(StartHour);
                                        mDetail.openHour.monRange.startTime.minute = Integer.valueOf(StartMinute);
                                        mDetail.openHour.monRange.endTime.hour = Integer.valueOf(EndHour);
                                        mDetail.openHour.monRange.endTime.minute = Integer.valueOf(EndMinute);
                                        break;
                                    case 1:
                                        mDetail.openHour.tueRange.startTime.hour = Integer.valueOf(StartHour);
                                        mDetail.openHour.tueRange.startTime.minute = Integer.valueOf(StartMinute);
                                        mDetail.openHour.tueRange.endTime.hour = Integer.valueOf(EndHour);
                                        mDetail.openHour.tueRange.endTime.minute = Integer.valueOf(EndMinute);
                                        break;
                                    case 2:
                                        mDetail.openHour.wedRange.startTime.hour = Integer.valueOf(StartHour);
                                        mDetail.openHour.wedRange.startTime.minute = Integer.valueOf(StartMinute);
                                        mDetail.openHour.wedRange.endTime.hour = Integer.valueOf(EndHour);
                                        mDetail.openHour.wedRange.endTime.minute = Integer.valueOf(EndMinute);
                                        break;
                                    case 3:
                                        mDetail.openHour.thuRange.startTime.hour = Integer.valueOf(StartHour);
                                        mDetail.openHour.thuRange.startTime.minute = Integer.valueOf(StartMinute);
                                        mDetail.openHour.thuRange.endTime.hour = Integer.valueOf(EndHour);
                                        mDetail.openHour.thuRange.endTime.minute = Integer.valueOf(EndMinute);
                                        break;
                                    case 4:
                                        mDetail.openHour.friRange.startTime.hour = Integer.valueOf(StartHour);
                                        mDetail.openHour.friRange.startTime.minute = Integer.valueOf(StartMinute);
                                        mDetail.openHour.friRange.endTime.hour = Integer.valueOf(EndHour);
                                        mDetail.openHour.friRange.endTime.minute = Integer.valueOf(EndMinute);
                                        break;
                                    case 5:
                                        mDetail.openHour.satRange.startTime.hour = Integer.valueOf(StartHour);
                                        mDetail.openHour.satRange.startTime.minute = Integer.valueOf(StartMinute);
                                        mDetail.openHour.satRange.endTime.hour = Integer.valueOf(EndHour);
                                        mDetail.openHour.satRange.endTime.minute = Integer.valueOf(EndMinute);
                                        break;
                                    case 6:
                                        mDetail.openHour.sunRange.startTime.hour = Integer.valueOf(StartHour);
                                        mDetail.openHour.sunRange.startTime.minute = Integer.valueOf(StartMinute);
                                        mDetail.openHour.sunRange.endTime.hour = Integer.valueOf(EndHour);
                                        mDetail.openHour.sunRange.endTime.minute = Integer.valueOf(EndMinute);
                                        break;
                                }
                            }
                        }
                        // The switch state is stored with the hours before the rows are rebuilt
                        // from them.
                        mDetail.openHour.fullDay = mq_switch_btn.isChecked();
                        initHourData();
                        break;
                }
            }
        });
        // Hour wheels take when and minute wheels take points, and the second argument serves as
        // the initial position, which equals the number because entry i holds i. StartWeeks gets
        // the start hour, EndWeeks the start minute, StartTime the end hour and EndTime the end
        // minute.
        dialog_wv_StartWeeks.setItems(when, startwhen);
        dialog_wv_EndWeeks.setItems(points, endwhen);
        dialog_wv_StartTime.setItems(when, startpoints);
        dialog_wv_EndTime.setItems(points, endpoints);
        // The fields start from the initial positions, so completing without turning a wheel keeps
        // those values.
        StartHour = dialog_wv_StartWeeks.getSelectedItem();
        StartMinute = dialog_wv_EndWeeks.getSelectedItem();
        EndHour = dialog_wv_StartTime.getSelectedItem();
        EndMinute = dialog_wv_EndTime.getSelectedItem();
        dialog_wv_StartWeeks.setOnItemSelectedListener(
                new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String item) {
                        Log.e("dialog_wv_StartWeeks", "=============" + dialog_wv_StartWeeks.getSelectedItem());
                        StartHour = dialog_wv_StartWeeks.getSelectedItem();
                    }
                }
        );
        dialog_wv_EndWeeks.setOnItemSelectedListener(
                new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String item) {
                        Log.e("dialog_wv_EndWeeks", "=============" + dialog_wv_EndWeeks.getSelectedItem());
                        StartMinute = dialog_wv_EndWeeks.getSelectedItem();
                    }
                }
        );
        dialog_wv_StartTime.setOnItemSelectedListener(
                new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String item) {
                        Log.e("dialog_wv_StartTime", "=============" + dialog_wv_StartTime.getSelectedItem());
                        EndHour = dialog_wv_StartTime.getSelectedItem();
                    }
                }
        );
        dialog_wv_EndTime.setOnItemSelectedListener(
                new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String item) {
                        Log.e("dialog_wv_EndTime", "=============" + dialog_wv_EndTime.getSelectedItem());
                        EndMinute = dialog_wv_EndTime.getSelectedItem();
                    }
                }
        );
        // While a dialog is already showing, the view built above is not shown.
        if (rollerDialog != null && rollerDialog.isShowing()) {
            return;
        }
        hours_index = 0;
        rollerDialog = new RollerDialog(MerchantsInformationActivity.this, R.style.ActionSheetDialogStyle);
        rollerDialog.setContentView(view);
        rollerDialog.show();
    }

    /**
     * Chosen wheel values as strings; each updates as its wheel turns and is read when the time
     * step completes.
     */
    private String StartHour = "0";
    private String StartMinute = "0";
    private String EndHour = "0";
    private String EndMinute = "0";

    /**
     * Requires the contact name, phone and email, checked in that order, then starts the
     * submission chain. Remote facade URLs go straight to facade_url_list_ and local paths to
     * fileUrls. If any local file exists, Business_Upload runs first; otherwise the logo is
     * handled here and Business_apply is called, or Promotion_UploadLogo when the logo is a local
     * file.
     */
    @OnClick(R.id.mq_btn_audit)
    public void mq_btn_audit() {
        if (!TextUtils.isEmpty(mq_etv_contact.getText().toString())) {
            if (!TextUtils.isEmpty(mq_etv_contact_phone.getText().toString())) {
                if (!TextUtils.isEmpty(mq_etv_contact_email.getText().toString())) {
                    fileUrls = new ArrayList<>();
                    bill_status = 0;
                    logo_url_list_.clear();
                    if (facade_url_list.size() >= 1) {
                        // bill_status is reset on every tap and becomes 1 once a local facade
                        // file is found, so facade_url_list_ and fileUrls are rebuilt each time.
                        if (bill_status == 0) {
                            facade_url_list_.clear();
                            for (int i = 0; i < facade_url_list.size(); i++) {
                                if (!TextUtils.isEmpty(facade_url_list.get(i).getUrl())) {
                                    if (facade_url_list.get(i).getUrl().startsWith("http://") ||
                                            facade_url_list.get(i).getUrl().startsWith("https://")) {
                                        facade_url_list_.add(facade_url_list.get(i));
                                    } else {
                                        bill_status = 1;
                                        fileUrls.add(facade_url_list.get(i));
                                    }
                                }
                            }
                        }
                        if (fileUrls.size() > 0) {
                            Business_Upload(fileUrls);
                        } else {
                            // With no local files, at least one remote facade photo is needed;
                            // otherwise the photo alert shows.
                            if (facade_url_list_.size() > 0) {
                                if (TextUtils.isEmpty(logo_url_list.get(0).getUrl())) {
                                    showProgressDialog("數據提交中，請稍後");
                                    map.put("facadePhotoes", facade_url_list_);
                                } else {
                                    if (logo_url_list.get(logoIndex).getUrl().startsWith("http://") ||
                                            logo_url_list.get(logoIndex).getUrl().startsWith("https://")) {
                                        showProgressDialog("數據提交中，請稍後");
                                        map.put("facadePhotoes", facade_url_list_);
                                        logo_url_list_.add(logo_url_list.get(logoIndex));
                                    } else {
                                        // Returns early because Promotion_UploadLogo fills map and
                                        // calls Business_apply itself.
                                        Promotion_UploadLogo(logo_url_list.get(0).getUrl());
                                        return;
                                    }
                                }

                                // An empty logo_url_list_ at this point means the form goes out
                                // without a logo.
                                map.put("logo", logo_url_list_);
                                Business_apply();
                            } else {
                                bill_status = 0;
                                showAlertDialog(getString(R.string.Please_facade_photo));
                            }
                        }
                    } else {
                        bill_status = 0;
                        showAlertDialog(getString(R.string.Please_facade_photo));
                    }
                } else {

                    DialogUtils.showAlertDialog(MerchantsInformationActivity.this, getString(R.string.Please_email));
                }
            } else {
                DialogUtils.showAlertDialog(MerchantsInformationActivity.this, getString(R.string.Please_number));
            }
        } else {
            DialogUtils.showAlertDialog(MerchantsInformationActivity.this, getString(R.string.Please_name));
        }
    }

    /**
     * Opens the hours dialog with no day preselected and every wheel at position 0, which shows
     * "00".
     */
    @OnClick(R.id.mq_ll_time)
    public void mq_ll_time() {
        hours_dialog( "",0,0,0,0);
    }

    /**
     * Cancels pending requests and drops the API object, then forwards onDestroy to the map view
     * before the base class runs.
     */
    @Override
    protected void onDestroy() {
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //选择返回
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results: each returned image becomes a local entry in the strip chosen by
        // isPickingFacade, and its tile is appended after the existing tiles.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            List<ImageBean> resultList = data.getParcelableArrayListExtra("ImageBeans");
            for (ImageBean bean : resultList) {

                BeanFileUrl imagePicker = new BeanFileUrl();
                imagePicker.setUrl(bean.getImagePath());
                if (isPickingFacade) {
                    imagePicker.setType("facadePhotoes");
                    facade_url_list.add(imagePicker);
                    // Reaching the limit drops the placeholder at index 0 along with the add tile
                    // at child 0; with a limit of 2, [placeholder, new] becomes [new].
                    if (facade_url_list.size() == facade_number) {
                        facade_url_list.remove(0);
                        photo_facade_content.removeViewAt(0);
                    }
                    initPhotoView_facade(imagePicker);
                } else {
                    imagePicker.setType("logo");
                    logo_url_list.add(imagePicker);
                    // A logo list of size 2 means the placeholder plus the new logo, so the
                    // placeholder goes.
                    if (logo_url_list.size() == 2) {
                        logo_url_list.remove(0);
                        photo_logo_content.removeViewAt(0);
                    }
                    initPhotoView_logo(imagePicker);
                }

            }
        } else if (resultCode == 111111 && data != null) {
            ResourceBundle srb = (ResourceBundle) data.getSerializableExtra("com.lannoro.yp.ResourceBundle");
            mMerchantsInfoForm.latitude = srb.location.latitude;
            mMerchantsInfoForm.longitude = srb.location.longitude;
            clearMarkers();
            LatLng target = new LatLng(mMerchantsInfoForm.latitude, mMerchantsInfoForm.longitude);
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 17.0F));
            MarkerOptions options = new MarkerOptions();
            options.setInfoWindowOffset(0, 30);
            Bitmap BMarker = BitmapFactory.decodeResource(mContext.getResources(),
                    R.drawable.claim_map_checkmark);
            options.icon(BitmapDescriptorFactory.fromBitmap(BMarker));
            options.position(target);
            Marker marker = aMap.addMarker(options);
            marker.showInfoWindow();
            currentMarkers.add(marker);
        }
    }

    /**
     * Builds a photo tile that shows url; the add tiles are built with an empty url.
     */
    private PhotoView createPhotoView(Context context, String url) {
        final PhotoView photoView = new PhotoView(context);
        photoView.status = "2";
        photoView.setLogo(url);
        return photoView;
    }

    /**
     * Opens the history screen for the business id loaded in initData.
     */
    @OnClick(R.id.btn_nav_save)
    public void btn_nav_save() {
        Intent  intent = new Intent(this, MerchantsHistoricalRecordActivity.class);
        intent.putExtra("businessId",businessId);
        startActivity(intent);
    }


}
