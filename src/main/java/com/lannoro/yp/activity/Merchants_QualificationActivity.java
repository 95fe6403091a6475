/*
 * Drives a two-page business claim form. Contact details and the open and bill photos are checked
 * before next() swaps to a page with the address, map pin, opening hours, facade photos and logo.
 * The data is seeded by initDataView when the intent carries merchantsId, and by BusinessDetail
 * otherwise. Each photo display list keeps an empty placeholder at index 0 that matches the add
 * tile at child 0 of its row, and picks, server photos and deletions update the list and the row
 * together. On submit, local paths are queued in fileUrls and uploaded one at a time through
 * handler, then Register_Apply posts the form with the remote and uploaded photos.
 */
package com.lannoro.yp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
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
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.map.Consts;
import com.lannoro.yp.map.util.MapUtils;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanFileUrl;
import com.lannoro.yp.model.BeanMerchants;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.ClaimRegisterForm;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.PhotoView;
import com.lannoro.yp.ui.RecycleScrollView;
import com.lannoro.yp.ui.wheelview.WheelView;
import com.lannoro.yp.util.DialogUtils;
import com.lannoro.yp.util.JSONUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商家資質界面
 */

public class Merchants_QualificationActivity extends CustomActivity {

    @BindView(R.id.mq_tv_name)
    TextView mq_tv_name;
    /**
     * Created in initInstance. It stays null if the constructor throws AMapException, which is why
     * onMapClick checks it before asking for a reverse geocode.
     */
    private GeocodeSearch geocoderSearch;
    /**
     * Its lifecycle is tied to the activity by hand: onCreate is called in initInstance and
     * onDestroy in onDestroy.
     */
    TextureMapView mMapView = null;
    /**
     * Obtained once in initInstance. Every path that places a pin also moves this map's camera to
     * zoom 17 on that point.
     */
    protected AMap aMap = null;
    private UiSettings settings = null;
    /**
     * Markers placed so far, kept so clearMarkers can take them off the map. The map-pick result,
     * map taps and forward geocoding clear this list before adding their pin, while the two
     * loaders only add to it.
     */
    private ArrayList<Marker> currentMarkers = new ArrayList<>();
    /**
     * Read from the intent extra "id" with 0 as the default. BusinessDetail queries with it,
     * initDataView copies it into mDetail.id, and Register_Apply sends it as businessId.
     */
    private Long id;
    /**
     * Replaced by whichever loader runs. Its openHour is the one object that the hours dialog
     * writes, initHourData draws, the delete icons zero and Register_Apply submits.
     */
    private Business mDetail;
    private ResourceApi mResourceApi;
    /**
     * Also acts as the guard in Back: while it is non-null, no second exit dialog is built. Only
     * the cancel button sets it back to null.
     */
    public AlertDialog builder;
    /**
     * Seven weekday labels in Monday-to-Sunday order, built in initViews. Position i here is also
     * the status_list index that hours_dialog maps to a day, 0 for Monday through 6 for Sunday.
     */
    private List<String> Range = new ArrayList<>();
    /**
     * Hour labels 0 to 23 for the hour wheels. The label at position i reads as the number i, so a
     * wheel index is the hour itself.
     */
    private List<String> when = new ArrayList<>();
    /**
     * Minute labels 0 to 59 for the minute wheels, where position i is minute i.
     */
    private List<String> points = new ArrayList<>();
    /**
     * 1 while the address fields are editable. Map taps and forward-geocode results only move the
     * pin while it is 1.
     */
    private int address_status = 0;
    private int map_address_status = 0;
    /**
     * 1 while mq_btn_hours has the hours editor open. Turning the all-day switch on resets it to
     * 0.
     */
    private int hours_status = 0;
    /**
     * Set to 1 once next() has moved to the second page. onKeyDown reads it to step back instead
     * of asking to exit.
     */
    private int next_status = 0;
    /**
     * The hours dialog. hours_dialog builds a new one only when none is showing, and the complete
     * step dismisses it.
     */
    private RollerDialog rollerDialog;
    /**
     * Labels for the photo source sheet: the camera entry first, then the album.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Folder handed to the image picker. It defaults to the internal files dir and stays there for
     * album picks; camera picks switch it to the external cache dir.
     */
    private String cachePath;

    /**
     * Submit payload keyed openPhotoes, billPhotoes, facadePhotoes and logo. It is filled from the
     * underscore lists just before Register_Apply.
     */
    private Map<String,List<BeanFileUrl>> map=new HashMap<>();
    /**
     * Entries whose URL is a local path and that wait to be uploaded, in queue order. next()
     * recreates it with the open and bill files, and mq_btn_audit appends facade and logo files;
     * fileIndex points at the one in flight.
     */
    public List<BeanFileUrl> fileUrls;

    /**
     * Receives one entry per successful upload, of any type. The upload handler compares its size
     * with fileUrls to confirm every upload landed before applying.
     */
    private List<BeanFileUrl> facadePhotoes=new ArrayList<>();
    /**
     * Display lists for the photo rows. While a row shows its add tile, the list holds an empty
     * placeholder at index 0, so list positions and row children stay in step.
     */
    private List<BeanFileUrl> facade_url_list = new ArrayList<>();
    private List<BeanFileUrl> open_url_list = new ArrayList<>();
    private List<BeanFileUrl> bill_url_list = new ArrayList<>();

    /**
     * Submit lists. They hold the remote entries kept as they are plus the entries returned by
     * uploads, and every failing upload path clears all four.
     */
    private List<BeanFileUrl> facade_url_list_ = new ArrayList<>();
    private List<BeanFileUrl> open_url_list_ = new ArrayList<>();
    private List<BeanFileUrl> bill_url_list_ = new ArrayList<>();

    /**
     * The logo cap is 2 entries counting the placeholder, so at most one logo shows at a time.
     */
    private List<BeanFileUrl> logo_url_list = new ArrayList<>();
    private List<BeanFileUrl> logo_url_list_ = new ArrayList<>();

    /**
     * Identifies image picker results in onActivityResult.
     */
    private final int REQUEST_CODE = 111;
    private View outerView;
    /**
     * Holds the same -1 value as Activity.RESULT_OK and is compared against the picker's result
     * code.
     */
    private final int RESULT_OK = -1;
    /**
     * Tells onActivityResult which list a picked image belongs to: 0 open, 1 bill, 2 facade, 3
     * logo. Each add tile sets it before calling PhotoDialog, and ImagePicker crops only for 2 and
     * 3.
     */
    private int index = 0;

    /**
     * Its coordinates are kept current by the loaders, the map-pick result, map taps and forward
     * geocoding. Register_Apply copies the text fields in just before posting.
     */
    private ClaimRegisterForm mClaimRegisterForm = new ClaimRegisterForm();
    private boolean wideCrop = true;
    /**
     * Size at which the facade list drops its placeholder. 6 leaves room for five photos; both
     * loaders lower it to 2, which is one photo, for a FREE listing.
     */
    private int facade_number = 6;
    /**
     * Lets the loaders hand server photos to initPoto through a posted message. The what values 0
     * to 3 follow the index numbering: open, bill, facade, logo.
     */
    private Handler PotoHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    initPoto(open_url_list, 0);
                    break;
                case 1:
                    initPoto(bill_url_list, 1);
                    break;
                case 2:
                    initPoto(facade_url_list, 2);
                    break;
                case 3:
                    initPoto(logo_url_list, 3);
                    break;
            }

        }
    };

    /**
     * Takes every marker in currentMarkers off the map and empties the list, so the pin added next
     * is the only one tracked.
     */
    private void clearMarkers() {
        int count = currentMarkers.size();
        for (int i = 0; i < count; i++) {
            Marker mapMarker = currentMarkers.get(i);
            mapMarker.remove();
        }
        currentMarkers.clear();
    }

    @BindView(R.id.mq_sv_info)
    ScrollView mq_sv_info;

    @BindView(R.id.mq_sv_qualification)
    RecycleScrollView mq_sv_qualification;

    @BindView(R.id.mq_etv_contact)
    ClearEditText mq_etv_contact;

    @BindView(R.id.mq_etv_contact_phone)
    ClearEditText mq_etv_contact_phone;

    @BindView(R.id.mq_etv_contact_email)
    ClearEditText mq_etv_contact_email;

    @BindView(R.id.mq_tv_subCategories)
    TextView mq_tv_subCategories;

    @BindView(R.id.mq_tx_address)
    TextView mq_tx_address;

    @BindView(R.id.mq_etx_address)
    ClearEditText mq_etx_address;

    @BindView(R.id.mq_tx_addressEN)
    TextView mq_tx_addressEN;

    @BindView(R.id.mq_etx_addressEN)
    ClearEditText mq_etx_addressEN;

    @BindView(R.id.mq_btn_address)
    Button mq_btn_address;

    @BindView(R.id.mq_map_address)
    Button mq_map_address;

    @BindView(R.id.mq_OpenHour_content)
    LinearLayout mq_OpenHour_content;

    /**
     * The all-day switch. While it is checked, mq_btn_hours is hidden and ignores taps; its state
     * is copied into openHour.fullDay when the hours dialog completes.
     */
    @BindView(R.id.mq_switch_btn)
    SwitchButton mq_switch_btn;

    @BindView(R.id.mq_ll_time)
    LinearLayout mq_ll_time;

    @BindView(R.id.mq_tv_OpenHour)
    TextView mq_tv_OpenHour;

    @BindView(R.id.mq_ll_OpenHour)
    LinearLayout mq_ll_OpenHour;

    @BindView(R.id.mq_btn_hours)
    Button mq_btn_hours;

    @BindView(R.id.mq_iv_hours)
    ImageView mq_iv_hours;

    /**
     * Rows of tiles for the open, bill, facade and logo photos. Child 0 is the add tile for as
     * long as the placeholder sits at index 0 of the matching list.
     */
    @BindView(R.id.photo_mq_content)
    RowLayout photo_mq_content;

    @BindView(R.id.photo_cost_content)
    RowLayout photo_cost_content;

    @BindView(R.id.photo_facade_content)
    RowLayout photo_facade_content;

    @BindView(R.id.photo_logo_content)
    RowLayout photo_logo_content;

    /**
     * The toolbar nav button runs the same exit confirmation that back shows on the first page.
     */
    @OnClick(R.id.btn_nav_save)
    public void btn_nav_save() {
        Back();
    }

    /**
     * Tapping the container hides the keyboard from the three contact fields.
     */
    @OnClick(R.id.merchants_lin_)
    public void merchants_lin_() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mq_etv_contact.getWindowToken(), (InputMethodManager.HIDE_NOT_ALWAYS));
        imm.hideSoftInputFromWindow(mq_etv_contact_phone.getWindowToken(), (InputMethodManager.HIDE_NOT_ALWAYS));
        imm.hideSoftInputFromWindow(mq_etv_contact_email.getWindowToken(), (InputMethodManager.HIDE_NOT_ALWAYS));
    }

    /**
     * Stops first on an empty contact name, then on an empty phone; email is not checked. Only
     * when both are filled does next() run its photo checks.
     */
    @OnClick(R.id.mq_btn_next)
    public void mq_btn_next() {
        if (TextUtils.isEmpty(mq_etv_contact.getText().toString())) {
            DialogUtils.showAlertDialog(this, getString(R.string.Please_name));
        } else if (!mq_etv_contact_phone.getText().toString().equals("")) {
            next();
        } else {
            DialogUtils.showAlertDialog(this, getString(R.string.Please_number));
        }

    }

    /**
     * Tapping the container hides the keyboard from the two address edit fields.
     */
    @OnClick(R.id.mq_ll_)
    public void mq_ll_() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mq_etx_address.getWindowToken(), (InputMethodManager.HIDE_NOT_ALWAYS));
        imm.hideSoftInputFromWindow(mq_etx_addressEN.getWindowToken(), (InputMethodManager.HIDE_NOT_ALWAYS));
    }

    /**
     * Toggles address editing. Going from 0 to 1 swaps both labels for edit fields and lets map
     * taps move the pin. Going back copies the edited text into the labels, which are what
     * Register_Apply reads, so edits count only after pressing complete.
     */
    @OnClick(R.id.mq_btn_address)
    public void mq_btn_address() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mq_etx_address.getWindowToken(), (InputMethodManager.HIDE_NOT_ALWAYS));
        imm.hideSoftInputFromWindow(mq_etx_addressEN.getWindowToken(), (InputMethodManager.HIDE_NOT_ALWAYS));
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
     * Acts only while the all-day switch is off. The first press (status 0) opens the editor rows
     * through initHourData; the second hides them and shows getText_ of the updated openHour as
     * the summary.
     */
    @OnClick(R.id.mq_btn_hours)
    public void mq_btn_hours() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mq_etx_address.getWindowToken(), (InputMethodManager.HIDE_NOT_ALWAYS));
        imm.hideSoftInputFromWindow(mq_etx_addressEN.getWindowToken(), (InputMethodManager.HIDE_NOT_ALWAYS));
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
                mq_tv_OpenHour.setText(mDetail.openHour.getText_(this));
            }
        }
    }

    /**
     * Opens the hours dialog with no day preselected and all four wheels at index 0, which means
     * 00:00 to 00:00.
     */
    @OnClick(R.id.mq_ll_time)
    public void mq_ll_time() {
        hours_dialog("", 0, 0, 0, 0);
    }

    /**
     * Passes the current form coordinates to ResourceMapActivity inside a ResourceBundle. The
     * chosen point comes back through onActivityResult, which matches it on result code 111111
     * rather than on request code 10001.
     */
    @OnClick(R.id.mq_map_address)
    public void mq_map_address() {
        Location location = new Location(mClaimRegisterForm.latitude, mClaimRegisterForm.longitude);
        Intent intent = new Intent(this, ResourceMapActivity.class);
        intent.putExtra("com.lannoro.yp.ResourceBundle", new ResourceBundle(0L, "", "", location, ""));
        startActivityForResult(intent, 10001);
    }

    /**
     * Submit on the second page. It relies on next() having created fileUrls with the local open
     * and bill paths in it. When something local is queued, uploading starts at fileIndex and the
     * handler chain ends in Register_Apply. With nothing to upload, it applies directly if at
     * least one remote facade photo exists.
     */
    @OnClick(R.id.mq_btn_audit)
    public void mq_btn_audit() {
        if (facade_url_list.size() >= 1) {
            // Every file is uploaded and only the submit failed, so only the submit is sent again.
            if (fileUrls.size() > 0 && fileIndex >= fileUrls.size()) {
                Register_Apply();
                return;
            }
            // bill_status gates this pass so that pressing again does not queue the same facade
            // files twice. Empty URLs such as the placeholder are skipped, local paths join the
            // queue and set bill_status to 1, and http(s) URLs go straight to the submit list.
            if (bill_status == 0) {
                facade_url_list_.clear();
                for (int i = 0; i < facade_url_list.size(); i++) {
                    if (!TextUtils.isEmpty(facade_url_list.get(i).getUrl())) {
                        if (!facade_url_list.get(i).getUrl().startsWith("http://") && !facade_url_list.get(i).getUrl().startsWith("https://")) {
                            bill_status = 1;
                            fileUrls.add(facade_url_list.get(i));
                        } else {
                            facade_url_list_.add(facade_url_list.get(i));
                        }
                    }
                }
            }
            // Only index 0 of the logo list is examined. With a cap of 2, it holds either the
            // placeholder or the single logo left after the placeholder was dropped.
            logo_url_list_.clear();
            if (!TextUtils.isEmpty(logo_url_list.get(0).getUrl())) {
                // An entry typed logo_ comes from BusinessDetail. It is submitted with its URL
                // blanked instead of being uploaded or sent as it is.
                if (logo_url_list.get(0).getType().equals("logo")){
                    if (!logo_url_list.get(0).getUrl().startsWith("http://") && !logo_url_list.get(0).getUrl().startsWith("https://")) {
                        bill_status = 1;
                        fileUrls.add(logo_url_list.get(0));
                    } else {
                        logo_url_list_.add(logo_url_list.get(0));
                    }
                }else {
                    logo_url_list.get(0).setUrl("");
                    logo_url_list_.add(logo_url_list.get(0));
                }

            } else {
                // The placeholder still goes in with its empty URL, so the logo key of the map
                // gets one entry.
                logo_url_list_.add(logo_url_list.get(0));
            }
            // Uploading resumes from fileIndex. It is 0 after next(), and it stays on the failed
            // file after an upload error, so pressing again retries from there.
            if (fileUrls.size() > 0) {
                Register_Upload(fileUrls.get(fileIndex).getUrl(), fileUrls.get(fileIndex).getType());
                return;
            }
            // With no local files, the submit map is filled from the underscore lists and the form
            // is posted without any upload.
            if (facade_url_list_.size() > 0) {
                map.put("openPhotoes", open_url_list_);
                map.put("billPhotoes", bill_url_list_);
                map.put("facadePhotoes", facade_url_list_);
                map.put("logo", logo_url_list_);
                Register_Apply();
                return;
            }
        }
        // Reached when no facade photo can be submitted. bill_status is reset so the next press
        // collects facade entries again.
        bill_status = 0;
        showAlertDialog(getString(R.string.Please_facade_photo));
    }

    /**
     * Image loader handed to the picker. Each call loads the path as a bitmap with Glide, resized
     * to the requested width and height, with disk caching set to ALL.
     */
    public class YourDisplayer implements IImagePickerDisplayer {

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
         * Same load, with default and error drawables shown while the image loads or when it
         * fails.
         */
        @Override
        public void display(Context context, String path, ImageView imageView, int defaultDrawableId, int errorDrawableId, int width, int height) {
            Glide.with(context)
                    .load(path)
                    .asBitmap()
                    .placeholder(defaultDrawableId)
                    .error(errorDrawableId)
                    .override(width, height)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }

    /**
     * wideCrop true gives 3:2 at 1200×800; false gives 4:3 at 1200×900. Only index 2 and 3 are
     * cropped, and both set wideCrop false, so cropped picks come out 4:3 at 1200×900.
     */
    private ImagePickerCropParams getCropParams() {
        int ax = TextUtils.isEmpty(wideCrop?"3":"4") ? 1 : Integer.valueOf(wideCrop?"3":"4");
        int ay = TextUtils.isEmpty(wideCrop?"2":"3") ? 1 : Integer.valueOf(wideCrop?"2":"3");
        int outx = TextUtils.isEmpty("1200") ? 1 : Integer.valueOf("1200");
        int outy = TextUtils.isEmpty(wideCrop?"800":"900") ? 1 : Integer.valueOf(wideCrop?"800":"900");
        return new ImagePickerCropParams(ax, ay, outx, outy);
    }

    /**
     * The withCamera parameter only sets needCamera. It does not change the field that getCropParams
     * reads.
     */
    public void ImagePicker(ImagePickType ImagePickType, boolean withCamera) {
        // Facade (2) and logo (3) picks go through the crop step with getCropParams, while open
        // and bill picks come back uncropped. Both branches allow one image per pick.
        if (index == 2 || index == 3) {
            new ImagePicker()
                    .pickType(ImagePickType)
                    .maxNum(1)
                    .needCamera(withCamera)
                    .cachePath(cachePath)
                    .doCrop(getCropParams())
                    .displayer(new YourDisplayer())
                    .start(this, REQUEST_CODE);
        } else {
            new ImagePicker()
                    .pickType(ImagePickType)
                    .maxNum(1)
                    .needCamera(withCamera)
                    .cachePath(cachePath)
                    .displayer(new YourDisplayer())
                    .start(this, REQUEST_CODE);

        }
    }

    /**
     * Called by every add tile. Only the camera permission is checked here. When it is missing,
     * the method requests the permission set for the SDK level with request code 1 and returns, so
     * the sheet appears on a later tap once access is granted.
     */
    public void PhotoDialog() {
        int permiss = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA");
        if (permiss != PackageManager.PERMISSION_GRANTED) {
            // From API 33 the requested set also includes READ_MEDIA_IMAGES.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissions(new String[]{"android.permission.CAMERA",
                        "android.permission.READ_MEDIA_IMAGES",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"}, 1);
            }else {
                requestPermissions(new String[]{"android.permission.CAMERA",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"}, 1);
            }
        } else {
            ActionSheetDialog dialog = new ActionSheetDialog(this).builder();
            dialog.addSheetItem(list, ActionSheetDialog.SheetItemColor.Black, which -> {
                // Choice 1 is the camera: captures are cached in the external cache dir, and
                // applyWritePermission opens the camera-only picker.
                if (which == 1) {
                    cachePath = getExternalCacheDir().getAbsolutePath();
                    applyWritePermission();
                } else if (which == 2) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        int permiss_ = ContextCompat.checkSelfPermission(Merchants_QualificationActivity.this, "android.permission.READ_MEDIA_IMAGES");
                        if (permiss_ != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES"}, 1);
                        } else {
                            cachePath = getFilesDir().getAbsolutePath();
                            ImagePicker(ImagePickType.SINGLE, false);
                        }
                    } else {
                        cachePath = getFilesDir().getAbsolutePath();
                        ImagePicker(ImagePickType.SINGLE, false);
                    }

                }
            }).show();
        }
    }

    /**
     * Handles two kinds of result. Picker results are routed by index into one display list,
     * tagged with the type name the submit map uses. A result code of 111111 from the map screen
     * moves the pin.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // The picker is started with maxNum 1, so this loop normally sees one image.
            ArrayList<ImageBean> images = data.getParcelableArrayListExtra("ImageBeans");
            for (ImageBean image : images) {
                BeanFileUrl beanFileUrl = new BeanFileUrl();

                beanFileUrl.setUrl(image.getImagePath());
                switch (index) {
                    case 0:
                        beanFileUrl.setType("openPhotoes");
                        open_url_list.add(beanFileUrl);
                        // Worked example: open capacity is 3 entries counting the placeholder.
                        // With [placeholder, A], picking B gives three entries, so the placeholder
                        // and the add tile at child 0 are removed. That leaves [A, B] with no add
                        // tile until one is deleted.
                        if (open_url_list.size() == 3) {
                            open_url_list.remove(0);
                            photo_mq_content.removeViewAt(0);
                        }
                        initPhotoView_open(beanFileUrl);
                        break;
                    case 1:
                        beanFileUrl.setType("billPhotoes");
                        bill_url_list.add(beanFileUrl);
                        // Bill photos follow the same three-entry rule in their own row.
                        if (bill_url_list.size() == 3) {
                            bill_url_list.remove(0);
                            photo_cost_content.removeViewAt(0);
                        }
                        initPhotoView_cost(beanFileUrl);
                        break;
                    case 2:
                        beanFileUrl.setType("facadePhotoes");
                        facade_url_list.add(beanFileUrl);
                        // Facade compares against facade_number instead of a fixed cap, which
                        // allows five photos normally and one for a FREE listing.
                        if (facade_url_list.size() == facade_number) {
                            facade_url_list.remove(0);
                            photo_facade_content.removeViewAt(0);
                        }
                        initPhotoView_facade(beanFileUrl);
                        break;
                    case 3:
                        beanFileUrl.setType("logo");
                        logo_url_list.add(beanFileUrl);
                        // The logo placeholder goes as soon as one logo is in, leaving a single
                        // entry.
                        if (logo_url_list.size() == 2) {
                            logo_url_list.remove(0);
                            photo_logo_content.removeViewAt(0);
                        }
                        initPhotoView_logo(beanFileUrl);
                        break;
                }
            }
        }
        // This branch keys on the result code alone and reads the location from the returned
        // ResourceBundle.
        if (resultCode == 111111 && data != null) {
            // update the position picked on the map
            ResourceBundle bundle = (ResourceBundle) data.getSerializableExtra("com.lannoro.yp.ResourceBundle");
            mClaimRegisterForm.latitude = bundle.location.latitude;
            mClaimRegisterForm.longitude = bundle.location.longitude;
            // Old pins are cleared so the chosen point carries the only tracked marker. The camera
            // moves there at zoom 17 and the marker's info window is opened with an offset of (0,
            // 30).
            clearMarkers();
            LatLng latlng = new LatLng(mClaimRegisterForm.latitude, mClaimRegisterForm.longitude);
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 17));
            MarkerOptions options = new MarkerOptions();
            final BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.claim_map_checkmark));
            options.setInfoWindowOffset(0, 30).icon(icon).position(latlng);
            Marker marker = aMap.addMarker(options);
            marker.showInfoWindow();
            currentMarkers.add(marker);
        }
    }

    /**
     * True only when the external storage state equals MEDIA_MOUNTED. It gates the camera path in
     * applyWritePermission.
     */
    public static boolean hasSdcard() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    /**
     * Opens the camera-only picker when the camera permission is granted, and otherwise requests
     * the same permission set PhotoDialog uses for the SDK level. The two SDK branches differ only
     * in that request list.
     */
    public void applyWritePermission() {
        String[] needPermissionsArray = new String[3];
        needPermissionsArray[0] = "android.permission.CAMERA";
        needPermissionsArray[1] = "android.permission.WRITE_EXTERNAL_STORAGE";
        needPermissionsArray[2] = "android.permission.READ_EXTERNAL_STORAGE";
        if (hasSdcard()) {
            int permiss = ContextCompat.checkSelfPermission(this, needPermissionsArray[0]);
            if (Build.VERSION.SDK_INT < 33) {
                if (permiss == PackageManager.PERMISSION_GRANTED) {
                    ImagePicker(ImagePickType.ONLY_CAMERA, false);
                } else {
                    requestPermissions(new String[]{"android.permission.CAMERA",
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE"}, 1);
                }
            } else {
                if (permiss == PackageManager.PERMISSION_GRANTED) {
                    ImagePicker(ImagePickType.ONLY_CAMERA, false);
                } else {
                    requestPermissions(new String[]{"android.permission.CAMERA",
                            "android.permission.READ_MEDIA_IMAGES",
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE"}, 1);
                }
            }

        } else {
            // Shown instead of the picker when external storage is not mounted.
            Toast.makeText(this, "设备没有SD卡", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 to dirPath/imgPath and returns the file's
     * absolute path. It returns null when any step throws, and the exception is only logged.
     */
    public static String saveBmp(Bitmap bitmap, String dirPath, String imgPath) {
        String path = null;
        try {
            File appDir = new File(dirPath, imgPath);
            if (appDir.exists()) {
                appDir.mkdir();
            }

            FileOutputStream fos = new FileOutputStream(appDir);

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            System.gc();
            path = appDir.getAbsolutePath();
        } catch (Exception e) {
            Log.e("getMessage","============="+e.getMessage());
        }

        return path;
    }

    /**
     * Builds the two-step hours dialog: the first step lists the seven Range days, the second
     * shows four wheels. dialog_wv_StartWeeks and dialog_wv_EndWeeks are the start hour and start
     * minute wheels, and dialog_wv_StartTime and dialog_wv_EndTime are the end hour and end minute
     * wheels. Pressing complete writes the chosen times into mDetail.openHour for every selected
     * day.
     */
    public void hours_dialog(String time, int startHourIndex, int endHourIndex, int startMinuteIndex, int endMinuteIndex) {
        // prepare roller dialog
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_qualification_hours, null);
        RecyclerView mq_rv_day = (RecyclerView) view.findViewById(R.id.mq_rv_day);
        LinearLayout mq_rv_when = (LinearLayout) view.findViewById(R.id.mq_rv_when);

        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_next_ok = (TextView) view.findViewById(R.id.tv_next_ok);
        WheelView dialog_wv_StartWeeks = view.findViewById(R.id.dialog_wv_StartWeeks);
        WheelView dialog_wv_EndWeeks = view.findViewById(R.id.dialog_wv_EndWeeks);
        WheelView dialog_wv_StartTime = view.findViewById(R.id.dialog_wv_StartTime);
        WheelView dialog_wv_EndTime = view.findViewById(R.id.dialog_wv_EndTime);

        // status_list holds one flag per Range day. day_list only counts the selected days, and
        // its size is what the first step checks.
        List<Boolean> status_list = new ArrayList<>();
        List<Boolean> day_list = new ArrayList<>();

        // Only the day whose label equals time starts selected; an empty time leaves all seven
        // off. For example, a time equal to the Tuesday label gives [false, true, false, false,
        // false, false, false] and a day_list of size 1.
        for (int i = 0; i < Range.size(); i++) {
            if (!time.equals("")) {
                if (time.equals(Range.get(i))) {
                    status_list.add(true);
                    day_list.add(true);
                } else {
                    status_list.add(false);
                }
            } else {
                status_list.add(false);
            }
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mq_rv_day.setLayoutManager(layoutManager);
        HoursAdapter hoursAdapter = new HoursAdapter(this, Range, status_list, 0);
        mq_rv_day.setAdapter(hoursAdapter);

        // Unselecting removes one entry from day_list and selecting adds one, so its size follows
        // the number of true flags.
        hoursAdapter.setOnItemClickLitener(new HoursAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                if (status_list.get(position)) {
                    status_list.set(position, false);
                    day_list.remove(0);
                } else {
                    day_list.add(true);
                    status_list.set(position, true);
                }
                hoursAdapter.initData(status_list);
                hoursAdapter.notifyDataSetChanged();
            }
        });

        tv_next_ok.setOnClickListener(v -> {
            // The first step needs at least one selected day before it swaps the list for the
            // wheels and sets hours_index to 1. The complete branch sets it back to 0.
            if (hours_index == 0) {
                if (day_list.size() > 0) {
                    tv_title.setText(getString(R.string.Set_up_business_hour));
                    tv_next_ok.setText(getString(R.string.complete));
                    tv_next_ok.setTextColor(getResources().getColor(R.color.black_important));

                    mq_rv_day.setVisibility(View.GONE);
                    mq_rv_when.setVisibility(View.VISIBLE);
                    hours_index = 1;
                } else {
                    showToast(getString(R.string.Choose_business_days));
                }
            } else {
                // Second step: flag position 0 writes Monday through position 6, which writes
                // Sunday, the same order as Range. Integer.valueOf turns wheel labels such as "08"
                // into 8.
                hours_index = 0;
                rollerDialog.dismiss();

                for (int i = 0; i < status_list.size(); i++) {
                    if (status_list.get(i)) {
                        switch (i) {
                            case 0:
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
                // fullDay follows the switch, then the editor rows are rebuilt from the updated
                // openHour.
                mDetail.openHour.fullDay = mq_switch_btn.isChecked();
                initHourData();
            }
        });

        // The hour wheels get the when labels and the minute wheels the points labels, each opened
        // at the index passed in. Because a label's position equals its value, an index is the
        // time itself.
        dialog_wv_StartWeeks.setItems(when, startHourIndex);
        dialog_wv_EndWeeks.setItems(points, startMinuteIndex);
        dialog_wv_StartTime.setItems(when, endHourIndex);
        dialog_wv_EndTime.setItems(points, endMinuteIndex);

        // Reading the preselected items now means pressing complete without scrolling keeps the
        // times passed in.
        StartHour = dialog_wv_StartWeeks.getSelectedItem();
        StartMinute = dialog_wv_EndWeeks.getSelectedItem();
        EndHour = dialog_wv_StartTime.getSelectedItem();
        EndMinute = dialog_wv_EndTime.getSelectedItem();

        // Each wheel listener copies its new selection into the matching field, which the complete
        // branch parses.
        dialog_wv_StartWeeks.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, String weeks) {
                Log.e("dialog_wv_StartWeeks", "=============" + dialog_wv_StartWeeks.getSelectedItem());
                StartHour = dialog_wv_StartWeeks.getSelectedItem();
            }
        });

        dialog_wv_EndWeeks.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, String weeks) {
                Log.e("dialog_wv_EndWeeks", "=============" + dialog_wv_EndWeeks.getSelectedItem());
                StartMinute = dialog_wv_EndWeeks.getSelectedItem();
            }
        });

        dialog_wv_StartTime.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, String weeks) {
                Log.e("dialog_wv_StartTime", "=============" + dialog_wv_StartTime.getSelectedItem());
                EndHour = dialog_wv_StartTime.getSelectedItem();
            }
        });

        dialog_wv_EndTime.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, String weeks) {
                Log.e("dialog_wv_EndTime", "=============" + dialog_wv_EndTime.getSelectedItem());
                EndMinute = dialog_wv_EndTime.getSelectedItem();
            }
        });

        // A new dialog is created only when none is showing; its content is the view inflated
        // above.
        if (!(rollerDialog != null && rollerDialog.isShowing())) {
            rollerDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
            rollerDialog.setContentView(view);
            rollerDialog.show();
        }
    }

    /**
     * Position in fileUrls of the upload in flight. Only handler advances it, after an upload was
     * recorded, and next() resets it to 0.
     */
    int fileIndex = 0;
    /**
     * Becomes 1 once mq_btn_audit has queued a facade or logo file, and while it is 1 facade
     * entries are not collected again. It is reset to 0 only on the no-facade alert.
     */
    private int bill_status = 0;

    /**
     * Uploads one local file with its type tag. A response counts only when success is true and
     * errorCode is 110501. The returned fileUrl becomes a new entry of the same type in
     * facadePhotoes and in its submit list, and handler is messaged to continue. Other outcomes
     * clear all four submit lists and hide the progress dialog, leaving fileIndex on this file.
     */
    public void Register_Upload(String Url, String file_type) {
        showProgressDialog("數據提交中，請稍後");
        mResourceApi.Register_Upload(token, Url, file_type, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                open_url_list_.clear();
                bill_url_list_.clear();
                facade_url_list_.clear();
                logo_url_list_.clear();
                hideProgressDialog();
                showToast(getString(R.string.Unsuccessfully));
            }

            public void onFinish() {
                open_url_list_.clear();
                bill_url_list_.clear();
                facade_url_list_.clear();
                logo_url_list_.clear();
                hideProgressDialog();
                showToast(getString(R.string.Unsuccessfully));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The body is read once into a string before the response is closed, and then
                    // parsed as JSON.
                    String body = response.body().string();
                    Log.e("body", "===========" + body);
                    response.close();
                    JSONObject result = new JSONObject(body);
                    boolean success = result.optBoolean("success", false);
                    Log.e("response", "===========" + result);
                    if (success) {
                        int errorCode = result.optInt("errorCode");
                        if (errorCode == 110501) {
                            BeanFileUrl beanFileUrl = new BeanFileUrl(JSONUtils.getJSONObject(result.optString("fileUrl")));
                            beanFileUrl.setType(file_type);
                            facadePhotoes.add(beanFileUrl);
                            switch (file_type) {
                                case "openPhotoes":
                                    open_url_list_.add(beanFileUrl);
                                    break;
                                case "billPhotoes":
                                    bill_url_list_.add(beanFileUrl);
                                    break;
                                case "facadePhotoes":
                                    facade_url_list_.add(beanFileUrl);
                                    break;
                                case "logo":
                                    logo_url_list_.add(beanFileUrl);
                                    break;
                            }
                            // Posting to handler runs the next step on the looper that handler was
                            // created with, instead of inside this callback.
                            handler.sendEmptyMessage(1);
                        } else if (errorCode != 170401) {
                            open_url_list_.clear();
                            bill_url_list_.clear();
                            facade_url_list_.clear();
                            logo_url_list_.clear();
                            hideProgressDialog();
                            showToast(getString(R.string.Unsuccessfully));
                        } else if (errorCode == 170401) {
                            open_url_list_.clear();
                            bill_url_list_.clear();
                            facade_url_list_.clear();
                            logo_url_list_.clear();
                            hideProgressDialog();
                            DialogUtils.showToast(Merchants_QualificationActivity.this, getString(R.string.account_login_device));
                            IntentBuilder.startLoginActivity(Merchants_QualificationActivity.this);
                        }
                    } else {
                        // A reply with success false ends the chain with the System_exception
                        // toast.
                        Log.e("近了", "=========11=============");
                        open_url_list_.clear();
                        bill_url_list_.clear();
                        facade_url_list_.clear();
                        logo_url_list_.clear();
                        hideProgressDialog();
                        showToast(getString(R.string.System_exception));
                    }
                } catch (Exception e) {
                    // A read or parse failure takes the same clearing path as a refused upload.
                    e.printStackTrace();
                    Log.e("近了", "======================" + e.getMessage());
                    open_url_list_.clear();
                    bill_url_list_.clear();
                    facade_url_list_.clear();
                    logo_url_list_.clear();
                    hideProgressDialog();
                    showToast(getString(R.string.System_exception));
                }

            }
        });
    }

    /**
     * Moves the upload chain on: each message marks one more file done. While files remain, it
     * uploads the next; after the last, it applies only when facadePhotoes holds one entry per
     * queued file. For example, with three files, fileIndex becomes 1, 2 and then 3, and at 3 the
     * map is filled and Register_Apply runs.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            fileIndex += 1;
            if (fileIndex < fileUrls.size()) {
                Register_Upload(fileUrls.get(fileIndex).getUrl(), fileUrls.get(fileIndex).getType());
            } else {
                if (facadePhotoes.size() == fileUrls.size()) {
                    map.put("openPhotoes", open_url_list_);
                    map.put("billPhotoes", bill_url_list_);
                    map.put("facadePhotoes", facade_url_list_);
                    map.put("logo", logo_url_list_);
                    Register_Apply();
                }
            }
        }
    };

    //申请认证
    public void Register_Apply() {
        // Copies the label addresses (not the edit fields), contacts, mDetail.openHour and the
        // photo map into mClaimRegisterForm and posts it. On success with errorCode 0, it deletes
        // the files dir, the default cachePath. A confirm-only dialog then opens
        // BusinessClaimActivity with extra Claim and finishes this screen.
        mClaimRegisterForm.businessId = String.valueOf(mDetail.id);
        mClaimRegisterForm.addressCn = mq_tx_address.getText().toString();
        mClaimRegisterForm.addressEn = mq_tx_addressEN.getText().toString();
        mClaimRegisterForm.liaisons = mq_etv_contact.getText().toString();
        mClaimRegisterForm.phone = mq_etv_contact_phone.getText().toString();
        mClaimRegisterForm.email = mq_etv_contact_email.getText().toString();
        mClaimRegisterForm.setOpenHour(mDetail.openHour);
        mClaimRegisterForm.setMap_Photoes(map);
        // The progress dialog shown by Register_Upload is hidden in this callback's onFinish.
        mResourceApi.Register_Apply(token,mClaimRegisterForm, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showAlertDialog(R.string.message_network_error);
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject result) {
                Log.e("response", "=============" + result);
                if (result.optBoolean("success", false)) {
                    int errorCode = result.optInt("errorCode");
                    if (errorCode == 0) {
                        File filesDir = getFilesDir().getAbsoluteFile();
                        deleteFolder(filesDir);
                        AlertDialog.Builder builder = new AlertDialog.Builder(Merchants_QualificationActivity.this, R.style.CustomAlertDialogStyle);
                        builder.setMessage(getString(R.string.Successful_submission));
                        builder.setCancelable(false);
                        builder.setPositiveButton(getString(R.string.confirm), (dialog, which) -> {
                            Intent intent = new Intent(Merchants_QualificationActivity.this,BusinessClaimActivity.class);
                            intent.putExtra("Claim","Claim");
                            startActivity(intent);
                            finish();
                            dialog.dismiss();
                        });
                        builder.show();
                    } else if (errorCode == 170401) {
                        DialogUtils.showToast(Merchants_QualificationActivity.this, getString(R.string.account_login_device));
                        IntentBuilder.startLoginActivity(Merchants_QualificationActivity.this);
                    } else if (errorCode == 110301) {
                        showAlertDialog(getString(R.string.Business_registered));
                    } else if (errorCode == 110302) {
                        showAlertDialog(getString(R.string.Business_exist));
                    } else {
                        showAlertDialog(getString(R.string.System_exception));
                    }
                } else {
                    showToast(getString(R.string.System_exception));
                }
            }
        });
    }

    public void Back() {
        // A second back press while the dialog is up builds nothing, because builder is still set.
        if (builder == null) {
            builder = new AlertDialog.Builder(this, R.style.CustomAlertDialogStyle)
                    .setMessage(this.getString(R.string.Exit_edit))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.confirm), (dialog, which) -> {
                        finish();
                        dialog.dismiss();
                    })
                    .setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                        builder = null;
                        dialog.dismiss();
                    })
                    .create();
            builder.show();
            // AlertDialog buttons exist only after show, so the cancel colour is set afterwards.
            builder.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
        }
    }

    /**
     * 刪除資料夾
     *
     * @param file
     */
    public void deleteFolder(File file) {
        // Depth-first delete. A directory's children are removed before the directory itself,
        // because File.delete fails on a directory that is not empty. Called on getFilesDir, it
        // removes that directory as well.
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
     * Each outerView call appends one row to view_list and its label to content_list and gives
     * both the id viewIndex. viewIndex starts at -1 and grows by one per call, so an id is the
     * row's position in both lists. These lists are never cleared, so the ids stay valid after
     * removeAllViews.
     */
    private List<View> view_list = new ArrayList<>();
    private List<View> content_list = new ArrayList<>();
    private int viewIndex = -1;

    /**
     * Prepares a fresh upload pass and leaves the first page. Local open and bill paths queue in
     * fileUrls, open before bill, http(s) URLs go to the submit lists, and empty URLs are skipped.
     * facadePhotoes and fileIndex restart here, so the success count in handler covers only this
     * pass.
     */
    public void next() {
        fileUrls = new ArrayList<>();
        fileIndex = 0;
        facadePhotoes.clear();
        open_url_list_.clear();
        bill_url_list_.clear();
        // More than one entry means at least one photo beside the placeholder, or two photos after
        // the placeholder was dropped.
        if (open_url_list.size() > 1) {
            for (int i = 0; i < open_url_list.size(); i++) {
                if (!TextUtils.isEmpty(open_url_list.get(i).getUrl())) {
                    if (open_url_list.get(i).getUrl().startsWith("http://") || open_url_list.get(i).getUrl().startsWith("https://")) {
                        open_url_list_.add(open_url_list.get(i));
                    } else {
                        fileUrls.add(open_url_list.get(i));
                    }
                }
            }
            int status = -1;
            if (bill_url_list.size() > 1) {
                for (int i = 0; i < bill_url_list.size(); i++) {
                    if (!TextUtils.isEmpty(bill_url_list.get(i).getUrl())) {
                        if (bill_url_list.get(i).getUrl().startsWith("http://") || bill_url_list.get(i).getUrl().startsWith("https://")) {
                            bill_url_list_.add(bill_url_list.get(i));
                        } else {
                            fileUrls.add(bill_url_list.get(i));
                        }
                    }
                }
                status = 1;
            } else {
                status = 0;
            }
            // Status 1 moves to the second page and status 0 alerts about missing bill photos. A
            // shortfall of open photos is reported by the outer else.
            switch (status) {
                case -1:
                    showAlertDialog(getString(R.string.Please_payment));
                    break;
                case 0:
                    showAlertDialog(getString(R.string.Please_payment_));
                    break;
                case 1:
                    // Marks the second page so back returns to the first instead of asking to
                    // exit.
                    next_status = 1;
                    mq_sv_qualification.setVisibility(View.GONE);
                    mq_sv_info.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            showAlertDialog(getString(R.string.Please_payment));
        }
    }

    /**
     * Loads the business record by id for a fresh claim. Only the first element of businesses is
     * used. An unsuccessful or empty reply leaves the screen as it is, and network errors are
     * ignored.
     */
    public void BusinessDetail() {
        mResourceApi.getBusinessDetail(token,String.valueOf(id), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onResponse(JSONObject result) {
                MyLog.i(LOG_TAG, "get detail");
                boolean success = result.optBoolean("success", false);
                final JSONArray array = result.optJSONArray("businesses");
                if (!success || array == null || array.length() <= 0) {
                    return;
                }

                JSONObject object = (JSONObject) array.opt(0);
                Business business = new Business();
                business.decodingDetail(object);
                mDetail = business;
                // A FREE listing lowers the facade cap to one photo; this must happen before any
                // facade photo is added.
                if (mDetail.listingTypeAlias.equals("FREE")) {
                    facade_number = 2;
                }
                mq_tv_name.setText(mDetail.signName);
                mq_tx_address.setText(mDetail.location.addressCn);
                mq_tx_addressEN.setText(mDetail.location.addressEn);
                mq_etx_address.setText(mDetail.location.addressCn);
                mq_etx_addressEN.setText(mDetail.location.addressEn);
                // The form starts with the business's own location, so it is submitted unchanged
                // unless the user moves the pin.
                mClaimRegisterForm.latitude = mDetail.location.latitude;
                mClaimRegisterForm.longitude = mDetail.location.longitude;
                LatLng latlng = new LatLng(mDetail.location.latitude, mDetail.location.longitude);
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 17));
                MarkerOptions options = new MarkerOptions();
                final BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.claim_map_checkmark));
                options.setInfoWindowOffset(0, 30).icon(icon).position(latlng);
                Marker marker = aMap.addMarker(options);
                marker.showInfoWindow();
                currentMarkers.add(marker);

                Log.e("LOGO","=-==============="+mDetail.logo);
                // The existing logo is tagged logo_ instead of logo. mq_btn_audit then submits it
                // with a blank URL rather than uploading it or sending it back.
                if (mDetail.logo != null) {
                    BeanFileUrl beanFileUrl = new BeanFileUrl();
                    beanFileUrl.setUrl(mDetail.logo);
                    if (!TextUtils.isEmpty(beanFileUrl.getUrl())) {
                        beanFileUrl.setType("logo_");
                        logo_url_list.add(beanFileUrl);
                        if (!TextUtils.isEmpty(beanFileUrl.getUrl())) {
                            PotoHandler.sendEmptyMessage(3);
                        }
                    }
                }

                // With opening-hours text, the summary and the change button are shown; without
                // it, mq_iv_hours is shown instead.
                if (!mDetail.openHour.getText_(Merchants_QualificationActivity.this).equals("")) {
                    mq_ll_OpenHour.setVisibility(View.VISIBLE);
                    mq_tv_OpenHour.setText(mDetail.openHour.getText_(Merchants_QualificationActivity.this));
                    mq_iv_hours.setVisibility(View.GONE);
                    mq_btn_hours.setVisibility(View.VISIBLE);
                } else {
                    mq_iv_hours.setVisibility(View.VISIBLE);
                    mq_btn_hours.setVisibility(View.GONE);
                }
                mq_switch_btn.setChecked(mDetail.openHour.fullDay);
                // Names are joined by re-reading the label. For example, A and then B shows "A,B".
                if (mDetail.subCategories != null && mDetail.subCategories.size() > 0) {
                    for (int i = 0; i < mDetail.subCategories.size(); i++) {
                        if (i == 0) {
                            mq_tv_subCategories.setText(mDetail.subCategories.get(i).name);
                        } else {
                            String str = mq_tv_subCategories.getText().toString() + "," + mDetail.subCategories.get(i).name;
                            mq_tv_subCategories.setText(str);
                        }
                    }
                }
            }
        });
    }

    /**
     * Loads an existing claim by merchantsId. For each register, mDetail is replaced by a Business
     * that carries only id, plus openHour when it has text. The fields and pin are refilled and
     * its photos are appended to the display lists. With several registers the last one wins for
     * the fields, while photos and markers accumulate.
     */
    public void initDataView() {
        mResourceApi.Claim_detail(token,getIntent().getStringExtra("merchantsId"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showToast(R.string.message_network_error);
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject result) {
                Log.e("response", "=============" + result);
                if (result.optBoolean("success", false)) {
                    // An empty registers string leaves the screen untouched.
                    if (!result.optString("registers").equals("")) {
                        List<BaseBean> registers = JSONUtils.getJSONArray(result.optString("registers"));
                        if (registers != null) {
                            for (BaseBean baseBean : registers) {
                                BeanMerchants beanMerchants = new BeanMerchants(baseBean);
                                // mDetail is rebuilt here, so Register_Apply can send businessId
                                // even though this path never calls BusinessDetail.
                                mDetail = new Business();
                                mDetail.id = id;
                                if (beanMerchants.getListingTypeAlias().equals("FREE")) {
                                    facade_number = 2;
                                }
                                mq_tv_name.setText(beanMerchants.getBusinessSignName());
                                mq_etv_contact.setText(beanMerchants.getLiaisons());
                                mq_etv_contact_phone.setText(beanMerchants.getPhone());
                                mq_etv_contact_email.setText(beanMerchants.getEmail());
                                mq_tx_address.setText(beanMerchants.getBusinessAddressCn());
                                mq_tx_addressEN.setText(beanMerchants.getBusinessAddressEn());
                                mq_etx_address.setText(beanMerchants.getBusinessAddressCn());
                                mq_etx_addressEN.setText(beanMerchants.getBusinessAddressEn());
                                mClaimRegisterForm.latitude = beanMerchants.getLatitude();
                                mClaimRegisterForm.longitude = beanMerchants.getLongitude();
                                // openHour is taken from the claim only when its text is
                                // non-empty; otherwise mDetail keeps the openHour of a new
                                // Business.
                                if (!TextUtils.isEmpty(beanMerchants.mOpenHour.getText_(Merchants_QualificationActivity.this))) {
                                    mDetail.openHour = beanMerchants.mOpenHour;
                                    mq_ll_OpenHour.setVisibility(View.VISIBLE);
                                    mq_tv_OpenHour.setText(beanMerchants.mOpenHour.getText_(Merchants_QualificationActivity.this));
                                    mq_iv_hours.setVisibility(View.GONE);
                                    mq_btn_hours.setVisibility(View.VISIBLE);
                                } else {
                                    mq_iv_hours.setVisibility(View.VISIBLE);
                                    mq_btn_hours.setVisibility(View.GONE);
                                }
                                mq_switch_btn.setChecked(beanMerchants.mOpenHour.fullDay);
                                LatLng latlng = new LatLng(beanMerchants.getLatitude(), beanMerchants.getLongitude());
                                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 17));
                                MarkerOptions options = new MarkerOptions();
                                final BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.claim_map_checkmark));
                                options.icon(icon).position(latlng);
                                Marker marker = aMap.addMarker(options);
                                marker.showInfoWindow();
                                currentMarkers.add(marker);
                                // Each photo kind gets the type name used as its submit map key,
                                // then is drawn through PotoHandler once all entries of that kind
                                // are appended.
                                List<BaseBean> openPhotoes = JSONUtils.getJSONArray(beanMerchants.getOpenPhotoes());
                                if (openPhotoes != null) {
                                    for (BaseBean baseBean_ : openPhotoes) {
                                        BeanFileUrl beanFileUrl = new BeanFileUrl(baseBean_);
                                        beanFileUrl.setType("openPhotoes");
                                        open_url_list.add(beanFileUrl);
                                    }
                                    PotoHandler.sendEmptyMessage(0);
                                }
                                List<BaseBean> billPhotoes = JSONUtils.getJSONArray(beanMerchants.getBillPhotoes());
                                if (billPhotoes != null) {
                                    for (BaseBean baseBean_ : billPhotoes) {
                                        BeanFileUrl beanFileUrl = new BeanFileUrl(baseBean_);
                                        beanFileUrl.setType("billPhotoes");

                                        bill_url_list.add(beanFileUrl);
                                    }
                                    PotoHandler.sendEmptyMessage(1);
                                }
                                List<BaseBean> facadePhotoes = JSONUtils.getJSONArray(beanMerchants.getFacadePhotoes());
                                if (facadePhotoes != null) {
                                    for (BaseBean baseBean_ : facadePhotoes) {
                                        BeanFileUrl beanFileUrl = new BeanFileUrl(baseBean_);
                                        beanFileUrl.setType("facadePhotoes");

                                        // Records whether the photo filled an empty slot.
                                        boolean filledEmptySlot = false;

                                        // when the list is full, reuse an empty slot instead of appending
                                        if (facade_url_list.size() == facade_number) {
                                            for (int i = 0; i < facade_url_list.size(); i++) {
                                                if (i > 0) {
                                                    if (TextUtils.isEmpty(facade_url_list.get(i).getUrl())) {
                                                        filledEmptySlot = true;
                                                        facade_url_list.set(i, beanFileUrl);
                                                        break;
                                                    }
                                                }
                                            }
                                        }

                                        if (!filledEmptySlot) {
                                            facade_url_list.add(beanFileUrl);
                                        }
                                    }
                                    PotoHandler.sendEmptyMessage(2);
                                }

                                Log.e("LOGO","=-==============="+beanMerchants.getLogo());
                                // Unlike BusinessDetail, a saved claim's logo is tagged logo, so
                                // mq_btn_audit sends a remote one back unchanged.
                                BaseBean logo = JSONUtils.getJSONObject(beanMerchants.getLogo());
                                if (logo != null) {
                                    BeanFileUrl beanFileUrl = new BeanFileUrl(logo);
                                    if (!TextUtils.isEmpty(beanFileUrl.getUrl())) {
                                        beanFileUrl.setType("logo");
                                        logo_url_list.add(beanFileUrl);
                                        if (!TextUtils.isEmpty(beanFileUrl.getUrl())) {
                                            PotoHandler.sendEmptyMessage(3);
                                        }
                                    }
                                }

                                // Subcategory names are joined with commas as in BusinessDetail.
                                if (beanMerchants.subCategories.size() > 0) {
                                    for (int i = 0; i < beanMerchants.subCategories.size(); i++) {
                                        if (i == 0) {
                                            mq_tv_subCategories.setText(beanMerchants.subCategories.get(i).name);
                                        } else {
                                            String str = mq_tv_subCategories.getText().toString() + "," + beanMerchants.subCategories.get(i).name;
                                            mq_tv_subCategories.setText(str);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * With an entry, appends one tile for it. With null, appends tiles for the entries from index
     * 1 on, which is how server photos are drawn. The delete icon carries its entry as its tag.
     */
    public void initPhotoView_open(BeanFileUrl beanFileUrl) {
        if (beanFileUrl != null) {
            PhotoView photoView = createPhotoView(mContext, beanFileUrl.getUrl());
            photoView.photo_iv_delete.setTag(beanFileUrl);
            photoView.photo_iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final BeanFileUrl beanFileUrl = (BeanFileUrl) view.getTag();
                    if (beanFileUrl == null) {
                        return;
                    } else {
                        // Deleting removes the entry and its tile. When index 0 then holds a photo
                        // rather than the placeholder, init_open puts the placeholder and the add
                        // tile back. Example: [A, B] minus A leaves [B], whose index 0 has a URL,
                        // so the list becomes [placeholder, B].
                        open_url_list.remove(beanFileUrl);
                        photo_mq_content.removeView(photoView);
                        if ((open_url_list.size() < 4 && !TextUtils.isEmpty(open_url_list.get(0).getUrl()))) {
                            init_open();
                        }
                    }
                }
            });
            photo_mq_content.addView(photoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            for (int i = 1; i < open_url_list.size(); i++) {
                final PhotoView photoView = createPhotoView(mContext, open_url_list.get(i).getUrl());
                photoView.photo_iv_delete.setTag(open_url_list.get(i));
                photoView.photo_iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final BeanFileUrl beanFileUrl = (BeanFileUrl) view.getTag();
                        if (beanFileUrl == null) {
                            return;
                        } else {
                            open_url_list.remove(beanFileUrl);
                            // removeViewInLayout does not relayout the row by itself, so a layout
                            // pass and a redraw are requested right after.
                            photo_mq_content.removeViewInLayout(photoView);
                            photo_mq_content.requestLayout();
                            photo_mq_content.invalidate();
                            if ((open_url_list.size() < 4 && !TextUtils.isEmpty(open_url_list.get(0).getUrl()))) {
                                init_open();
                            }
                        }
                    }
                });
                photo_mq_content.addView(photoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

        }
    }

    /**
     * Same flow as initPhotoView_open, for bill photos in photo_cost_content, with init_cost
     * restoring the add tile.
     */
    public void initPhotoView_cost(BeanFileUrl beanFileUrl) {
        if (beanFileUrl != null) {
            PhotoView photoView = createPhotoView(mContext, beanFileUrl.getUrl());
            photoView.photo_iv_delete.setTag(beanFileUrl);
            photoView.photo_iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final BeanFileUrl beanFileUrl = (BeanFileUrl) view.getTag();
                    if (beanFileUrl == null) {
                        return;
                    } else {
                        bill_url_list.remove(beanFileUrl);
                        photo_cost_content.removeView(photoView);
                        if ((bill_url_list.size() < 4 && !TextUtils.isEmpty(bill_url_list.get(0).getUrl()))) {
                            init_cost();

                        }
                    }
                }
            });
            photo_cost_content.addView(photoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            for (int i = 1; i < bill_url_list.size(); i++) {
                final PhotoView photoView = createPhotoView(mContext, bill_url_list.get(i).getUrl());
                photoView.photo_iv_delete.setTag(bill_url_list.get(i));
                photoView.photo_iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final BeanFileUrl beanFileUrl = (BeanFileUrl) view.getTag();
                        if (beanFileUrl == null) {
                            return;
                        } else {
                            bill_url_list.remove(beanFileUrl);
                            photo_cost_content.removeViewInLayout(photoView);
                            photo_cost_content.requestLayout();
                            photo_cost_content.invalidate();
                            if ((bill_url_list.size() < 4 && !TextUtils.isEmpty(bill_url_list.get(0).getUrl()))) {
                                init_cost();
                            }
                        }
                    }
                });
                photo_cost_content.addView(photoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    /**
     * Same flow as the open version for facade photos, with init_facade restoring the add tile.
     */
    public void initPhotoView_facade(BeanFileUrl beanFileUrl) {
        if (beanFileUrl != null) {
            PhotoView photoView = createPhotoView(mContext, beanFileUrl.getUrl());
            photoView.photo_iv_delete.setTag(beanFileUrl);
            photoView.photo_iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final BeanFileUrl beanFileUrl = (BeanFileUrl) view.getTag();
                    if (beanFileUrl == null) {
                        return;
                    } else {

                        facade_url_list.remove(beanFileUrl);
                        photo_facade_content.removeView(photoView);
                        // The add tile returns while the list is under facade_number. It also
                        // returns after deleting the last photo, because an empty list passes this
                        // test too.
                        if ((facade_url_list.size() < facade_number && (facade_url_list.size() <= 0 || !TextUtils.isEmpty(facade_url_list.get(0).getUrl())))) {
                            init_facade();
                        }
                    }
                }
            });



            photo_facade_content.addView(photoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            // A single entry is drawn from index 0. With more than one, index 0 is skipped.
            int index_ = 0;
            if (facade_url_list.size() > 1) {
                index_ = 1;
            }
            for (int i = index_; i < facade_url_list.size(); i++) {
                final PhotoView photoView = createPhotoView(mContext, facade_url_list.get(i).getUrl());
                photoView.photo_iv_delete.setTag(facade_url_list.get(i));
                photoView.photo_iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final BeanFileUrl beanFileUrl = (BeanFileUrl) view.getTag();
                        if (beanFileUrl == null) {
                            return;
                        } else {
                            facade_url_list.remove(beanFileUrl);
                            photo_facade_content.removeViewInLayout(photoView);
                            photo_facade_content.requestLayout();
                            photo_facade_content.invalidate();
                            if ((facade_url_list.size() < facade_number && (facade_url_list.size() <= 0 || !TextUtils.isEmpty(facade_url_list.get(0).getUrl())))) {
                                init_facade();
                            }
                        }
                    }
                });
                photo_facade_content.addView(photoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    /**
     * Logo tiles: with an entry, one tile is appended; with null, every entry is drawn from index
     * 0.
     */
    public void initPhotoView_logo(BeanFileUrl beanFileUrl) {
        if (beanFileUrl != null) {
            PhotoView photoView = createPhotoView(mContext, beanFileUrl.getUrl());
            photoView.photo_iv_delete.setTag(beanFileUrl);
            photoView.photo_iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final BeanFileUrl beanFileUrl = (BeanFileUrl) view.getTag();
                    if (beanFileUrl == null) {
                        return;
                    } else {
                        // Deleting always calls init_logo, because with a cap of 2 a shown logo
                        // was the only entry left in the list.
                        logo_url_list.remove(beanFileUrl);
                        photo_logo_content.removeView(photoView);
                        init_logo();
                    }
                }
            });



            photo_logo_content.addView(photoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            for (int i = 0; i < logo_url_list.size(); i++) {
                final PhotoView photoView = createPhotoView(mContext, logo_url_list.get(i).getUrl());
                photoView.photo_iv_delete.setTag(logo_url_list.get(i));
                photoView.photo_iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final BeanFileUrl beanFileUrl = (BeanFileUrl) view.getTag();
                        if (beanFileUrl == null) {
                            return;
                        } else {
                            logo_url_list.remove(beanFileUrl);
                            photo_logo_content.removeViewInLayout(photoView);
                            photo_logo_content.requestLayout();
                            photo_logo_content.invalidate();
                            init_logo();
                        }
                    }
                });
                photo_logo_content.addView(photoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    //上传照片
    public void init_open() {
        // Puts an empty entry at index 0 and the add tile at child 0, keeping list and row
        // aligned. The capacity checks in onActivityResult and initPoto count this entry.
        BeanFileUrl beanFileUrl = new BeanFileUrl();
        open_url_list.add(0, beanFileUrl);
        PhotoView photoView = createPhotoView(mContext, "");
        photoView.mq_rl_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When getAvailMemory reports under 10, an alert is shown instead of the picker.
                if (getAvailMemory() < 10) {
                    showAlertDialog("您的可用内存小于10M,請釋放内存後使用該功能！");
                } else {
                    // index chooses which list onActivityResult fills. wideCrop chooses the crop
                    // aspect, and only facade and logo picks are cropped.
                    wideCrop = true;
                    index = 0;
                    PhotoDialog();
                }
            }
        });
        photo_mq_content.addView(photoView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Bill version of init_open: its tap sets index 1 so the picked image lands in bill_url_list.
     */
    public void init_cost() {
        BeanFileUrl beanFileUrl = new BeanFileUrl();
        bill_url_list.add(0, beanFileUrl);
        PhotoView photoView = createPhotoView(mContext, "");
        photoView.mq_rl_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getAvailMemory() < 10) {
                    showAlertDialog("您的可用内存小于10M,请释放内存後使用該功能！");
                } else {
                    wideCrop = true;
                    index = 1;
                    PhotoDialog();
                }
            }
        });
        photo_cost_content.addView(photoView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    }

    /**
     * Facade version: its tap sets index 2, which also makes ImagePicker crop the pick.
     */
    public void init_facade() {
        BeanFileUrl beanFileUrl = new BeanFileUrl();
        facade_url_list.add(0, beanFileUrl);
        PhotoView photoView = createPhotoView(mContext, "");
        photoView.mq_rl_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getAvailMemory() < 10) {
                    showAlertDialog("您的可用内存小于10M,請釋放内存後使用該功能！");
                } else {
                    // Facade and logo set wideCrop false, which is the aspect getCropParams uses for
                    // these cropped picks.
                    wideCrop = false;
                    index = 2;
                    PhotoDialog();
                }
            }
        });
        photo_facade_content.addView(photoView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Logo version: its tap sets index 3, which is cropped like facade picks.
     */
    public void init_logo() {
        BeanFileUrl beanFileUrl = new BeanFileUrl();
        logo_url_list.add(0, beanFileUrl);
        PhotoView photoView = createPhotoView(mContext, "");
        photoView.mq_rl_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getAvailMemory() < 10) {
                    showAlertDialog("您的可用内存小於10M,請釋放內存後使用此功能！");
                } else {
                    wideCrop = false;
                    index = 3;
                    PhotoDialog();
                }
            }
        });
        photo_logo_content.addView(photoView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Builds every tile, placeholder or photo, with status "2". Placeholders pass an empty url.
     */
    private PhotoView createPhotoView(Context mContext, String url) {
        PhotoView photoView = new PhotoView(mContext);
        photoView.status = "2";
        photoView.setLogo(url);
        return photoView;
    }

    /**
     * Runs through PotoHandler after a loader appended server photos. If the list has reached its
     * cap, the placeholder and the add tile are dropped first, as in onActivityResult; then the
     * null form of the matching initPhotoView draws the entries.
     */
    public void initPoto(List<BeanFileUrl> list, int index) {
        switch (index) {
            case 0:
                if (open_url_list.size() == 3) {
                    open_url_list.remove(0);
                    photo_mq_content.removeViewAt(0);
                }
                if (open_url_list.size() > 0) {
                    initPhotoView_open(null);
                }
                break;
            case 1:
                if (bill_url_list.size() == 3) {
                    bill_url_list.remove(0);
                    photo_cost_content.removeViewAt(0);
                }
                if (bill_url_list.size() > 0) {
                    initPhotoView_cost(null);
                }
                break;
            case 2:
                if (facade_url_list.size() == facade_number) {
                    facade_url_list.remove(0);
                    photo_facade_content.removeViewAt(0);
                }
                if (facade_url_list.size() > 0) {
                    initPhotoView_facade(null);
                }
                break;
            case 3:
                // Case 3 works on the list argument, which PotoHandler passes as logo_url_list;
                // the other cases use the fields directly.
                if (list.size() == 2) {
                    list.remove(0);
                    photo_logo_content.removeViewAt(0);
                }
                if (list.size() > 0) {
                    initPhotoView_logo(null);
                }
                break;
        }
    }

    /**
     * Rebuilds the editor rows from mDetail.openHour. It adds an all-day row when fullDay is set,
     * then one row per non-null range from Sunday to Saturday showing its text or the rest label,
     * then a remark row. The container is emptied first so repeated calls do not stack rows.
     */
    public void initHourData() {
        mq_ll_time.setVisibility(View.VISIBLE);
        mq_OpenHour_content.setVisibility(View.VISIBLE);
        mq_tv_OpenHour.setVisibility(View.GONE);
        mq_OpenHour_content.removeAllViews();

        // stays true only while every day range is empty
        boolean allRangesEmpty = true;
        // The all-day row comes first, but the allWeekday check below also removes it when every
        // range is empty.
        if (mDetail.openHour.fullDay) {
            outerView();
            content_hours.setText(getString(R.string.business_openhour_fullDay));
            mq_OpenHour_content.addView(outerView);
        }
        // Sunday must stay first. It assigns allRangesEmpty from its own text, while every later day can
        // only clear it. If it moved down it would overwrite the result of the days before it.
        if (mDetail.openHour.sunRange != null) {
            String str = mDetail.openHour.sunRange.toString();
            allRangesEmpty = TextUtils.isEmpty(str);
            outerView();
            // Day label and time are joined by four spaces. The row click and delete handlers
            // split on that same separator, so the two must change together.
            content_hours.setText(getString(R.string.business_openhour_sunday) + "    " + ((str.length() > 0) ? str : getString(R.string.business_openhour_rest)));
            mq_OpenHour_content.addView(outerView);
        }
        if (mDetail.openHour.monRange != null) {
            String str = mDetail.openHour.monRange.toString();
            if (!TextUtils.isEmpty(str)) {
                allRangesEmpty = false;
            }
            outerView();
            content_hours.setText(getString(R.string.business_openhour_monday) + "    " + ((str.length() > 0) ? str : getString(R.string.business_openhour_rest)));
            mq_OpenHour_content.addView(outerView);
        }
        if (mDetail.openHour.tueRange != null) {
            String str = mDetail.openHour.tueRange.toString();
            if (!TextUtils.isEmpty(str)) {
                allRangesEmpty = false;
            }
            outerView();
            content_hours.setText(getString(R.string.business_openhour_tuesday) + "    " + ((str.length() > 0) ? str : getString(R.string.business_openhour_rest)));
            mq_OpenHour_content.addView(outerView);
        }
        if (mDetail.openHour.wedRange != null) {
            String str = mDetail.openHour.wedRange.toString();
            if (!TextUtils.isEmpty(str)) {
                allRangesEmpty = false;
            }
            outerView();
            content_hours.setText(getString(R.string.business_openhour_wednesday) + "    " + ((str.length() > 0) ? str : getString(R.string.business_openhour_rest)));
            mq_OpenHour_content.addView(outerView);
        }
        if (mDetail.openHour.thuRange != null) {
            String str = mDetail.openHour.thuRange.toString();
            if (!TextUtils.isEmpty(str)) {
                allRangesEmpty = false;
            }
            outerView();
            content_hours.setText(getString(R.string.business_openhour_thursday) + "    " + ((str.length() > 0) ? str : getString(R.string.business_openhour_rest)));
            mq_OpenHour_content.addView(outerView);
        }
        if (mDetail.openHour.friRange != null) {
            String str = mDetail.openHour.friRange.toString();
            if (!TextUtils.isEmpty(str)) {
                allRangesEmpty = false;
            }
            outerView();
            content_hours.setText(getString(R.string.business_openhour_friday) + "    " + ((str.length() > 0) ? str : getString(R.string.business_openhour_rest)));
            mq_OpenHour_content.addView(outerView);
        }
        if (mDetail.openHour.satRange != null) {
            String str = mDetail.openHour.satRange.toString();
            if (!TextUtils.isEmpty(str)) {
                allRangesEmpty = false;
            }
            outerView();
            content_hours.setText(getString(R.string.business_openhour_saturday) + "    " + ((str.length() > 0) ? str : getString(R.string.business_openhour_rest)));
            mq_OpenHour_content.addView(outerView);
        }

        // For example, with all seven ranges empty, seven rest rows are built and then cleared for
        // a single allWeekday row.
        if (allRangesEmpty) {
            mq_OpenHour_content.removeAllViews();
            outerView();
            content_hours.setText(getString(R.string.business_openhour_allWeekday));
            mq_OpenHour_content.addView(outerView);
        }

        // The remark row uses eight spaces, so its first split token is the remark label, which
        // matches no weekday in the row handlers.
        if (!TextUtils.isEmpty(mDetail.openHour.remark)) {
            outerView();
            content_hours.setText(getString(R.string.business_openhour_remark) + "        " + mDetail.openHour.remark);
            mq_OpenHour_content.addView(outerView);
        }

    }

    /**
     * Label of the row inflated most recently; callers set its text right after calling outerView.
     */
    private TextView content_hours;
    /**
     * 0 while the hours dialog shows the day list and 1 while it shows the wheels.
     */
    private int hours_index = 0;
    /**
     * Selected wheel labels, kept as strings and parsed with Integer.valueOf when the dialog
     * completes.
     */
    private String StartHour = "0";
    private String StartMinute = "0";
    private String EndHour = "0";
    private String EndMinute = "0";

    /**
     * Inflates one hours row into the outerView field and its label into content_hours. The row
     * and its delete icon both get id viewIndex so their handlers can find the label in
     * content_list and the row in view_list.
     */
    public void outerView() {
        outerView = LayoutInflater.from(this).inflate(R.layout.content_hours, null);
        content_hours = outerView.findViewById(R.id.content_hours);
        ImageView hours_iv_delete = outerView.findViewById(R.id.hours_iv_delete);
        viewIndex++;
        hours_iv_delete.setId(viewIndex);
        hours_iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text before the separator names the day in English or Chinese; that day's
                // start and end are set to 0 and the row is removed. The other rows are not
                // redrawn, and the all-day or remark rows match no case, so only their row goes.
                String[] day = ((TextView) content_list.get(view.getId())).getText().toString().split("    ");
                if (day != null && day.length > 0) {
                    switch (day[0]) {
                        case "Monday":
                        case "星期一":
                            mDetail.openHour.monRange.startTime.hour = 0;
                            mDetail.openHour.monRange.startTime.minute = 0;
                            mDetail.openHour.monRange.endTime.hour = 0;
                            mDetail.openHour.monRange.endTime.minute = 0;

                            break;
                        case "Tuesday":
                        case "星期二":
                            mDetail.openHour.tueRange.startTime.hour = 0;
                            mDetail.openHour.tueRange.startTime.minute = 0;
                            mDetail.openHour.tueRange.endTime.hour = 0;
                            mDetail.openHour.tueRange.endTime.minute = 0;

                            break;
                        case "Wednesday":
                        case "星期三":
                            mDetail.openHour.wedRange.startTime.hour = 0;
                            mDetail.openHour.wedRange.startTime.minute = 0;
                            mDetail.openHour.wedRange.endTime.hour = 0;
                            mDetail.openHour.wedRange.endTime.minute = 0;

                            break;
                        case "Thursday":
                        case "星期四":
                            mDetail.openHour.thuRange.startTime.hour = 0;
                            mDetail.openHour.thuRange.startTime.minute = 0;
                            mDetail.openHour.thuRange.endTime.hour = 0;
                            mDetail.openHour.thuRange.endTime.minute = 0;

                            break;
                        case "Friday":
                        case "星期五":
                            mDetail.openHour.friRange.startTime.hour = 0;
                            mDetail.openHour.friRange.startTime.minute = 0;
                            mDetail.openHour.friRange.endTime.hour = 0;
                            mDetail.openHour.friRange.endTime.minute = 0;

                            break;
                        case "Saturday":
                        case "星期六":
                            mDetail.openHour.satRange.startTime.hour = 0;
                            mDetail.openHour.satRange.startTime.minute = 0;
                            mDetail.openHour.satRange.endTime.hour = 0;
                            mDetail.openHour.satRange.endTime.minute = 0;

                            break;
                        case "Sunday":
                        case "星期日":
                            mDetail.openHour.sunRange.startTime.hour = 0;
                            mDetail.openHour.sunRange.startTime.minute = 0;
                            mDetail.openHour.sunRange.endTime.hour = 0;
                            mDetail.openHour.sunRange.endTime.minute = 0;

                            break;
                    }
                }

                // Removes by looking up the row in view_list, since the clicked view is the icon,
                // not the row.
                mq_OpenHour_content.removeView(view_list.get(view.getId()));

            }
        });
        outerView.setId(viewIndex);
        content_list.add(content_hours);
        outerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Chinese day labels are mapped to the R.string weekday resources that Range is
                // built from, while English labels pass through unchanged.
                String[] day = ((TextView) content_list.get(view.getId())).getText().toString().split("    ");
                String day_ = "";
                if (day != null && day.length > 0) {
                    switch (day[0]) {
                        case "Sunday":
                        case "Monday":
                        case "Tuesday":
                        case "Wednesday":
                        case "Thursday":
                        case "Friday":
                        case "Saturday":
                            day_ = day[0];
                            break;
                        case "星期日":
                            day_ = getString(R.string.Sunday);
                            break;
                        case "星期一":
                            day_ = getString(R.string.Monday);
                            break;
                        case "星期二":
                            day_ = getString(R.string.Tuesday);
                            break;
                        case "星期三":
                            day_ = getString(R.string.Wednesday);
                            break;
                        case "星期四":
                            day_ = getString(R.string.Thursday);
                            break;
                        case "星期五":
                            day_ = getString(R.string.Friday);
                            break;
                        case "星期六":
                            day_ = getString(R.string.Saturday);
                            break;
                    }
                    // gethours parses the row's time first, so the dialog opens on that day with
                    // the wheels on its start and end.
                    gethours(day);
                    hours_dialog(day_, startwhen, startpoints, endwhen, endpoints);
                }
            }
        });
        view_list.add(outerView);
    }

    /**
     * Filled by gethours: startwhen is the start hour, endwhen the start minute, startpoints the
     * end hour and endpoints the end minute. A row with no time keeps whatever the last parsed row
     * left.
     */
    public int startwhen = 0;
    public int startpoints = 0;
    public int endwhen = 0;
    public int endpoints = 0;

    /**
     * Parses the text after the day label, shaped H:M-H:M, into wheel indexes. For example,
     * "09:30-18:05" gives a start of 9 and 30 and an end of 18 and 5. Text whose first dash is
     * missing or at position 0 leaves the fields untouched.
     */
    public void gethours(String[] content_) {
        if (content_.length > 1 && content_[1].indexOf("-") > 0) {
            String[] hours = content_[1].split("-");
            String[] str_when = hours[0].split(":");
            String[] str_points = hours[1].split(":");
            // The < 9 branch drops a leading zero before parsing: "07" becomes "7" and then 7,
            // while "09" or "18" parse directly.
            startwhen = Integer.valueOf(Integer.valueOf(str_when[0].trim()) < 9 ? str_when[0].trim().substring(1) : str_when[0].trim());
            endwhen = Integer.valueOf(Integer.valueOf(str_when[1].trim()) < 9 ? str_when[1].trim().substring(1) : str_when[1].trim());
            startpoints = Integer.valueOf(Integer.valueOf(str_points[0].trim()) < 9 ? str_points[0].trim().substring(1) : str_points[0].trim());
            endpoints = Integer.valueOf(Integer.valueOf(str_points[1].trim()) < 9 ? str_points[1].trim().substring(1) : str_points[1].trim());
        }
    }

    /**
     * Creates the API client, then picks a loader. merchantsId in the intent means a saved claim,
     * loaded by initDataView; otherwise BusinessDetail loads the business by id.
     */
    @Override
    protected void initData() {
        super.initData();
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
        Intent intent = getIntent();
        // A missing extra gives 0, which BusinessDetail then sends as the id.
        id = intent.getLongExtra("id", 0L);
        if (getIntent().getStringExtra("merchantsId") != null) {
            initDataView();
        } else {
            BusinessDetail();
        }
    }

    /**
     * Sets up a fixed map preview: the camera starts at the default point at zoom 17, and the
     * controls and all gestures are off, so only taps reach the map. Without the info_map view,
     * the method returns before anything is set up and aMap stays null.
     */
    @Override
    protected void initInstance(Bundle savedInstanceState) {
        mMapView = (TextureMapView) findViewById(R.id.info_map);
        if (mMapView == null) {
            return;
        }
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(MapUtils.convertToLatLng(Consts.DEFAULT_POINT), 17));
            settings = aMap.getUiSettings();
            settings.setZoomControlsEnabled(false);
            settings.setScaleControlsEnabled(false);
            settings.setCompassEnabled(false);
            settings.setAllGesturesEnabled(false);
            try {
                // Forward and reverse geocoding results both arrive through the listener
                // registered on this object.
                geocoderSearch = new GeocodeSearch(this);
                geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                        // With code 1000, the reverse-geocoded address fills only the Chinese edit
                        // field. It reaches the label, and so the form, only when complete is
                        // pressed.
                        if (rCode == 1000) {
                            mq_etx_address.setText(regeocodeResult.getRegeocodeAddress().getFormatAddress());
                        }
                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                        // With code 1000 while address editing is on, the first geocode result
                        // becomes the pin and the form's coordinates, and the English address is
                        // cleared.
                        if (rCode == 1000 && address_status == 1) {
                            clearMarkers();
                            mq_tx_addressEN.setText("");
                            mq_etx_addressEN.setText("");
                            mClaimRegisterForm.latitude = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude();
                            mClaimRegisterForm.longitude = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude();
                            LatLng latlng = new LatLng(geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude(), geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude());
                            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 17));
                            Log.e("latLng", "===地址反编译===" + latlng);
                            MarkerOptions options = new MarkerOptions();
                            final BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.claim_map_checkmark));
                            options.icon(icon).position(latlng);
                            Marker marker = aMap.addMarker(options);
                            marker.showInfoWindow();
                            currentMarkers.add(marker);
                        }
                    }
                });
            } catch (AMapException e) {
                e.printStackTrace();
            }
            // Acts only while address editing is on. The tap point becomes the only tracked pin
            // and the form's coordinates, the English address is cleared and a reverse geocode is
            // queued.
            aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    if (address_status == 1) {
                        clearMarkers();
                        Log.e("latLng", "=========" + latLng);
                        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
                        mClaimRegisterForm.latitude = latLng.latitude;
                        mClaimRegisterForm.longitude = latLng.longitude;
                        mq_tx_addressEN.setText("");
                        mq_etx_addressEN.setText("");
                        // Asks for the address within a radius of 200 around the tap, using the
                        // AMAP coordinate type.
                        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
                        if (geocoderSearch != null) {
                            geocoderSearch.getFromLocationAsyn(query);
                        }
                        MarkerOptions options = new MarkerOptions();
                        final BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.claim_map_checkmark));
                        options.setInfoWindowOffset(0, 30).icon(icon).position(latLng);
                        Marker marker = aMap.addMarker(options);
                        marker.showInfoWindow();
                        currentMarkers.add(marker);
                    }
                }
            });
            // While a finger is down on the map the ScrollView may not intercept touches; on
            // ACTION_UP it may scroll again.
            aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
                @Override
                public void onTouch(MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_UP:
                            //允许ScrollView截断点击事件，ScrollView可滚动
                            mq_sv_info.requestDisallowInterceptTouchEvent(false);
                            break;
                        default:
                            //不允许ScrollView截断点击事件，点击事件由子View处理
                            mq_sv_info.requestDisallowInterceptTouchEvent(true);
                            break;
                    }
                }
            });
        }
    }

    /**
     * Prepares the lists the dialogs read and adds the four placeholders. These must exist before
     * any photo arrives, because every capacity check counts them.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @SuppressLint("NewApi")
    @Override
    protected void initViews() {
        super.initViews();
        // Default picker folder, used until a sheet choice sets it.
        cachePath = getFilesDir().getAbsolutePath();
        list.add(getString(R.string.photo));
        list.add(getString(R.string.Choose_from_album));
        for (int i = 0; i < 24; i++) {
            // Values under 9 get a leading zero, so position i reads as i, for example "05" at
            // position 5.
            when.add(i < 9 ? "0" + String.valueOf(i) : String.valueOf(i));
        }
        for (int i = 0; i < 60; i++) {
            points.add(i < 9 ? "0" + String.valueOf(i) : String.valueOf(i));
        }
        // Order matters: hours_dialog writes flag position 0 to monRange and position 6 to
        // sunRange.
        Range.add(getString(R.string.Monday));
        Range.add(getString(R.string.Tuesday));
        Range.add(getString(R.string.Wednesday));
        Range.add(getString(R.string.Thursday));
        Range.add(getString(R.string.Friday));
        Range.add(getString(R.string.Saturday));
        Range.add(getString(R.string.Sunday));
        // Turning the switch on closes the editor, shows the summary and hides the change button.
        // Turning it off only shows the button again.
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

        // Scrolling either page hides the keyboard from that page's text fields.
        mq_sv_qualification.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                InputMethodManager imm;
                imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mq_etv_contact.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                imm.hideSoftInputFromWindow(mq_etv_contact_phone.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                imm.hideSoftInputFromWindow(mq_etv_contact_email.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
        mq_sv_info.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                InputMethodManager imm;
                imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mq_etx_address.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                imm.hideSoftInputFromWindow(mq_etx_addressEN.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
        // Each call adds its placeholder entry and add tile.
        init_open();
        init_cost();
        init_facade();
        init_logo();

    }


    /**
     * Sets the layout and the toolbar, whose title is Business_qualification and whose right-side
     * text is cancel.
     */
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_merchants_qualification);
        supportToolbar();
        setToolbarTitle(getString(R.string.Business_qualification), "", getString(R.string.cancel));
    }

    /**
     * Back on the second page returns to the first; on the first page it asks for exit
     * confirmation.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (next_status == 1) {
                next_status = 0;
                mq_sv_qualification.setVisibility(View.VISIBLE);
                mq_sv_info.setVisibility(View.GONE);
            } else {
                Back();
            }
        }
        // false is returned for every key, without calling super.
        return false;
    }

    /**
     * Tapping the toolbar hides the keyboard from all five text fields.
     */
    @OnClick(R.id.toolbar)
    public void toolbar() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mq_etv_contact.getWindowToken(), (InputMethodManager.HIDE_NOT_ALWAYS));
        imm.hideSoftInputFromWindow(mq_etv_contact_phone.getWindowToken(), (InputMethodManager.HIDE_NOT_ALWAYS));
        imm.hideSoftInputFromWindow(mq_etv_contact_email.getWindowToken(), (InputMethodManager.HIDE_NOT_ALWAYS));

        imm.hideSoftInputFromWindow(mq_etx_address.getWindowToken(), (InputMethodManager.HIDE_NOT_ALWAYS));
        imm.hideSoftInputFromWindow(mq_etx_addressEN.getWindowToken(), (InputMethodManager.HIDE_NOT_ALWAYS));
    }


    /**
     * Cancels pending requests and drops the client, deletes the files dir (the default picker
     * cache), then destroys the map view before calling super.
     */
    @Override
    protected void onDestroy() {
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        File filesDir = getFilesDir().getAbsoluteFile();
        deleteFolder(filesDir);
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }
}
