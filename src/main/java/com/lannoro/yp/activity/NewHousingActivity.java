/*
 * Lets a user create, edit or save as a draft a property listing of one of five kinds: sale, whole
 * rent, shared rent, office or shop. A chooser layout picks the kind through initType, which wipes
 * the form with requestLayout and sets mHouseForm.typeView (chooser 0 gives 1, 1 gives 5, 2 gives
 * 4, 3 gives 2, 4 gives 3). Most fields are filled by wheel dialogs from initDialog, whose OK
 * buttons write server codes into mHouseForm and open the next dialog; the keyboard-hide listener
 * resumes that chain after a typed field. Photos sit in logo_url_list behind an empty add slot at
 * index 0. The submit and draft buttons walk that list with the shared cursor i, uploading local
 * files one at a time through HousingUpload and the main-thread handler into logo_url_list_, and
 * then SaveHousing posts mHouseForm. With an "ID" intent extra the screen skips the chooser and
 * fills the form from the server through loadNetworkData.
 */
package com.lannoro.yp.activity;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import com.lwkandroid.imagepicker.data.ImagePickerCropParams;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.model.Area;
import com.lannoro.yp.model.BeanFileUrl;
import com.lannoro.yp.model.BeanHouses;
import com.lannoro.yp.model.HouseForm;
import com.lannoro.yp.ui.PhotoView;
import java.util.ArrayList;
import java.util.List;
import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.content.ContextCompat;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.util.JSONUtils;
import org.json.JSONObject;
import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.appcompat.app.AlertDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.utils.IImagePickerDisplayer;
import com.lannoro.yp.ui.ActionSheetDialog;
import java.io.File;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.Toast;
import butterknife.OnClick;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.ResourceBundle;
import java.io.Serializable;
import com.lannoro.yp.ui.wheelview.WheelView;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.util.SoftKeyBoardListener;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lannoro.yp.util.GAUtils;

/**
 * All screen state lives in instance fields: view bindings, wheel option lists that init() fills
 * once, the request body mHouseForm, the two photo lists and the cursors i and m. requestLayout
 * resets most of this state whenever a listing kind is chosen.
 */
public class NewHousingActivity extends BusinessBaseActivity {


    /**
     * Large preview image that initPhoto and initPhotoView load from logo_url_list index 1.
     * Tapping it sets PhotoStatus to 1, so the next picked photo is inserted at index 1 rather
     * than appended.
     */
    @BindView(R.id.photo_thumbnail_iv)
    ImageView photo_thumbnail_iv;

    /**
     * Holds one PhotoView tile per logo_url_list entry, with the add tile from init_logo at child
     * 0. The deletion and cap code assumes that child order and list order stay aligned.
     */
    @BindView(R.id.photo_thumbnail_content)
    RowLayout photo_thumbnail_content;
    /**
     * Shown once at least one real photo exists. It takes turns with housing_photo_layout, the
     * empty-state button, and initPhoto and initPhotoView switch the two.
     */
    @BindView(R.id.photo_thumbnail_layout)
    LinearLayout photo_thumbnail_layout;

    /**
     * Shows the rent or sell label chosen in dialog 13 for offices and shops. setFullTitle appends
     * it to the generated title for typeView 2 and 3.
     */
    @BindView(R.id.business_type_tv)
    TextView business_type_tv;

    /**
     * Listing title. setFullTitle rebuilds it from the chosen area, name, decoration and layout
     * whenever it gains focus and after several dialog choices, so typed text is replaced on those
     * events. Submit requires it to be non-empty.
     */
    @BindView(R.id.housing_tv_fullTitle)
    EditText housing_tv_fullTitle;
    /**
     * Caption of the name row. initType changes it to the building name, office name or
     * subordinate area string, depending on the kind.
     */
    @BindView(R.id.housing_tv_name)
    TextView housing_tv_name;
    /**
     * Shows the district name. The matching id is kept separately in areaId. Submit validation
     * checks only this text.
     */
    @BindView(R.id.housing_tv_area)
    TextView housing_tv_area;
    /**
     * Caption of the address row, relabelled by initType for each listing kind.
     */
    @BindView(R.id.housing_tv_address)
    TextView housing_tv_address;
    /**
     * Caption over shops_office_price_etx. It switches between the rent and price strings of
     * office or shop as the rent/sell choice changes.
     */
    @BindView(R.id.housing_tv_priceType)
    TextView housing_tv_priceType;
    /**
     * Sale price for typeView 1. SaveHousing parses it as an int into mHouseForm.price.
     */
    @BindView(R.id.housing_price_etx)
    EditText housing_price_etx;
    /**
     * Caption of the subtype row, set to the office-type or shop-type string by initType.
     */
    @BindView(R.id.housing_tv_HouseType)
    TextView housing_tv_HouseType;
    //住宅公寓
    @BindView(R.id.housing_measureArea_etx)
    EditText housing_measureArea_etx;
    /**
     * Floor area field for offices and shops (typeView 2 and 3). The residential kinds use
     * housing_measureArea_etx instead.
     */
    @BindView(R.id.housing_measureArea_etx_)
    EditText housing_measureArea_etx_;
    /**
     * Layout summary such as rooms, living rooms, bathrooms and balconies. Dialog 0 or setRoom
     * during loading writes it.
     */
    @BindView(R.id.housing_apartment_tv)
    TextView housing_apartment_tv;
    /**
     * Building age for the residential kinds, filled by dialog 5 and by loaded data.
     */
    @BindView(R.id.housing_createYear_tv)
    TextView housing_createYear_tv;
    /**
     * Building age for an office or shop offered for rent, filled by dialog 7.
     */
    @BindView(R.id.housing_createYear_tv_)
    TextView housing_createYear_tv_;
    /**
     * Building age for an office or shop offered for sale, filled by dialog 6.
     */
    @BindView(R.id.housing_createYear_tv_tow)
    TextView housing_createYear_tv_tow;

    /**
     * Orientation label, filled by dialog 4. The matching code goes to mHouseForm.orientation.
     */
    @BindView(R.id.housing_orientation_tv)
    TextView housing_orientation_tv;
    /**
     * Floor band plus total floors for the residential kinds, filled by dialog 1.
     */
    @BindView(R.id.housing_floor_tv)
    TextView housing_floor_tv;
    /**
     * Floor band plus total floors for offices and shops, filled by dialog 2.
     */
    @BindView(R.id.housing_floor_tv_)
    TextView housing_floor_tv_;
    /**
     * Free-text description, sent as descriptionTC or descriptionEN depending on the app language.
     * requestLayout prefills it with two fixed strings.
     */
    @BindView(R.id.housing_survey_etx)
    EditText housing_survey_etx;

    /**
     * Elevator yes/no label from dialog 12. Residential submit requires it.
     */
    @BindView(R.id.housing_elevator_tv)
    TextView housing_elevator_tv;
    /**
     * Rent amount for typeView 4 and 5. SaveHousing reads it into mHouseForm.price, and dialog 10
     * focuses it once payment terms are chosen.
     */
    @BindView(R.id.housing_deposit_etx)
    EditText housing_deposit_etx;
    /**
     * Decoration label from dialog 3. setFullTitle also places it in the generated title.
     */
    @BindView(R.id.housing_renovation_tv)
    TextView housing_renovation_tv;
    /**
     * Office or shop subtype label from dialog 9. Submit for typeView 2 and 3 requires it.
     */
    @BindView(R.id.housing_shops_office_tv)
    TextView housing_shops_office_tv;
    //shops_office_showing
    @BindView(R.id.shops_office_price_etx)
    EditText shops_office_price_etx;

    /**
     * Contact name when no businessAdminId extra is present. It is saved to shared preferences on
     * each save for reuse as the next default.
     */
    @BindView(R.id.housing_etx_liaisonsName)
    EditText housing_etx_liaisonsName;
    /**
     * Contact phone for member publishing. It is required on submit when no businessAdminId extra
     * is present.
     */
    @BindView(R.id.housing_etx_phone)
    EditText housing_etx_phone;
    /**
     * Address text. init() makes it non-focusable, so taps go to the map picker through
     * housing_etx_address().
     */
    @BindView(R.id.housing_etx_address)
    EditText housing_etx_address;

    /**
     * Building name returned by HousingSelectActivity. Every kind's submit validation requires it.
     */
    @BindView(R.id.housing_name_tv)
    TextView housing_name_tv;

    /**
     * Payment-terms label for an office or shop offered for rent, from dialog 8.
     */
    @BindView(R.id.housing_deposit_tv)
    TextView housing_deposit_tv;
    /**
     * Scrollable form. It is shown in place of the chooser housing_add_layout once a kind is
     * picked or an existing listing is edited.
     */
    @BindView(R.id.housing_content_layout)
    ScrollView housing_content_layout;
    /**
     * Holds one inflated bedroom row per rental_list entry for shared rent. Rows are added by
     * addRentalinfo in list order.
     */
    @BindView(R.id.housing_rv_content)
    LinearLayout housing_rv_content;
    /**
     * Tag chips, kept in step with TagList by addTage, onActivityResult and loadNetworkData.
     */
    @BindView(R.id.housing_rv_label)
    RowLayout housing_rv_label;

    /**
     * Empty-state photo button, visible while logo_url_list holds no real photo.
     */
    @BindView(R.id.housing_photo_layout)
    FrameLayout housing_photo_layout;
    /**
     * Residential section, shown for sale, whole rent and shared rent.
     */
    @BindView(R.id.house_content_layout)
    LinearLayout house_content_layout;
    /**
     * Contact name and phone section, shown by requestLayout for member publishing.
     */
    @BindView(R.id.liaisons_content_layout)
    LinearLayout liaisons_content_layout;
    /**
     * Office and shop section, shown by initType cases 3 and 4.
     */
    @BindView(R.id.business_content_layout)
    LinearLayout business_content_layout;
    /**
     * Chooser with the five kind buttons. Back returns to it when a new listing is in progress.
     */
    @BindView(R.id.housing_add_layout)
    LinearLayout housing_add_layout;
    /**
     * Business contact picker row, hidden by requestLayout for member publishing.
     */
    @BindView(R.id.contact_content_layout)
    LinearLayout contact_content_layout;
    /**
     * Bedroom-rows section, visible only for shared rent.
     */
    @BindView(R.id.housing_info_layout)
    LinearLayout housing_info_layout;

    /**
     * Rent-only part of the office and shop section, holding age, payment terms and rent.
     */
    @BindView(R.id.housing_business_sell)
    LinearLayout housing_business_sell;
    /**
     * Rent part of the residential section for whole and shared rent.
     */
    @BindView(R.id.housing_rent_layout)
    LinearLayout housing_rent_layout;
    /**
     * Sale part of the residential section for typeView 1.
     */
    @BindView(R.id.housing_deal_layout)
    LinearLayout housing_deal_layout;
    /**
     * Sell-only part of the office and shop section, shown instead of housing_business_sell when
     * SELL is chosen.
     */
    @BindView(R.id.housing_property_layour)
    LinearLayout housing_property_layour;
    /**
     * Contact identity label. requestLayout sets it to Owner, and loadNetworkData shows Agent for
     * the ECONOMIC people type.
     */
    @BindView(R.id.housing_tv_liaisons)
    TextView housing_tv_liaisons;
    /**
     * Business contact name, set from the HouseForm returned by RecruitmentContactActivity or from
     * loaded data.
     */
    @BindView(R.id.housing_tv_contact)
    TextView housing_tv_contact;
    /**
     * Request body built up across the screen. requestLayout and the contact-picker result both
     * replace the object entirely, so any value written to it before such a call is lost.
     */
    private HouseForm mHouseForm = new HouseForm();

    /**
     * Action sheet items in order: camera, then album. The sheet listener treats which 1 as the
     * camera and which 2 as the album.
     */
    private List<String> photolist = new ArrayList<>();
    /**
     * Wheel option lists filled once by init(). In the initDialog OK handler a wheel position maps
     * to a server code by index, so reordering a list changes the code that is sent.
     */
    private List<String> roomlist = new ArrayList<>();
    private List<String> officelist = new ArrayList<>();
    private List<String> toiletlist = new ArrayList<>();
    private List<String> balconylist = new ArrayList<>();
    private List<String> yearlist = new ArrayList<>();
    private List<String> orientationlist = new ArrayList<>();
    /**
     * Floor bands from low to super-high. Positions 0 to 4 map to TWOFIRST, TWOTOEIGHT, CENTOTOW,
     * OSTOTS and TFTOLAST in dialogs 1 and 2.
     */
    private List<String> floorlist = new ArrayList<>();
    private List<String> renovationlist = new ArrayList<>();
    private List<String> elevatorlist = new ArrayList<>();
    private List<String> sharingTypelist = new ArrayList<>();
    private List<String> peopleNumberlist = new ArrayList<>();
    private List<String> genderlist = new ArrayList<>();
    private List<String> officeTypelist = new ArrayList<>();
    private List<String> shopslist = new ArrayList<>();
    private List<String> houselist = new ArrayList<>();
    private List<String> rentinglist = new ArrayList<>();
    /**
     * Payment terms. Positions 0 to 4 map to ONEPAYONE, TOWPAYONE, THREEPAYONE, ONEPAYTOW and
     * ONEPAYTHREE in dialogs 8 and 10.
     */
    private List<String> depositlist = new ArrayList<>();
    /**
     * Total-floor choices "1" to "49" followed by "-2" and "-1", 51 entries in all. Dialogs 1 and
     * 2 parse the chosen text into mHouseForm.floorCount.
     */
    private List<String> layerlist = new ArrayList<>();
    /**
     * Districts of every area from getAreas(), flattened in order by init() for the area wheel.
     */
    private List<Area> districtslist = new ArrayList<>();
    /**
     * Chosen tags. SaveHousing joins them with commas into mHouseForm.hotTags; the tag screen
     * result replaces the list, and addTage appends to it without duplicates.
     */
    private List<String> TagList = new ArrayList<>();
    /**
     * Photos to publish. Index 0 is an empty add-slot entry from init_logo until the cap in
     * onActivityResult removes it; real entries hold local paths or http(s) URLs.
     */
    private List<BeanFileUrl> logo_url_list = new ArrayList<>();
    /**
     * Uploaded photo entries in the order the upload chain produces them. SaveHousing copies a
     * non-empty list to mHouseForm.logo_url_list; failures and requestLayout clear it.
     */
    private List<BeanFileUrl> logo_url_list_ = new ArrayList<>();
    /**
     * One BeanHouses per shared-rent bedroom row. A row's 1-based tag index addresses the entry at
     * index minus 1.
     */
    private List<BeanHouses> rental_list = new ArrayList<>();

    /**
     * Request code under which the image picker result returns to onActivityResult.
     */
    private final int REQUEST_CODE = 111;
    /**
     * Holds the same value as Activity.RESULT_OK, -1, and hides the inherited constant inside this
     * class.
     */
    private final int RESULT_OK = -1;
    /**
     * District id sent with the form. The area wheel, the building picker result and loaded data
     * set it; requestLayout sets it to 0.
     */
    private long areaId;
    /**
     * Photo cap expressed as a list size. The list starts as [slot]; when adding the sixth photo
     * makes the size 7, the slot is dropped and 6 photos remain with no add tile. initPhoto does
     * nothing while the size is 7 or more.
     */
    private int logo_number = 7;
    /**
     * The one wheel dialog currently in use. Both initDialog overloads show nothing new while it
     * is still showing.
     */
    private RollerDialog rollerDialog;
    /**
     * Coordinates 0/0 mean not set. Loaded values are taken only when both are positive; the
     * building and map pickers overwrite them.
     */
    private double latitude = 0;
    private double longitude = 0;
    /**
     * 1 for submit and 2 for save as draft. After a successful post it selects which confirmation
     * text the dialog shows.
     */
    private int saveStatus = 1;
    /**
     * Rooms-plus-living-rooms text that setFullTitle appends for the residential kinds. Bathrooms
     * and balconies are not included.
     */
    private String apartment = "";
    /**
     * Set to 1 when a dialog has just focused an area field and raised the keyboard. The
     * keyboard-hide listener then opens the next dialog and clears it.
     */
    private int measureAType = 0;
    private ResourceApi mResourceApi;
    /**
     * Tracks whether the soft keyboard is up, as reported by SoftKeyBoardListener. initDialog
     * toggles the keyboard away when it is true.
     */
    private boolean softKeyshow = false;
    /**
     * 0 appends picked photos to the list; 1 inserts them at index 1 and has initPhotoView rebuild
     * every tile.
     */
    private int PhotoStatus = 0;

    /**
     * Builds one photo tile. Callers pass an empty URL for the add tile and attach their own click
     * listeners to the tile's inner views.
     */
    private PhotoView createPhotoView(Context context, String url) {
        PhotoView photoView = new PhotoView(context);
        photoView.status = "2";
        photoView.setLogo(url);
        return photoView;
    }

    /**
     * Builds a non-editable tag chip whose tag object equals its text, with equal left/right and
     * top/bottom padding in pixels.
     */
    private TextView createTextView(Context context, String title, int color, int padding, int padding1) {
        TextView textView = new TextView(context);
        textView.setTag(title);
        textView.setText(title);
        textView.setBackgroundResource(R.drawable.boder_tag_);
        textView.setTextColor(color);
        textView.setPadding(padding, padding1, padding, padding1);
        textView.setClickable(true);
        textView.setSingleLine(true);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    /**
     * Crop settings passed to the image picker: a 4:3 aspect ratio and a 1200 by 900 output.
     */
    private ImagePickerCropParams getCropParams() {
        int aspectX = TextUtils.isEmpty("4") ? 1 : Integer.valueOf("4");
        int aspectY = TextUtils.isEmpty("3") ? 1 : Integer.valueOf("3");
        int outputX = TextUtils.isEmpty("1200") ? 1 : Integer.valueOf("1200");
        int outputY = TextUtils.isEmpty("900") ? 1 : Integer.valueOf("900");
        return new ImagePickerCropParams(aspectX, aspectY, outputX, outputY);
    }

    /**
     * True only when the external storage state is exactly MEDIA_MOUNTED, so read-only media
     * counts as absent.
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The result is where the upload chain starts; the list must hold at least one entry.
     */
    private int firstPhotoIndex() {
        // Index 0 holds the empty add slot unless the photo cap removed it.
        return TextUtils.isEmpty(logo_url_list.get(0).getUrl()) ? 1 : 0;
    }

    /**
     * Directory the image picker caches into. initViews sets the internal files directory, and the
     * camera branch of PhotoDialog switches it to the external cache directory.
     */
    private String cachePath;
    /**
     * Upload cursor into logo_url_list, shared by the two buttons, HousingUpload and the handler.
     * It rests at 1 and is reset to 1 after a save or any upload failure.
     */
    int i = 1;
    // Uploads the queued photos one after another, then saves the housing once all are done
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Every handled entry sends exactly one message, and pre-incrementing moves i to the
            // next entry. For [slot, A, B, C]: start i=1; message gives i=2 and uploads B; message
            // gives i=3 and uploads C; message gives i=4, which is not below 4, so control reaches
            // the save check.
            if (++i < logo_url_list.size()) {
                // The entry's type and URL are passed as the Id and flag arguments; HousingUpload
                // reads logo_url_list.get(i) itself to decide between reuse and upload.
                HousingUpload(logo_url_list.get(i).getType(), logo_url_list.get(i).getUrl());
            } else {
                // The save runs only when i, less the index processing started from, equals the
                // size of logo_url_list_. In the 4-entry example that needs logo_url_list_ to hold
                // 3 entries. Otherwise nothing happens,
                // i is not reset, and later messages keep pushing it further past the end.
                if (i - firstPhotoIndex() == logo_url_list_.size()) {
                    // Resetting before saving lets a later submit start a fresh chain from index
                    // 1.
                    i = 1;
                    hideProgressDialog();
                    // Runs on the handler's thread. The no-argument Handler was created with the
                    // activity, so handleMessage runs on the main thread even though upload
                    // callbacks arrive from OkHttp threads.
                    SaveHousing();
                }
            }
        }
    };

    /**
     * Bedroom-row counter for addRentalinfo. State 1 increments it and labels the new row with it;
     * state 2 reads rental_list.get(m) while loadNetworkData loops with this field as its index.
     */
    private int m = 0;

    /**
     * Residential type label from dialog 11. Submit requires it for typeView 1, 4 and 5.
     */
    @BindView(R.id.housing_type_tv)
    TextView housing_type_tv;//类型
    /**
     * Payment-terms label for whole and shared rent, from dialog 10.
     */
    @BindView(R.id.housing_price_etv)
    TextView housing_price_etv;//押金方式

    /**
     * 网络请求数据
     */
    @SuppressLint({"StringFormatMatches", "SetTextI18n"})
    private void loadNetworkData() {
        // onFinish hides this progress dialog once the request ends.
        showProgressDialog();
        // Fetches the listing whose id came in the "ID" extra; the first argument is passed as an
        // empty string.
        mResourceApi.getHouseDetail("", getIntent().getStringExtra("ID"), new JSONObjectCallback() {
            // Errors are ignored here, leaving the form as the caller last set it.
            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "==========" + response);
                // Only a response with success true is applied; anything else leaves the form
                // untouched.
                if (response.optBoolean("success", false)) {
                    // A null array from the parser stops processing with nothing applied.
                    List<BaseBean> baseLists = JSONUtils.getJSONArray(response.optString("houses"));
                    if (baseLists == null) {
                        return;
                    }
                    BeanHouses beanHouse = null;
                    // Each pass overwrites beanHouse, so when several houses arrive only the last
                    // one is shown.
                    for (BaseBean base : baseLists) {
                        beanHouse = new BeanHouses(base);
                    }
                    // 房产信息
                    if (!TextUtils.isEmpty(beanHouse.getHousePropertyType())) {
                        mHouseForm.housePropertyType = beanHouse.getHousePropertyType();
                        // The property type picks the screen: HOUSEPRO gives initType(0), RENTING
                        // gives 2 or 1, SHOPS gives 4 and OFFICE gives 3. initType calls
                        // requestLayout, which clears the views and replaces mHouseForm, so each
                        // case fills its fields after that call.
                        switch (beanHouse.getHousePropertyType()) {
                            case "HOUSEPRO":
                                initType(0);
                                housing_price_etx.setText(beanHouse.getPrice());
                                String houseType = "";
                                if (!TextUtils.isEmpty(beanHouse.getHouseType())) {
                                    mHouseForm.houseType = beanHouse.getHouseType();
                                    // Maps the house type code to its label. A code not listed
                                    // leaves the label empty, while mHouseForm still keeps the raw
                                    // code.
                                    switch (beanHouse.getHouseType()) {
                                        case "RESIDENCE":
                                            houseType = getString(R.string.Ordinary_residence);
                                            break;
                                        case "APARTMENT":
                                            houseType = getString(R.string.Apartement);
                                            break;
                                        case "VILLA":
                                            houseType = getString(R.string.Villa);
                                            break;
                                    }
                                }
                                housing_type_tv.setText(houseType);
                                housing_measureArea_etx.setText(beanHouse.getMeasureArea());
                                // An age of 0 or less leaves the age field blank; otherwise the
                                // number is shown with a suffix.
                                if (beanHouse.getHouseAge() > 0) {
                                    housing_createYear_tv.setText(beanHouse.getHouseAge() + "年");
                                }
                                break;
                            case "RENTING":
                                // Sharing data present means shared rent; absent means whole rent.
                                if (beanHouse.getRentsharings() != null) {
                                    initType(2);
                                    // initType(2) has just appended one blank bedroom row via
                                    // addRentalinfo(1). Clearing the list and the row views drops
                                    // it before the server rows are rebuilt.
                                    rental_list.clear();
                                    rental_list.addAll(beanHouse.getRentsharings());
                                    if (rental_list.size() > 0) {
                                        // The loop index is the field m, because addRentalinfo(2)
                                        // reads rental_list.get(m). After the loop m equals the
                                        // row count, so with 2 loaded rows the next added row is
                                        // labelled and tagged 3 and lands at list index 2.
                                        m = 0;
                                        housing_rv_content.removeAllViews();
                                        for (m = 0; m < rental_list.size(); m++) {
                                            addRentalinfo(2);
                                        }
                                    }
                                } else {
                                    initType(1);
                                }
                                // For both rent kinds the price goes into the rent field
                                // housing_deposit_etx.
                                housing_deposit_etx.setText(beanHouse.getPrice());
                                String deposit = "";
                                if (!TextUtils.isEmpty(beanHouse.getDeposit())) {
                                    mHouseForm.deposit = beanHouse.getDeposit();
                                    // Payment-term code to label. Unknown codes give an empty
                                    // label, while mHouseForm keeps the code.
                                    switch (beanHouse.getDeposit()) {
                                        case "ONEPAYONE":
                                            deposit = getString(R.string.Detains_one);
                                            break;
                                        case "ONEPAYTOW":
                                            deposit = getString(R.string.Detains_one_two);
                                            break;
                                        case "ONEPAYTHREE":
                                            deposit = getString(R.string.Detains_one_three);
                                            break;
                                        case "THREEPAYONE":
                                            deposit = getString(R.string.Detains_three);
                                            break;
                                        case "TOWPAYONE":
                                            deposit = getString(R.string.Detains_two);
                                            break;
                                    }
                                }
                                housing_price_etv.setText(deposit);
                                String rentingType = "";
                                if (!TextUtils.isEmpty(beanHouse.getRentingType())) {
                                    mHouseForm.rentingType = beanHouse.getRentingType();
                                    // Maps the renting type code to the label shown in
                                    // housing_type_tv, which is the same view the sale kind uses.
                                    switch (beanHouse.getRentingType()) {
                                        case "VILLA":
                                            rentingType = getString(R.string.Villa);
                                            break;
                                        case "HOTELAPARTMENT":
                                            rentingType = getString(R.string.Serviced_apartment);
                                            break;
                                        case "COMMERCIALRE":
                                            rentingType = getString(R.string.Commercial_building);
                                            break;
                                        case "APARTMENT":
                                            rentingType = getString(R.string.Apartement);
                                            break;
                                        case "RESIDENCE":
                                            rentingType = getString(R.string.Ordinary_residence);
                                            break;
                                        case "OTHER":
                                            rentingType = getString(R.string.Other);
                                            break;
                                    }
                                }
                                housing_type_tv.setText(rentingType);
                                housing_measureArea_etx.setText(beanHouse.getMeasureArea());
                                if (beanHouse.getHouseAge() > 0) {
                                    housing_createYear_tv.setText(beanHouse.getHouseAge() + "年");
                                }
                                break;
                            case "SHOPS":
                                // initType(4) defaults rentSellType to RENT. The loaded value
                                // below overwrites it only when present.
                                initType(4);
                                String shopsType = "";
                                if (!TextUtils.isEmpty(beanHouse.getShopsType())) {
                                    mHouseForm.shopsType = beanHouse.getShopsType();
                                    switch (beanHouse.getShopsType()) {
                                        case "MARKET":
                                            shopsType = getString(R.string.Maeket_shop);
                                            break;
                                        case "COMMUNITY":
                                            shopsType = getString(R.string.Community_shop);
                                            break;
                                        case "BLOCK":
                                            shopsType = getString(R.string.Street_shop);
                                            break;
                                        case "STALLS":
                                            shopsType = getString(R.string.Stall);
                                            break;
                                        case "DEPARTMENT":
                                            shopsType = getString(R.string.Shopping_mall);
                                            break;
                                        case "COMMERCIAL":
                                            shopsType = getString(R.string.Commercial_shop);
                                            break;
                                    }
                                }
                                housing_shops_office_tv.setText(shopsType);
                                shops_office_price_etx.setText(beanHouse.getPrice());
                                // RENT shows the rent sub-section with payment terms and the
                                // shop-rent caption. Any other non-empty value shows the sell
                                // sub-section. The age goes into the field of the visible
                                // sub-section.
                                if (!TextUtils.isEmpty(beanHouse.getRentSellType())) {
                                    if (beanHouse.getRentSellType().equals("RENT")) {
                                        String detains = "";
                                        if (!TextUtils.isEmpty(beanHouse.getDeposit())) {
                                            mHouseForm.deposit = beanHouse.getDeposit();
                                            switch (beanHouse.getDeposit()) {
                                                case "ONEPAYONE":
                                                    detains = getString(R.string.Detains_one);
                                                    break;
                                                case "ONEPAYTOW":
                                                    detains = getString(R.string.Detains_one_two);
                                                    break;
                                                case "ONEPAYTHREE":
                                                    detains = getString(R.string.Detains_one_three);
                                                    break;
                                                case "THREEPAYONE":
                                                    detains = getString(R.string.Detains_three);
                                                    break;
                                                case "TOWPAYONE":
                                                    detains = getString(R.string.Detains_two);
                                                    break;
                                            }
                                        }
                                        housing_deposit_tv.setText(detains);
                                        housing_business_sell.setVisibility(View.VISIBLE);
                                        housing_property_layour.setVisibility(View.GONE);
                                        housing_tv_priceType.setText(getString(R.string.Shops_rent));
                                        if (beanHouse.getHouseAge() > 0) {
                                            housing_createYear_tv_.setText(beanHouse.getHouseAge() + "年");
                                        }
                                    } else {
                                        housing_business_sell.setVisibility(View.GONE);
                                        housing_property_layour.setVisibility(View.VISIBLE);
                                        housing_tv_priceType.setText(getString(R.string.Shops_price));
                                        if (beanHouse.getHouseAge() > 0) {
                                            housing_createYear_tv_tow.setText(beanHouse.getHouseAge() + "年");
                                        }
                                    }
                                    mHouseForm.rentSellType = beanHouse.getRentSellType();
                                }
                                housing_measureArea_etx_.setText(beanHouse.getMeasureArea());
                                if (beanHouse.getHouseAge() > 0) {
                                    housing_createYear_tv.setText(beanHouse.getHouseAge() + "年");
                                }
                                break;
                            case "OFFICE":
                                // Office mirrors the shop branch, except that the price is only
                                // filled when a rent/sell type is present.
                                initType(3);
                                String officeType = "";
                                if (!TextUtils.isEmpty(beanHouse.getOfficeType())) {
                                    mHouseForm.officeType = beanHouse.getOfficeType();
                                    switch (beanHouse.getOfficeType()) {
                                        case "SIMPLE":
                                            officeType = getString(R.string.Simplex);
                                            break;
                                        case "COMMERCIAL":
                                            officeType = getString(R.string.Commercial_residential);
                                            break;
                                        case "SYNTHESIS":
                                            officeType = getString(R.string.Comprehensive);
                                            break;
                                    }
                                }
                                housing_shops_office_tv.setText(officeType);
                                if (!TextUtils.isEmpty(beanHouse.getRentSellType())) {
                                    mHouseForm.rentSellType = beanHouse.getRentSellType();
                                    shops_office_price_etx.setText(beanHouse.getPrice());
                                    if (beanHouse.getRentSellType().equals("RENT")) {
                                        String detains = "";
                                        if (!TextUtils.isEmpty(beanHouse.getDeposit())) {
                                            mHouseForm.deposit = beanHouse.getDeposit();
                                            switch (beanHouse.getDeposit()) {
                                                case "ONEPAYONE":
                                                    detains = getString(R.string.Detains_one);
                                                    break;
                                                case "ONEPAYTOW":
                                                    detains = getString(R.string.Detains_one_two);
                                                    break;
                                                case "ONEPAYTHREE":
                                                    detains = getString(R.string.Detains_one_three);
                                                    break;
                                                case "THREEPAYONE":
                                                    detains = getString(R.string.Detains_three);
                                                    break;
                                                case "TOWPAYONE":
                                                    detains = getString(R.string.Detains_two);
                                                    break;
                                            }
                                        }
                                        housing_deposit_tv.setText(detains);
                                        housing_business_sell.setVisibility(View.VISIBLE);
                                        housing_property_layour.setVisibility(View.GONE);
                                        housing_tv_priceType.setText(getString(R.string.Office_rent));
                                        if (beanHouse.getHouseAge() > 0) {
                                            housing_createYear_tv_.setText(beanHouse.getHouseAge() + "年");
                                        }
                                    } else {
                                        housing_business_sell.setVisibility(View.GONE);
                                        housing_property_layour.setVisibility(View.VISIBLE);
                                        housing_tv_priceType.setText(getString(R.string.Office_price));
                                        if (beanHouse.getHouseAge() > 0) {
                                            housing_createYear_tv_tow.setText(beanHouse.getHouseAge() + "年");
                                        }
                                    }
                                }
                                housing_measureArea_etx_.setText(beanHouse.getMeasureArea());
                                break;
                        }
                    }
                    // A positive age is kept so that resaving without touching the age dialog
                    // sends it again.
                    if (beanHouse.getHouseAge() > 0) {
                        mHouseForm.houseAge = beanHouse.getHouseAge();
                    }
                    String houseInfo = "";
                    // setRoom turns each code into text and the parts are concatenated. For room
                    // TOW, office ONE and toilet ONE the text reads two rooms, one living room and
                    // one bathroom, while apartment keeps only the first two parts for the title.
                    if (!TextUtils.isEmpty(beanHouse.getRoom()) || !TextUtils.isEmpty(beanHouse.getOffice()) || !TextUtils.isEmpty(beanHouse.getToilet()) || !TextUtils.isEmpty(beanHouse.getBalcony())) {
                        if (!TextUtils.isEmpty(beanHouse.getRoom())) {
                            mHouseForm.room = beanHouse.getRoom();
                            houseInfo = houseInfo + setRoom(1, beanHouse.getRoom());
                            apartment = houseInfo;
                        }
                        if (!TextUtils.isEmpty(beanHouse.getOffice())) {
                            mHouseForm.office = beanHouse.getOffice();
                            houseInfo = houseInfo + setRoom(2, beanHouse.getOffice());
                            apartment = houseInfo;
                        }
                        if (!TextUtils.isEmpty(beanHouse.getToilet())) {
                            mHouseForm.toilet = beanHouse.getToilet();
                            houseInfo = houseInfo + setRoom(3, beanHouse.getToilet());
                        }
                        if (!TextUtils.isEmpty(beanHouse.getBalcony())) {
                            mHouseForm.balcony = beanHouse.getBalcony();
                            houseInfo = houseInfo + setRoom(4, beanHouse.getBalcony());
                        }
                    }
                    housing_apartment_tv.setText(houseInfo);

                    // requestLayout inside initType has already put the add slot at index 0, so
                    // loaded photos follow it, and initPhotoView(null) draws tiles from index 1.
                    if (beanHouse.getPhotoFileList() != null && !beanHouse.getPhotoFileList().isEmpty()) {
                        logo_url_list.addAll(beanHouse.getPhotoFileList());
                        initPhotoView(null);
                    }

                    if (beanHouse.getFloorCount() > 0) {
                        mHouseForm.floorCount = beanHouse.getFloorCount();
                    }

                    // The floor band label is followed by the floors_intotal string formatted with
                    // the floor count, for example the middle-floor label with a count of 30. Both
                    // floor text views get the same text.
                    if (!TextUtils.isEmpty(beanHouse.getHouseFloorType())) {
                        String floor_count = "";
                        mHouseForm.houseFloorType = beanHouse.getHouseFloorType();
                        switch (beanHouse.getHouseFloorType()) {
                            case "OSTOTS":
                                floor_count = getString(R.string.High_floor);
                                break;
                            case "CENTOTOW":
                                floor_count = getString(R.string.Middle_floor);
                                break;
                            case "TWOTOEIGHT":
                                floor_count = getString(R.string.Multi_floor);
                                break;
                            case "TWOFIRST":
                                floor_count = getString(R.string.Low_floor);
                                break;
                            case "TFTOLAST":
                                floor_count = getString(R.string.Super_floor);
                                break;
                        }
                        housing_floor_tv.setText(floor_count + getString(R.string.floors_intotal, beanHouse.getFloorCount()));
                        housing_floor_tv_.setText(floor_count + getString(R.string.floors_intotal, beanHouse.getFloorCount()));
                    }

                    // Orientation code to label. Codes not listed leave the label empty.
                    if (!TextUtils.isEmpty(beanHouse.getOrientation())) {
                        String orientation = "";
                        mHouseForm.orientation = beanHouse.getOrientation();
                        switch (beanHouse.getOrientation()) {
                            case "NORTH":
                                orientation = getString(R.string.North);
                                break;
                            case "SOUTH":
                                orientation = getString(R.string.South);
                                break;
                            case "WEST":
                                orientation = getString(R.string.West);
                                break;
                            case "EAST":
                                orientation = getString(R.string.East);
                                break;
                            case "SOUTHWEST":
                                orientation = getString(R.string.Southwest);
                                break;
                            case "SOUTHEAST":
                                orientation = getString(R.string.Southeast);
                                break;
                            case "NORTHWEST":
                                orientation = getString(R.string.Northwest);
                                break;
                            case "NORTHEAST":
                                orientation = getString(R.string.Northeast);
                                break;
                        }
                        housing_orientation_tv.setText(orientation);
                    }
                    if (!TextUtils.isEmpty(beanHouse.getRenovationType())) {
                        String renovationType = "";
                        mHouseForm.renovationType = beanHouse.getRenovationType();
                        switch (beanHouse.getRenovationType()) {
                            case "BLANK":
                                renovationType = getString(R.string.No_decoration);
                                break;
                            case "ESSENCE":
                                renovationType = getString(R.string.Fine_decoration);
                                break;
                            case "SIMPLE":
                                renovationType = getString(R.string.Simple_decoration);
                                break;
                            case "LUXURY":
                                renovationType = getString(R.string.Luxury_decoration);
                                break;
                        }
                        housing_renovation_tv.setText(renovationType);
                    }
                    // The flag is always written, so a loaded listing without an elevator sends
                    // FALSE.
                    if (beanHouse.isElevator()) {
                        mHouseForm.elevator = "TRUE";
                        housing_elevator_tv.setText("有");
                    } else {
                        mHouseForm.elevator = "FALSE";
                        housing_elevator_tv.setText("無");
                    }
                    if (!TextUtils.isEmpty(beanHouse.getFullTitle())) {
                        housing_tv_fullTitle.setText(beanHouse.getFullTitle());
                    }
                    if (!TextUtils.isEmpty(beanHouse.getBuildingName())) {
                        housing_name_tv.setText(beanHouse.getBuildingName());
                    }
                    // areaId is taken only together with a non-empty area name, keeping the shown
                    // text and the id from the same source.
                    if (!TextUtils.isEmpty(beanHouse.getAreaName())) {
                        areaId = beanHouse.getAreaId();
                        housing_tv_area.setText(beanHouse.getAreaName());
                    }
                    if (beanHouse.getLocation() != null) {
                        if (!TextUtils.isEmpty(beanHouse.getLocation().address)) {
                            // The location address is itself a JSON string holding one address per
                            // language. The app language TC reads addressCn, and any other
                            // language reads addressEn.
                            BaseBean jsonObject = JSONUtils.getJSONObject(beanHouse.getLocation().address);
                            if (CustomApplication.getLanguage().equals("TC")) {
                                housing_etx_address.setText(jsonObject.getString("addressCn"));
                            } else {
                                housing_etx_address.setText(jsonObject.getString("addressEn"));
                            }
                        }
                        // Coordinates are copied only when both are positive; otherwise the 0/0
                        // set by requestLayout stays.
                        if (beanHouse.getLocation().latitude > 0 && beanHouse.getLocation().longitude > 0) {
                            latitude = beanHouse.getLocation().latitude;
                            longitude = beanHouse.getLocation().longitude;
                        }
                    }
                    if (!TextUtils.isEmpty(beanHouse.getDescription())) {
                        housing_survey_etx.setText(beanHouse.getDescription());
                    }
                    // Without businessAdminId the listing uses typed contact fields. An empty
                    // loaded contact falls back first to the contact stored in preferences, then
                    // to the first entry of UserInfos.
                    if (getIntent().getStringExtra("businessAdminId") == null) {
                        housing_etx_liaisonsName.setText(beanHouse.getLiaisons());
                        housing_etx_phone.setText(beanHouse.getPhone());
                        if (TextUtils.isEmpty(beanHouse.getLiaisons())) {
                            if (!TextUtils.isEmpty(SharedPreferencesManager.getHousingLiaisons(NewHousingActivity.this))) {
                                housing_etx_liaisonsName.setText(SharedPreferencesManager.getHousingLiaisons(NewHousingActivity.this));
                                housing_etx_phone.setText(SharedPreferencesManager.getHousingLiaisonsPhone(NewHousingActivity.this));
                            } else {
                                housing_etx_liaisonsName.setText(CustomApplication.getInstance().UserInfos.get(0).getNickName());
                                housing_etx_phone.setText(CustomApplication.getInstance().UserInfos.get(0).getPhone());
                            }
                        }
                        if (!TextUtils.isEmpty(beanHouse.getPeopleType())) {
                            mHouseForm.peopleType = beanHouse.getPeopleType();
                            // ECONOMIC shows the Agent label; any other non-empty type shows
                            // Owner.
                            if (beanHouse.getPeopleType().equals("ECONOMIC"))
                                housing_tv_liaisons.setText(getString(R.string.Agent));
                            else
                                housing_tv_liaisons.setText(getString(R.string.Owner));
                        }
                    } else {
                        // For business publishing the contact is stored in mHouseForm and only the
                        // name is shown.
                        if (!TextUtils.isEmpty(beanHouse.getLiaisons())) {
                            mHouseForm.liaisons = beanHouse.getLiaisons();
                            mHouseForm.phone = beanHouse.getPhone();
                            mHouseForm.email = beanHouse.getEmail();
                            housing_tv_contact.setText(beanHouse.getLiaisons());
                        }
                    }
                    // A fresh list replaces TagList, so chips and list both restart from the
                    // loaded tags.
                    if (!TextUtils.isEmpty(beanHouse.getHotTags())) {
                        TagList = new ArrayList<>();
                        mHouseForm.hotTags = beanHouse.getHotTags();
                        int textPaddingLR = DensityUtils.dip2px(NewHousingActivity.this, 7);
                        int textPaddingTB = DensityUtils.dip2px(NewHousingActivity.this, 3);
                        int textColor = ContextCompat.getColor(NewHousingActivity.this, R.color.merchants_text);
                        housing_rv_label.removeAllViews();
                        // Each comma-separated tag becomes a TagList entry and a chip; "a,b" gives
                        // two chips. String.split drops trailing empty parts, so "a,b," also gives
                        // two.
                        if (beanHouse.getHotTags().split(",").length > 0) {
                            for (String tag : beanHouse.getHotTags().split(",")) {
                                TagList.add(tag);
                                TextView textView = createTextView(NewHousingActivity.this, tag, textColor, textPaddingLR, textPaddingTB);
                                housing_rv_label.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            }
                        } else {
                            TagList.add(beanHouse.getHotTags());
                            TextView textView = createTextView(NewHousingActivity.this, beanHouse.getHotTags(), textColor, textPaddingLR, textPaddingTB);
                            housing_rv_label.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                // Hides the dialog opened by loadNetworkData once the request ends.
                hideProgressDialog();
            }
        });
    }



    /**
     * Back from both the toolbar arrow and the hardware key. It closes the screen when editing or
     * while on the chooser; otherwise it returns to the chooser and leaves the form as it is until
     * the next initType resets it.
     */
    public void Back() {

        if (getIntent().getStringExtra("ID") != null || mHouseForm.typeView == 0) {

            finish();
        } else {

            setToolbarTitle(getString(R.string.Add_source));

            // typeView 0 marks the chooser state, which the next Back press treats as the exit
            // point.
            mHouseForm.typeView = 0;

            housing_add_layout.setVisibility(View.VISIBLE);
            housing_content_layout.setVisibility(View.GONE);
        }


    }


    /**
     * Id and flag are forwarded to the upload call as given. The remote-or-local test reads
     * logo_url_list.get(i), so i must already point at the entry being handled.
     */
    public void HousingUpload(String Id, String flag) {
        // An entry that already has an http(s) URL is not uploaded; it is copied to the results as
        // it is and counted with one message.
        if (logo_url_list.get(i).getUrl().startsWith("http://") || logo_url_list.get(i).getUrl().startsWith("https://")) {
            logo_url_list_.add(logo_url_list.get(i));
            handler.sendEmptyMessage(1);
        } else {
            showProgressDialog("\u6578\u64da\u63d0\u4ea4\u4e2d\uff0c\u8acb\u7a0d\u5f8c");
            // Sends the local file with the user token. The callback runs off the main thread, so
            // progress continues by messaging the handler.
            mResourceApi.HousingUpload(token, Id, flag, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                    // Any failure resets the cursor and clears the partial results, so the next
                    // button press restarts the chain from scratch.
                    i = 1;
                    logo_url_list_.clear();
                    hideProgressDialog();
                    showToast(getString(R.string.Unsuccessfully));

                }

                @Override
                public void onResponse(Call call, Response response) {

                    try {
                        // The body is read fully before close(), since the stream cannot be read
                        // after closing.
                        String json = response.body().string();
                        response.close();
                        JSONObject o = new JSONObject(json);
                        boolean result = o.optBoolean("success", false);

                        Log.e("response", "===========" + o);
                        if (result) {


                            // One entry and one message are produced per returned URL, so the
                            // handler advances i once per URL; a normal upload returning a single
                            // URL moves the chain by one photo.
                            for (BaseBean aBean : JSONUtils.getJSONArray(o.optString("fileUrls"))) {

                                BeanFileUrl aBean_ = new BeanFileUrl(aBean);
                                // Every uploaded file is sent with type photo, whatever type the
                                // local entry had.
                                aBean_.setType("photo");

                                logo_url_list_.add(aBean_);

                                handler.sendEmptyMessage(1);
                            }


                        } else {
                            // success false is handled like a network failure: the cursor resets
                            // and the results clear.
                            i = 1;
                            logo_url_list_.clear();
                            hideProgressDialog();
                            showToast(getString(R.string.Unsuccessfully));
                        }
                    } catch (Exception e) {

                        // A parse or read error also resets the chain, but shows the
                        // system-exception text instead.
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


    /**
     * maxNum(1) limits the picker to a single image. The result returns to this activity under
     * REQUEST_CODE.
     */
    public void ImagePicker(ImagePickType pickType, boolean needCamera) {
        //自定义的显示类
        IImagePickerDisplayer displayer = new YourDisplayer();

        // cachePath must be set before this call; the PhotoDialog branches set it just before
        // opening the picker.
        ImagePicker picker = new ImagePicker();
        picker.pickType(pickType)
                .maxNum(1)//设置可选最大值
                .needCamera(needCamera)
                .cachePath(cachePath)
                .doCrop(getCropParams())//配置自定义裁剪参数，参考方法定义
                .displayer(displayer)//设置自定义图片显示类
                .start(this, REQUEST_CODE);
    }


    /**
     * Entry point for adding a photo. With camera permission it shows the camera/album sheet;
     * without it, this call only requests permissions under request code 1 and shows no sheet.
     */
    public void PhotoDialog() {

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {


            new ActionSheetDialog(this).builder()
                    .addSheetItem(photolist, ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {


                                    // Camera: the picker caches in the external cache directory,
                                    // and applyWritePermission checks again before opening the
                                    // camera-only picker.
                                    if (which == 1) {
                                        cachePath
                                                = getExternalCacheDir().getAbsolutePath();
                                        applyWritePermission();


                                    } else if (which == 2) {


                                        // From Android 13 (TIRAMISU) album access needs
                                        // READ_MEDIA_IMAGES, so the album opens only once that
                                        // permission is granted. Older versions open it straight
                                        // away.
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

            // The permission set matches the one PhotoDialog and applyWritePermission ask for. The
            // Android 13 set adds READ_MEDIA_IMAGES.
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


    /**
     * Copies the screen into mHouseForm and posts it. It runs either directly from the buttons or
     * from the handler once every photo has been handled. The success path also deletes the app's
     * files directory.
     */
    public void SaveHousing() {

        // Member publishing remembers the typed contact so that requestLayout and loadNetworkData
        // can prefill it next time.
        if (getIntent().getStringExtra("businessAdminId") == null) {

            if (!TextUtils.isEmpty(housing_etx_liaisonsName.getText().toString())) {
                SharedPreferencesManager.setHousingLiaisons(this, housing_etx_liaisonsName.getText().toString(), housing_etx_phone.getText().toString());
            }

        }


        // An empty result list leaves mHouseForm.logo_url_list as it was rather than clearing it.
        if (logo_url_list_.size() > 0) {

            mHouseForm.logo_url_list = logo_url_list_;

        }


        if (rental_list.size() > 0) {

            mHouseForm.rental_list = rental_list;
        }

        // Only the fields of the current app language are filled. TC writes the TC fields; every
        // other language writes the EN fields.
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




        // The Id is set only when editing without a status extra; with a status extra the form is
        // sent without an Id.
        if (getIntent().getStringExtra("status") == null && getIntent().getStringExtra("ID") != null) {


            mHouseForm.Id = getIntent().getStringExtra("ID");
        }
        if (getIntent().getStringExtra("businessAdminId") == null) {

            mHouseForm.liaisons = housing_etx_liaisonsName.getText().toString();

            mHouseForm.phone = housing_etx_phone.getText().toString();
        }
        // Coordinates and areaId are sent even when unset, as 0.
        mHouseForm.latitude = latitude;

        mHouseForm.longitude = longitude;

        mHouseForm.areaId = areaId;

        // The area field depends on the kind: typeView 1, 4 and 5 use the residential field, while
        // 2 and 3 use the office/shop field and also take their price here.
        if (mHouseForm.typeView == 1 ||
                mHouseForm.typeView == 4 ||
                mHouseForm.typeView == 5) {

            mHouseForm.measureArea = housing_measureArea_etx.getText().toString();

        } else if (mHouseForm.typeView == 2 || mHouseForm.typeView == 3) {

            mHouseForm.measureArea = housing_measureArea_etx_.getText().toString();



            if (!TextUtils.isEmpty(shops_office_price_etx.getText().toString())) {

                // A price of 0 is sent as -1, so "0" becomes -1 and "850000" stays 850000.
                // Integer.valueOf throws NumberFormatException for text that is not a whole number
                // in int range, such as "12.5" or "3000000000".
                mHouseForm.price = Integer.valueOf(shops_office_price_etx.getText().toString()) == 0 ? -1 : Integer.valueOf(shops_office_price_etx.getText().toString());
            }


        }

        // The sale kind prices from housing_price_etx; whole and shared rent price from the rent
        // field with the same 0-to-minus-1 rule.
        if (mHouseForm.typeView == 1) {

            if (!TextUtils.isEmpty(housing_price_etx.getText().toString())) {

                mHouseForm.price = Integer.valueOf(housing_price_etx.getText().toString()) == 0 ? -1 : Integer.valueOf(housing_price_etx.getText().toString());
            }


        } else if (mHouseForm.typeView == 4 ||
                mHouseForm.typeView == 5) {

            if (!TextUtils.isEmpty(housing_deposit_etx.getText().toString())) {

                mHouseForm.price = Integer.valueOf(housing_deposit_etx.getText().toString()) == 0 ? -1 : Integer.valueOf(housing_deposit_etx.getText().toString());
            }


        }



        // Joins the tags without a trailing comma: ["a","b","c"] becomes "a,b,c", and an empty
        // list sends an empty string. The loop's local i hides the upload cursor field, which
        // stays untouched.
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
        // businessAdminId is null for member publishing and is passed as it is.
        mResourceApi.getHouseApply(token, getIntent().getStringExtra("businessAdminId"), mHouseForm, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject o) {

                Log.e("response", "=============" + o);

                boolean result = o.optBoolean("success", false);

                if (result) {
                    // A missing errorCode defaults to 112399 and so reaches the system-exception
                    // alert.
                    int errorCode = o.optInt("errorCode", 112399);

                    // Runs for every response with success true, before the code is examined.
                    // deleteFolder removes the internal files directory and everything in it,
                    // including album picks cached there.
                    File file = getFilesDir().getAbsoluteFile();
                    deleteFolder(file);


                    // Code 0 is success. Each listed business code shows its own fixed alert text,
                    // 170401 shows a toast and opens the login screen, and 112399 or any unknown
                    // code shows the system-exception alert.
                    switch (errorCode) {

                        case 0:

                            // Broadcasts a fixed action string so that other screens listening for
                            // it can refresh.
                            Intent intent = new Intent("UPDATE_REALESTATE_INFO");
                            sendBroadcast(intent);


                            // Drafts (saveStatus 2) get the saved text, and submissions get the
                            // submitted text. Both dialogs cannot be cancelled and close the
                            // screen on confirm.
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
                                            // When the status extra equals a specific literal,
                                            // confirming also finishes the activity held in
                                            // HousingDetailActivity.context.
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

                    // success false shows the system-exception alert without deleting files.
                    showAlertDialog(getString(R.string.System_exception));
                }

            }

            @Override
            public void onFinish() {

                hideProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                // Only a toast is shown here; the form keeps its state for another attempt.
                showToast(getString(R.string.Unsuccessfully));
            }


        });


    }

    /**
     * Glide-based image loader given to the image picker. It decodes each path as a bitmap resized
     * to the requested size, with disk caching enabled.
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

        /**
         * Same as the other overload, plus a placeholder while loading and an error image when the
         * load fails.
         */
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



    /**
     * Location updates from the base class are ignored on this screen.
     */
    @Override
    protected void doLocationFilter(Location location) {

    }

    /**
     * Positioning events from the base class are ignored on this screen.
     */
    @Override
    protected void doPositioningFilter() {

    }

    /**
     * Hides the keyboard and opens HousingMapActivity with the current address and coordinates.
     * onActivityResult reads the chosen address back under request code 10004.
     */
    public void address() {
        //  关闭软键盘
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(housing_etx_address.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        Location location = new Location(latitude, longitude);
        Intent intent = new Intent(NewHousingActivity.this, HousingMapActivity.class);
        ResourceBundle resourceBundle = new ResourceBundle(0L, "", housing_etx_address.getText().toString(), location, "");
        intent.putExtra("com.lannoro.yp.ResourceBundle", resourceBundle);
        startActivityForResult(intent, 10004);
    }

    /**
     * Each row click opens initDialog with a fixed type number. The number chooses both the wheel
     * content and what the OK button writes, and the dialogs chain on from there.
     */
    @OnClick({R.id.housing_apartment_layout})
    public void housing_apartment_layout() {
        initDialog(0);
    }

    @OnClick({R.id.housing_floor_layout})
    public void housing_floor_layout(View view) {
        initDialog(1);
    }

    @OnClick({R.id.housing_floor_layout_})
    public void housing_floor_layout_(View view) {
        initDialog(2);
    }

    @OnClick({R.id.housing_renovation_layout})
    public void housing_renovation_layout() {
        initDialog(3);
    }

    @OnClick({R.id.housing_orientation_layout})
    public void housing_orientation_layout() {
        initDialog(4);
    }

    @OnClick({R.id.housing_createYear_layout})
    public void housing_createYear_layout() {
        initDialog(5);
    }

    @OnClick({R.id.housing_createYear_layout_tow})
    public void housing_createYear_layout_tow() {
        initDialog(6);
    }

    @OnClick({R.id.housing_createYear_layout_})
    public void housing_createYear_layout_() {
        initDialog(7);
    }

    @OnClick({R.id.housing_deposit_layout})
    public void housing_deposit_layout() {
        initDialog(8);
    }

    @OnClick({R.id.housing_shops_office_layout})
    public void housing_shops_office_layout() {
        initDialog(9);
    }

    @OnClick({R.id.housing_price_layout})
    public void housing_price_layout() {
        initDialog(10);
    }

    @OnClick({R.id.housing_type_layout})
    public void housing_type_layout() {
        initDialog(11);
    }

    @OnClick({R.id.housing_elevator_layout})
    public void housing_elevator_layout() {
        initDialog(12);
    }

    /**
     * Both the address row and the address field open the map picker, since init() makes the field
     * non-focusable.
     */
    @OnClick({R.id.housing_address_layout})
    public void housing_address_layout() {
        address();
    }

    @OnClick({R.id.housing_etx_address})
    public void housing_etx_address() {
        address();
    }

    /**
     * Sends the whole mHouseForm to the contact screen. onActivityResult matches the reply on
     * resultCode 10001 and replaces mHouseForm with the returned object.
     */
    @OnClick({R.id.housing_rl_contact})
    public void housing_rl_contact() {
        Intent intent = new Intent(NewHousingActivity.this, RecruitmentContactActivity.class);
        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        intent.putExtra("HouseForm", mHouseForm);
        startActivityForResult(intent, 10001);
    }

    /**
     * Passes the kind and the current tags. onActivityResult replaces TagList with the result
     * under request code 10002.
     */
    @OnClick({R.id.housing_rl_label})
    public void housing_rl_label() {
        Intent intent1 = new Intent(NewHousingActivity.this, TagActivity.class);
        intent1.putExtra("viewType", mHouseForm.typeView);
        if (TagList != null && TagList.size() > 0) {
            intent1.putExtra("TagList", (Serializable) TagList);
        }
        startActivityForResult(intent1, 10002);
    }


    /**
     * Submit: checks the fields required for the kind, stopping at the first empty one with a
     * toast, then starts the upload chain or saves straight away.
     */
    @OnClick({R.id.housing_btn_audit})
    public void housing_btn_audit() {
        String toast;
        saveStatus = 1;
        mHouseForm.operation = "SUBMIT";
        // A size above 1 means at least one real photo besides the add slot. After the cap drops
        // the slot, 6 photos still pass.
        if (logo_url_list.size() > 1) {
            // Cases 1, 4 and 5 are the residential kinds, 2 is office, and default covers shop
            // (3).
            switch (mHouseForm.typeView) {
                case 1:
                case 4:
                case 5:
                    if (TextUtils.isEmpty(housing_name_tv.getText().toString())) {
                        toast = getString(R.string.Housing_Please_choose) + getString(R.string.Name_building);
                        showToast(toast);
                        return;
                    }

                    if (TextUtils.isEmpty(housing_tv_area.getText().toString())) {
                        toast = getString(R.string.Housing_Please_choose) + getString(R.string.Belongs_Area);
                        showToast(toast);
                        return;
                    }

                    if (TextUtils.isEmpty(housing_measureArea_etx.getText().toString())) {
                        toast = getString(R.string.Please_enter_) + getString(R.string.Housing_Area);
                        showToast(toast);
                        return;
                    }

                    if (TextUtils.isEmpty(housing_elevator_tv.getText().toString())) {
                        toast = getString(R.string.Housing_Please_choose) + getString(R.string.Elevator);
                        showToast(toast);
                        return;
                    }

                    if (TextUtils.isEmpty(housing_type_tv.getText().toString())) {
                        toast = getString(R.string.Housing_Please_choose) + getString(R.string.HousingType);
                        showToast(toast);
                        return;
                    }

                    // The sale kind requires the sale price; whole and shared rent require the
                    // rent amount.
                    if (mHouseForm.typeView == 1) {
                        if (TextUtils.isEmpty(housing_price_etx.getText().toString())) {
                            toast = getString(R.string.Please_enter_) + getString(R.string.Price_HKD);
                            showToast(toast);
                            return;
                        }
                    } else {
                        if (TextUtils.isEmpty(housing_deposit_etx.getText().toString())) {
                            toast = getString(R.string.Please_enter_) + getString(R.string.Rent_pric);
                            showToast(toast);
                            return;
                        }
                    }
                    break;

                case 2:
                    if (TextUtils.isEmpty(housing_name_tv.getText().toString())) {
                        toast = getString(R.string.Housing_Please_choose) + getString(R.string.Office_Name);
                        showToast(toast);
                        return;
                    }

                    if (TextUtils.isEmpty(housing_tv_area.getText().toString())) {
                        toast = getString(R.string.Housing_Please_choose) + getString(R.string.Office_address);
                        showToast(toast);
                        return;
                    }

                    if (TextUtils.isEmpty(housing_measureArea_etx_.getText().toString())) {
                        toast = getString(R.string.Please_enter_) + getString(R.string.Housing_Area);
                        showToast(toast);
                        return;
                    }

                    if (TextUtils.isEmpty(housing_shops_office_tv.getText().toString())) {
                        toast = getString(R.string.Choose_type);
                        showToast(toast);
                        return;
                    }

                    // rentSellType was set to RENT by initType and may be changed by dialog 13; it
                    // selects which price message appears.
                    if (mHouseForm.rentSellType.equals("RENT")) {
                        if (TextUtils.isEmpty(shops_office_price_etx.getText().toString())) {
                            toast = getString(R.string.Please_enter_) + getString(R.string.Rent_price);
                            showToast(toast);
                            return;
                        }
                    } else {
                        if (TextUtils.isEmpty(shops_office_price_etx.getText().toString())) {
                            toast = getString(R.string.Please_enter_) + getString(R.string.Price);
                            showToast(toast);
                            return;
                        }
                    }
                    break;

                default:
                    if (TextUtils.isEmpty(housing_name_tv.getText().toString())) {
                        toast = getString(R.string.Housing_Please_choose) + getString(R.string.Subordinate_Area);
                        showToast(toast);
                        return;
                    }

                    if (TextUtils.isEmpty(housing_tv_area.getText().toString())) {
                        toast = getString(R.string.Housing_Please_choose) + getString(R.string.Housing_Adress);
                        showToast(toast);
                        return;
                    }

                    if (TextUtils.isEmpty(housing_measureArea_etx_.getText().toString())) {
                        toast = getString(R.string.Please_enter_) + getString(R.string.Housing_Area);
                        showToast(toast);
                        return;
                    }

                    if (TextUtils.isEmpty(housing_shops_office_tv.getText().toString())) {
                        toast = getString(R.string.Choose_type);
                        showToast(toast);
                        return;
                    }

                    if (mHouseForm.rentSellType.equals("RENT")) {
                        if (TextUtils.isEmpty(shops_office_price_etx.getText().toString())) {
                            toast = getString(R.string.Please_enter_) + getString(R.string.Rent_price);
                            showToast(toast);
                            return;
                        }
                    } else {
                        if (TextUtils.isEmpty(shops_office_price_etx.getText().toString())) {
                            toast = getString(R.string.Please_enter_) + getString(R.string.Price);
                            showToast(toast);
                            return;
                        }
                    }
                    break;

            }

            if (TextUtils.isEmpty(housing_tv_fullTitle.getText().toString())) {
                toast = getString(R.string.Please_housing_title);
                showToast(toast);
                return;
            }

            // Business publishing needs a picked contact. Member publishing needs name, identity
            // and phone, which are copied into the form here.
            if (getIntent().getStringExtra("businessAdminId") != null) {
                if (TextUtils.isEmpty(housing_tv_contact.getText().toString())) {
                    toast = getString(R.string.Housing_Please_choose) + getString(R.string.Housing_Contact);
                    showToast(toast);
                    return;
                }
            } else {
                if (TextUtils.isEmpty(housing_etx_liaisonsName.getText().toString())) {
                    toast = getString(R.string.Please_enter_) + getString(R.string.Housing_Contact);
                    showToast(toast);
                    return;
                }

                if (TextUtils.isEmpty(housing_tv_liaisons.getText().toString())) {
                    toast = getString(R.string.Housing_Please_choose) + getString(R.string.Identity_liaison);
                    showToast(toast);
                    return;
                }

                if (TextUtils.isEmpty(housing_etx_phone.getText().toString())) {
                    toast = "請輸入聯繫電話";
                    showToast(toast);
                    return;
                }
                mHouseForm.liaisons = housing_etx_liaisonsName.getText().toString();
                mHouseForm.phone = housing_etx_phone.getText().toString();
            }

            // The chain starts only when no results are collected yet; otherwise the existing
            // results are saved as they are. For [slot, http A, local B]: i=1, A is copied,
            // message gives i=2 and uploads B, B's reply gives i=3, and 3 - 1 equals the 2
            // results, so SaveHousing runs.
            if (logo_url_list_.size() == 0 && logo_url_list.size() > 1) {
                i = firstPhotoIndex();
                if (logo_url_list.get(i).getUrl().startsWith("http://") || logo_url_list.get(i).getUrl().startsWith("https://")) {
                    logo_url_list_.add(logo_url_list.get(i));
                    handler.sendEmptyMessage(1);
                } else {
                    HousingUpload(logo_url_list.get(i).getType(), logo_url_list.get(i).getUrl());
                }
            } else {
                SaveHousing();
            }
        } else {
            toast = getString(R.string.Please_picture);
            showToast(toast);
        }
    }

    /**
     * Draft save: no validation and no photo requirement. It uses the same upload chain, and with
     * only the add slot present it saves at once.
     */
    @OnClick({R.id.housing_btn_storage})
    public void housing_btn_storage() {
        mHouseForm.operation = "SAVE";
        saveStatus = 2;
        if (logo_url_list_.size() == 0 && logo_url_list.size() > 1) {
            i = firstPhotoIndex();
            if (logo_url_list.get(i).getUrl().startsWith("http://") || logo_url_list.get(i).getUrl().startsWith("https://")) {
                logo_url_list_.add(logo_url_list.get(i));
                handler.sendEmptyMessage(1);
            } else {
                HousingUpload(logo_url_list.get(i).getType(), logo_url_list.get(i).getUrl());
            }
        } else {
            SaveHousing();
        }
    }

    /**
     * The building picker fills name, address, coordinates and district in onActivityResult under
     * request code 10003.
     */
    @OnClick({R.id.housing_name_layout})
    public void housing_name_layout() {
        Intent intent = new Intent(this, HousingSelectActivity.class);
        startActivityForResult(intent, 10003);
    }


    /**
     * Opens the rent/sell choice. Its OK handler continues to the office/shop floor dialog.
     */
    @OnClick({R.id.housing_business_type})
    public void housing_business_type() {
        initDialog(13);
    }

    /**
     * Opens the contact-identity choice.
     */
    @OnClick({R.id.housing_liaisons_layout})
    public void housing_liaisons_layout() {
        initDialog(15);
    }

    /**
     * Empty-state photo button: the picked photo is appended.
     */
    @OnClick({R.id.housing_photo_layout})
    public void housing_photo_layout() {
        PhotoStatus = 0;
        PhotoDialog();
    }

    /**
     * Opens the district wheel built from districtslist.
     */
    @OnClick({R.id.housing_area_layout})
    public void housing_area_layout() {
        initDialog(14);
    }

    /**
     * Adds a blank bedroom row labelled with the next number.
     */
    @OnClick({R.id.housing_rl_layout})
    public void housing_rl_layout() {
        addRentalinfo(1);
    }

    /**
     * state 1 adds a blank row and a blank rental_list entry. Any other state rebuilds the row for
     * rental_list.get(m) without adding an entry. Either way the row's tag is the 1-based number
     * that its dialogs use to address rental_list.
     */
    public void addRentalinfo(int state) {
        View view = LayoutInflater.from(NewHousingActivity.this).inflate(R.layout.layout_rental_information_item, null);
        RelativeLayout rental_bedroom_layout = view.findViewById(R.id.rental_bedroom_layout);
        RelativeLayout rental_number_layout = view.findViewById(R.id.rental_number_layout);
        RelativeLayout rental_sex_layout = view.findViewById(R.id.rental_sex_layout);
        TextView rental_name_tv = view.findViewById(R.id.rental_name_tv);
        TextView rental_bedroom_tv = view.findViewById(R.id.rental_bedroom_tv);
        TextView rental_number_tv = view.findViewById(R.id.rental_number_tv);
        TextView rental_sex_tv = view.findViewById(R.id.rental_sex_tv);
        // With rows 1 and 2 present, m becomes 3, the row is tagged 3 and labelled with 3, and its
        // entry is appended at index 2.
        if (state == 1) {
            m++;
            view.setTag(m);
            rental_name_tv.setText(getString(R.string.Bedroom) + m);

        } else {
            // A rebuilt row is tagged and labelled with getIndex(). For index 2 the tag is 2 and
            // the label ends in 2.
            view.setTag(rental_list.get(m).getIndex());


            rental_name_tv.setText(getString(R.string.Bedroom) + rental_list.get(m).getIndex());
            String bedroom = "";
            String number = "";
            String sex = "";
            if (!TextUtils.isEmpty(rental_list.get(m).getSharingType())) {
                // Sharing code to label. An unknown or empty code leaves the label blank.
                switch (rental_list.get(m).getSharingType()) {
                    case "CHECKEDIN":
                        bedroom = getString(R.string.Rented);
                        break;
                    case "NULLBACK":
                        bedroom = getString(R.string.Housing_Empty);
                        break;
                    case "THISHOUSE":
                        bedroom = getString(R.string.This_room);
                        break;
                }

            }

            if (!TextUtils.isEmpty(rental_list.get(m).getPeopleNumber())) {
                // People codes become "1", "2", "3" or the more-people string; the people unit
                // string is appended even when the number is blank.
                switch (rental_list.get(m).getPeopleNumber()) {
                    case "ONE":
                        number = "1";
                        break;
                    case "TOW":
                        number = "2";
                        break;
                    case "THREE":
                        number = "3";
                        break;
                    case "THREEOTHER":
                        number = getString(R.string.people_More);
                        break;
                }

            }

            if (!TextUtils.isEmpty(rental_list.get(m).getGender())) {
                switch (rental_list.get(m).getGender()) {
                    case "MALE":
                        sex = getString(R.string.Male);
                        break;
                    case "FEMALE":
                        sex = getString(R.string.Female);
                        break;
                }
            }


            rental_bedroom_tv.setText(bedroom);
            rental_number_tv.setText(number + getString(R.string.people));
            rental_sex_tv.setText(sex);
        }

        // The tag is read when the row is clicked, so the dialog always addresses this row's
        // entry.
        rental_bedroom_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDialog(rental_bedroom_tv, (Integer) view.getTag(), 1);
            }
        });


        rental_number_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDialog(rental_number_tv, (Integer) view.getTag(), 2);
            }
        });

        rental_sex_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDialog(rental_sex_tv, (Integer) view.getTag(), 3);
            }
        });
        // The blank entry is appended only for new rows, keeping rental_list and the rows in the
        // same order.
        if (state == 1) {
            BeanHouses beanHouses = new BeanHouses();
            rental_list.add(beanHouses);
        }
        housing_rv_content.addView(view);
    }


    /**
     * Adds a tag and its chip unless an equal tag already exists. With ["a"], adding "a" changes
     * nothing and adding "b" gives ["a","b"] plus a new chip.
     */
    public void addTage(String tags) {
        boolean isTags = false;
        if (TagList.size() > 0) {
            for (int j = 0; j < TagList.size(); j++) {
                if (TagList.get(j).equals(tags)) {
                    isTags = true;
                }
            }
            if (!isTags) {
                TagList.add(tags);
            }
        } else {
            TagList.add(tags);
        }

        if (!isTags) {
            int paddingLR = DensityUtils.dip2px(this, 7);
            int paddingTB = DensityUtils.dip2px(this, 3);
            TextView tv = createTextView(this, tags, ContextCompat.getColor(this, R.color.merchants_text), paddingLR, paddingTB);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            housing_rv_label.addView(tv, params);
        }
    }

    /**
     * Requires mounted external storage. Only the camera permission is checked before the
     * camera-only picker opens; otherwise a permission set is requested under request code 1.
     */
    public void applyWritePermission() {
        String[] permissions = new String[]{
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
        };
        if (hasSdcard()) {
            int sdkVersion = Build.VERSION.SDK_INT;
            if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                ImagePicker(ImagePickType.ONLY_CAMERA, false);
            } else {
                // 33 is the Android 13 level, which adds READ_MEDIA_IMAGES to the request.
                if (sdkVersion >= 33) {
                    requestPermissions(new String[]{
                            android.Manifest.permission.CAMERA,
                            android.Manifest.permission.READ_MEDIA_IMAGES,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE
                    }, 1);
                } else {
                    requestPermissions(new String[]{
                            android.Manifest.permission.CAMERA,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE
                    }, 1);

                }
            }


        } else {
            // No mounted external storage: only a toast is shown and no picker opens.
            Toast.makeText(this, "設備沒有SD卡", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Deletes depth-first because File.delete cannot remove a directory that still has children. A
     * path that does not exist is skipped.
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
   * Must run once per screen, because it appends to the option lists and would duplicate every
   * entry on a second call. It also makes the address field non-focusable so taps reach the map
   * picker.
   */
  public void init() {
    InputMethodManager imm =
        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(housing_etx_address.getWindowToken(),
        InputMethodManager.HIDE_NOT_ALWAYS);
    housing_etx_address.setFocusable(false);
    housing_etx_address.setFocusableInTouchMode(false);

    // Flattens each area's districts in order into the single list the area wheel shows.
    int length = getAreas().size();
    for (int i = 0; i < length; i++) {
      Area item = getAreas().get(i);
      districtslist.addAll(item.districts);
    }
    // i from 0 to 5: 0 to 4 become the number plus the room or living-room string, and 5 uses an
    // "and above" literal. Positions 0 to 5 then map to "", ONE, TOW, THREE, FOUR and FIVEOTHER in
    // dialog 0.
    for (int i = 0; i < 6; i++) {
      if (i < 5) {
        roomlist.add(String.valueOf(i) + getString(R.string.Room));
        officelist.add(String.valueOf(i) + getString(R.string.Living_room));

      } else {
        roomlist.add(String.valueOf(i) + "房及以上");
        officelist.add(String.valueOf(i) + "廳及以上");
      }
    }
    // Ten entries, 1 to 10, the last with an "or more" suffix. Positions 0 to 9 map to houseAge 1
    // to 10.
    for (int i = 1; i < 11; i++) {
      if (i < 10) {
        yearlist.add(i + "年");
      } else {
        yearlist.add(i + "年以上");
      }
    }
    // Adds "1" to "49"; the two basement values follow at positions 49 and 50.
    for (int i = 1; i < 50; i++) {
      layerlist.add(i + "");
    }
    layerlist.add("-2");
    layerlist.add("-1");
    // This order matches the dialog 4 mapping: EAST, WEST, SOUTH, NORTH, SOUTHEAST, SOUTHWEST,
    // NORTHEAST, NORTHWEST.
    orientationlist.add(getString(R.string.East));
    orientationlist.add(getString(R.string.West));
    orientationlist.add(getString(R.string.South));
    orientationlist.add(getString(R.string.North));
    orientationlist.add(getString(R.string.Southeast));
    orientationlist.add(getString(R.string.Southwest));
    orientationlist.add(getString(R.string.Northeast));
    orientationlist.add(getString(R.string.Northwest));
    // Balcony positions 0 to 3 map to "", ONE, TOW and THREEOTHER.
    balconylist.add("0露台");
    balconylist.add("1露台");
    balconylist.add("2露台");
    balconylist.add("3個及以上露台");
    // Bathroom positions 0 to 3 map to "", ONE, TOW and THREEOTHER.
    toiletlist.add("0廁");
    toiletlist.add("1廁");
    toiletlist.add("2廁");
    toiletlist.add("3廁及以上");
    floorlist.add(getString(R.string.Low_floor));
    floorlist.add(getString(R.string.Multi_floor));
    floorlist.add(getString(R.string.Middle_floor));
    floorlist.add(getString(R.string.High_floor));
    floorlist.add(getString(R.string.Super_floor));
    // This order maps to BLANK, SIMPLE, ESSENCE and LUXURY in dialog 3.
    renovationlist.add(getString(R.string.No_decoration));
    renovationlist.add(getString(R.string.Simple_decoration));
    renovationlist.add(getString(R.string.Fine_decoration));
    renovationlist.add(getString(R.string.Luxury_decoration));
    // Position 0 sends elevator TRUE and position 1 sends FALSE.
    elevatorlist.add("有");
    elevatorlist.add("無");

    officeTypelist.add(getString(R.string.Simplex));
    officeTypelist.add(getString(R.string.Commercial_residential));
    officeTypelist.add(getString(R.string.Comprehensive));
    // This order maps to COMMERCIAL, MARKET, COMMUNITY, DEPARTMENT, BLOCK and STALLS in dialog 9.
    shopslist.add(getString(R.string.Commercial_shop));
    shopslist.add(getString(R.string.Maeket_shop));
    shopslist.add(getString(R.string.Community_shop));
    shopslist.add(getString(R.string.Shopping_mall));
    shopslist.add(getString(R.string.Street_shop));
    shopslist.add(getString(R.string.Stall));
    depositlist.add(getString(R.string.Detains_one));
    depositlist.add(getString(R.string.Detains_two));
    depositlist.add(getString(R.string.Detains_three));
    depositlist.add(getString(R.string.Detains_one_two));
    depositlist.add(getString(R.string.Detains_one_three));
    // Sale types map to RESIDENCE, APARTMENT, VILLA and OTHER; the rent list that follows maps to
    // RESIDENCE, APARTMENT, VILLA, HOTELAPARTMENT, COMMERCIALRE and OTHER.
    houselist.add(getString(R.string.Ordinary_residence));
    houselist.add(getString(R.string.Apartement));
    houselist.add(getString(R.string.Villa));
    houselist.add(getString(R.string.Other));
    rentinglist.add(getString(R.string.Ordinary_residence));
    rentinglist.add(getString(R.string.Apartement));
    rentinglist.add(getString(R.string.Villa));
    rentinglist.add(getString(R.string.Serviced_apartment));
    rentinglist.add(getString(R.string.Commercial_building));
    rentinglist.add(getString(R.string.Other));
    // Bedroom states map to CHECKEDIN, THISHOUSE and NULLBACK; people counts map to ONE, TOW,
    // THREE and THREEOTHER; genders map to MALE and FEMALE.
    sharingTypelist.add(getString(R.string.Rented));
    sharingTypelist.add(getString(R.string.This_room));
    sharingTypelist.add(getString(R.string.Housing_Empty));
    peopleNumberlist.add("1");
    peopleNumberlist.add("2");
    peopleNumberlist.add("3");
    peopleNumberlist.add(getString(R.string.people_More));
    genderlist.add(getString(R.string.Male));
    genderlist.add(getString(R.string.Female));
  }


    /**
     * Builds and shows one wheel dialog. Residential chain: 0, 1, 3, area field, 4, 12, 11, 5,
     * then the price field or 10. Office/shop chain: 13, 2, area field, 9, then 7 and 8 for rent
     * or 6 for sale, then the price field.
     */
    public void initDialog(int type) {
        housing_tv_fullTitle.clearFocus();
        // A dialog should not open over the keyboard, so a showing keyboard is toggled away first.
        if (softKeyshow) {
            softKeyshow = false;
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
        View contentView;//填充dialog布局
        // A fresh layout is inflated for every call. Extra wheels and captions keep their XML
        // visibility unless a case below changes them.
        contentView = LayoutInflater.from(this).inflate(R.layout.dialog_housing_layout, null);
        final View teview;
        final TextView title = (TextView) contentView.findViewById(R.id.tv_title);
        final View okView = contentView.findViewById(R.id.tv_next_ok);
        teview = contentView.findViewById(R.id.teview);
        final TextView teview2 = (TextView) contentView.findViewById(R.id.teview2);
        final View teview3 = contentView.findViewById(R.id.teview3);
        final View teview4 = contentView.findViewById(R.id.teview4);
        final WheelView housing_wheelview_1 = (WheelView) contentView.findViewById(R.id.housing_wheelview_1);
        final WheelView housing_wheelview_2 = (WheelView) contentView.findViewById(R.id.housing_wheelview_2);
        final WheelView housing_wheelview_3 = (WheelView) contentView.findViewById(R.id.housing_wheelview_3);
        final WheelView housing_wheelview_4 = (WheelView) contentView.findViewById(R.id.housing_wheelview_4);
        switch (type) {
            case 11://0 租售类型  1 住宅类型   2 写字楼类型   3 商铺类型  4出租住宅类型  5出租写字楼类型
                title.setText(getString(R.string.HousingType));
                // Other kinds leave the wheel without items.
                if (mHouseForm.typeView == 1) {
                    housing_wheelview_1.setItems(houselist, 0);
                } else if (mHouseForm.typeView == 4 || mHouseForm.typeView == 5) {
                    housing_wheelview_1.setItems(rentinglist, 0);
                }
                break;
            case 10://0 租售类型  1 住宅类型   2 写字楼类型   3 商铺类型 4出租住宅类型  5出租写字楼类型
                title.setText(getString(R.string.Housing_Deposit));
                housing_wheelview_1.setItems(depositlist, 0);
                break;
            // One item, Owner, is offered here.
            case 15://经纪人身份
                title.setText("選擇身份");
                List<String> manRoleTypeList = new ArrayList<>();
                manRoleTypeList.add(getString(R.string.Owner));
                housing_wheelview_1.setItems(manRoleTypeList, 0);
                break;
            case 14://区域选择
                title.setText("選擇區域");
                // The area wheel takes Area objects; OK reads the name and id back with
                // getSelectedItem_ and getSelectedItem_id.
                housing_wheelview_1.setItems_(districtslist, 0);
                break;
            case 13://选择出租或出售
                List<String> rentalList = new ArrayList<>();
                rentalList.add(getString(R.string.RentType));
                rentalList.add(getString(R.string.SellType));
                title.setText(getString(R.string.Type));
                housing_wheelview_1.setItems(rentalList, 0);
                break;
            case 12://是否有电梯
                title.setText(getString(R.string.Elevator));
                housing_wheelview_1.setItems(elevatorlist, 0);
                break;
            case 0:
                title.setText(getString(R.string.Choose_houseType));
                housing_wheelview_1.setItems(roomlist, 0);//居室
                housing_wheelview_2.setItems(officelist, 0);//厅
                housing_wheelview_3.setItems(toiletlist, 0);//卫
                housing_wheelview_2.setVisibility(View.VISIBLE);
                housing_wheelview_3.setVisibility(View.VISIBLE);
                // The balcony wheel is filled and shown only for the residential kinds.
                if (mHouseForm.typeView == 1 || mHouseForm.typeView == 4 || mHouseForm.typeView == 5) {
                    housing_wheelview_4.setItems(balconylist, 0);//阳台
                    housing_wheelview_4.setVisibility(View.VISIBLE);
                }
                break;
            // Both floor dialogs share this content; the OK handler decides which text view gets
            // the result.
            case 1:
            case 2:
                title.setText("請選擇樓層與樓高");
                housing_wheelview_1.setItems(floorlist, 0);
                housing_wheelview_2.setItems(layerlist, 0);
                housing_wheelview_2.setVisibility(View.VISIBLE);
                teview.setVisibility(View.INVISIBLE);
                teview3.setVisibility(View.VISIBLE);
                teview4.setVisibility(View.VISIBLE);
                break;
            case 3:
                title.setText(getString(R.string.Choose_decoration));
                housing_wheelview_1.setItems(renovationlist, 0);
                break;
            case 4:
                title.setText(getString(R.string.Choose_orientation));
                housing_wheelview_1.setItems(orientationlist, 0);
                housing_wheelview_2.setVisibility(View.GONE);
                housing_wheelview_3.setVisibility(View.GONE);
                break;
            // The three age dialogs share one list; the OK handler writes a different text view
            // for each.
            case 5://房龄 住宅
            case 6://写字楼／商铺 出售
            case 7://写字楼／商铺 出租
                title.setText(getString(R.string.Choose_age));
                housing_wheelview_1.setItems(yearlist, 0);
                break;
            case 8://0 租售类型  1 住宅类型    2 写字楼类型   3 商铺类型  4住宅类型  5写字楼类型
                title.setText(getString(R.string.Housing_Deposit));
                housing_wheelview_1.setItems(depositlist, 0);
                break;
            case 9:
                //写字楼
                if (mHouseForm.typeView == 2) {
                    title.setText(getString(R.string.Office_type));
                    housing_wheelview_1.setItems(officeTypelist, 0);
                } else if (mHouseForm.typeView == 3) {
                    title.setText(getString(R.string.Shops_type));
                    housing_wheelview_1.setItems(shopslist, 0);
                }
                break;
        }
        // type is captured from the outer call, so a single click handler serves every dialog
        // kind.
        okView.setOnClickListener(new View.OnClickListener() {
            private InputMethodManager inputMethodManager;

            @Override
            public void onClick(View arg0) {
                String Text;
                inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                switch (type) {
                    case 15://经纪人
                        Text = housing_wheelview_1.getSelectedItem();
                        housing_tv_liaisons.setText(Text);
                        // Position 0 stores ONESELF.
                        if (housing_wheelview_1.getPosition() == 0) {
                            mHouseForm.peopleType = "ONESELF";
                        } else if (housing_wheelview_1.getPosition() == 1) {
                            mHouseForm.peopleType = "ECONOMIC";
                        }
                        rollerDialog.dismiss();
                        break;
                    case 14://区域选择
                        Text = housing_wheelview_1.getSelectedItem_();
                        housing_tv_area.setText(Text);
                        // Text and id come from the same Area entry, and the title is then rebuilt
                        // with the new district.
                        areaId = housing_wheelview_1.getSelectedItem_id();
                        setFullTitle();
                        rollerDialog.dismiss();
                        break;
                    case 13://选择出租或出售
                        Text = housing_wheelview_1.getSelectedItem();
                        business_type_tv.setText(Text);
                        setFullTitle();
                        // Position 0 stores RENT and position 1 stores SELL. The visible
                        // sub-section is chosen by comparing the selected text with the SellType
                        // string.
                        if (housing_wheelview_1.getPosition() == 0) {
                            mHouseForm.rentSellType = "RENT";
                        } else if (housing_wheelview_1.getPosition() == 1) {
                            mHouseForm.rentSellType = "SELL";
                        }
                        if (housing_wheelview_1.getSelectedItem().equals(getString(R.string.SellType))) {
                            housing_business_sell.setVisibility(View.GONE);
                            housing_property_layour.setVisibility(View.VISIBLE);
                            if (mHouseForm.typeView == 2)
                                housing_tv_priceType.setText(getString(R.string.Office_price));
                            else if (mHouseForm.typeView == 3)
                                housing_tv_priceType.setText(getString(R.string.Shops_price));
                        } else {
                            housing_business_sell.setVisibility(View.VISIBLE);
                            housing_property_layour.setVisibility(View.GONE);
                            if (mHouseForm.typeView == 2)
                                housing_tv_priceType.setText(getString(R.string.Office_rent));
                            else if (mHouseForm.typeView == 3)
                                housing_tv_priceType.setText(getString(R.string.Shops_rent));
                        }
                        // For offices and shops the rent/sell label is also added as a tag, and
                        // the floor dialog 2 follows.
                        if (mHouseForm.typeView == 2 || mHouseForm.typeView == 3)
                            addTage(housing_wheelview_1.getSelectedItem());
                        rollerDialog.dismiss();
                        initDialog(2);
                        break;
                    case 12://是否有电梯
                        Text = housing_wheelview_1.getSelectedItem();
                        housing_elevator_tv.setText(Text);
                        // Stores the elevator flag, then opens the type dialog 11.
                        if (housing_wheelview_1.getPosition() == 0) {
                            mHouseForm.elevator = "TRUE";
                        } else if (housing_wheelview_1.getPosition() == 1) {
                            mHouseForm.elevator = "FALSE";
                        }
                        rollerDialog.dismiss();
                        initDialog(11);
                        break;
                    case 11://0 租售类型  1 住宅类型  2 写字楼类型   3 商铺类型 4出租住宅类型  5出租写字楼类型
                        Text = housing_wheelview_1.getSelectedItem();
                        housing_type_tv.setText(Text);
                        // The same position means different codes: 3 is OTHER for sale but
                        // HOTELAPARTMENT for rent.
                        if (mHouseForm.typeView == 1) {
                            if (housing_wheelview_1.getPosition() == 0) {
                                mHouseForm.houseType = "RESIDENCE";
                            } else if (housing_wheelview_1.getPosition() == 1) {
                                mHouseForm.houseType = "APARTMENT";
                            } else if (housing_wheelview_1.getPosition() == 2) {
                                mHouseForm.houseType = "VILLA";
                            } else if (housing_wheelview_1.getPosition() == 3) {
                                mHouseForm.houseType = "OTHER";
                            }

                        } else if (mHouseForm.typeView == 4 || mHouseForm.typeView == 5) {
                            if (housing_wheelview_1.getPosition() == 0) {
                                mHouseForm.rentingType = "RESIDENCE";
                            } else if (housing_wheelview_1.getPosition() == 1) {
                                mHouseForm.rentingType = "APARTMENT";
                            } else if (housing_wheelview_1.getPosition() == 2) {
                                mHouseForm.rentingType = "VILLA";
                            } else if (housing_wheelview_1.getPosition() == 3) {
                                mHouseForm.rentingType = "HOTELAPARTMENT";
                            } else if (housing_wheelview_1.getPosition() == 4) {
                                mHouseForm.rentingType = "COMMERCIALRE";
                            } else if (housing_wheelview_1.getPosition() == 5) {
                                mHouseForm.rentingType = "OTHER";
                            }
                        }
                        rollerDialog.dismiss();

                        initDialog(5);
                        break;
                    case 1:
                        Text = housing_wheelview_1.getSelectedItem();
                        // Shows the band followed by floors_intotal formatted with the chosen
                        // count text.
                        housing_floor_tv.setText(Text + getString(R.string.floors_intotal, housing_wheelview_2.getSelectedItem()));
                        if (housing_wheelview_1.getPosition() == 0) {
                            mHouseForm.houseFloorType = "TWOFIRST";
                        } else if (housing_wheelview_1.getPosition() == 1) {
                            mHouseForm.houseFloorType = "TWOTOEIGHT";
                        } else if (housing_wheelview_1.getPosition() == 2) {
                            mHouseForm.houseFloorType = "CENTOTOW";
                        } else if (housing_wheelview_1.getPosition() == 3) {
                            mHouseForm.houseFloorType = "OSTOTS";
                        } else if (housing_wheelview_1.getPosition() == 4) {
                            mHouseForm.houseFloorType = "TFTOLAST";
                        }
                        // Parses the count text, so "-2" at position 49 stores -2.
                        mHouseForm.floorCount = Integer.valueOf(housing_wheelview_2.getSelectedItem());
                        // The chosen floor band also becomes a tag.
                        addTage(housing_wheelview_1.getSelectedItem());
                        rollerDialog.dismiss();
                        initDialog(3);
                        break;
                    case 2:
                        housing_floor_tv_.setText(housing_wheelview_1.getSelectedItem() + getString(R.string.floors_intotal, housing_wheelview_2.getSelectedItem()));
                        if (housing_wheelview_1.getPosition() == 0) {
                            mHouseForm.houseFloorType = "TWOFIRST";
                        } else if (housing_wheelview_1.getPosition() == 1) {
                            mHouseForm.houseFloorType = "TWOTOEIGHT";
                        } else if (housing_wheelview_1.getPosition() == 2) {
                            mHouseForm.houseFloorType = "CENTOTOW";
                        } else if (housing_wheelview_1.getPosition() == 3) {
                            mHouseForm.houseFloorType = "OSTOTS";
                        } else if (housing_wheelview_1.getPosition() == 4) {
                            mHouseForm.houseFloorType = "TFTOLAST";
                        }
                        addTage(housing_wheelview_1.getSelectedItem());
                        mHouseForm.floorCount = Integer.valueOf(housing_wheelview_2.getSelectedItem());
                        // Arms the keyboard-hide listener: when typing in the focused area field
                        // ends, dialog 9 or 4 opens next.
                        measureAType = 1;
                        housing_measureArea_etx_.requestFocus();
                        // SHOW_FORCED raises the keyboard on the just-focused area field.
                        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                        rollerDialog.dismiss();
                        break;
                    case 3:
                        housing_tv_fullTitle.clearFocus();
                        rollerDialog.dismiss();
                        housing_renovation_tv.setText(housing_wheelview_1.getSelectedItem());
                        // Rebuilds the title with the decoration text set just above.
                        setFullTitle();
                        if (housing_wheelview_1.getPosition() == 0) {
                            mHouseForm.renovationType = "BLANK";
                        } else if (housing_wheelview_1.getPosition() == 1) {
                            mHouseForm.renovationType = "SIMPLE";
                        } else if (housing_wheelview_1.getPosition() == 2) {
                            mHouseForm.renovationType = "ESSENCE";
                        } else if (housing_wheelview_1.getPosition() == 3) {
                            mHouseForm.renovationType = "LUXURY";
                        }
                        addTage(housing_wheelview_1.getSelectedItem());
                        // Same hand-off as the office/shop floor dialog: after the area is typed,
                        // the orientation dialog 4 follows.
                        measureAType = 1;
                        housing_measureArea_etx.requestFocus();
                        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                        break;
                    case 4://选择方向
                        housing_orientation_tv.setText(housing_wheelview_1.getSelectedItem());

                        // Positions follow the orientationlist order built in init().
                        switch (housing_wheelview_1.getPosition()) {
                            case 0:
                                mHouseForm.orientation = "EAST";
                                break;
                            case 1:
                                mHouseForm.orientation = "WEST";
                                break;
                            case 2:
                                mHouseForm.orientation = "SOUTH";
                                break;
                            case 3:
                                mHouseForm.orientation = "NORTH";
                                break;
                            case 4:
                                mHouseForm.orientation = "SOUTHEAST";
                                break;
                            case 5:
                                mHouseForm.orientation = "SOUTHWEST";
                                break;
                            case 6:
                                mHouseForm.orientation = "NORTHEAST";
                                break;
                            case 7:
                                mHouseForm.orientation = "NORTHWEST";
                                break;
                        }
                        // The orientation label also becomes a tag, and the elevator dialog 12
                        // follows.
                        addTage(housing_wheelview_1.getSelectedItem());
                        rollerDialog.dismiss();
                        initDialog(12);
                        break;
                    case 5://年份 住宅
                        housing_createYear_tv.setText(housing_wheelview_1.getSelectedItem());
                        // Position p stores houseAge p+1; position 9, the ten-or-more entry,
                        // stores 10.
                        switch (housing_wheelview_1.getPosition()) {
                            case 0:
                                mHouseForm.houseAge = 1;
                                break;
                            case 1:
                                mHouseForm.houseAge = 2;
                                break;
                            case 2:
                                mHouseForm.houseAge = 3;
                                break;
                            case 3:
                                mHouseForm.houseAge = 4;
                                break;
                            case 4:
                                mHouseForm.houseAge = 5;
                                break;
                            case 5:
                                mHouseForm.houseAge = 6;
                                break;
                            case 6:
                                mHouseForm.houseAge = 7;
                                break;
                            case 7:
                                mHouseForm.houseAge = 8;
                                break;
                            case 8:
                                mHouseForm.houseAge = 9;
                                break;
                            case 9:
                                mHouseForm.houseAge = 10;
                                break;
                        }
                        rollerDialog.dismiss();
                        //租售类型  1 住宅    4出租住宅类型  5出租写字楼类型
                        if (mHouseForm.typeView == 1) {
                            housing_price_etx.requestFocus();
                            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                        } else if (mHouseForm.typeView == 4 || mHouseForm.typeView == 5) {
                            initDialog(10);
                        }
                        break;
                    case 6://年份 写字楼／商铺 出售
                        housing_createYear_tv_tow.setText(housing_wheelview_1.getSelectedItem());
                        // Same position-to-age mapping as the residential age dialog, for an
                        // office or shop offered for sale.
                        switch (housing_wheelview_1.getPosition()) {
                            case 0:
                                mHouseForm.houseAge = 1;
                                break;
                            case 1:
                                mHouseForm.houseAge = 2;
                                break;
                            case 2:
                                mHouseForm.houseAge = 3;
                                break;
                            case 3:
                                mHouseForm.houseAge = 4;
                                break;
                            case 4:
                                mHouseForm.houseAge = 5;
                                break;
                            case 5:
                                mHouseForm.houseAge = 6;
                                break;
                            case 6:
                                mHouseForm.houseAge = 7;
                                break;
                            case 7:
                                mHouseForm.houseAge = 8;
                                break;
                            case 8:
                                mHouseForm.houseAge = 9;
                                break;
                            case 9:
                                mHouseForm.houseAge = 10;
                                break;
                        }
                        rollerDialog.dismiss();
                        // Sale: the last step is the price field.
                        shops_office_price_etx.requestFocus();
                        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                        break;
                    case 7://年份 写字楼／商铺 出租
                        housing_createYear_tv_.setText(housing_wheelview_1.getSelectedItem());
                        // Same position-to-age mapping for an office or shop offered for rent; the
                        // payment dialog 8 follows.
                        switch (housing_wheelview_1.getPosition()) {
                            case 0:
                                mHouseForm.houseAge = 1;
                                break;
                            case 1:
                                mHouseForm.houseAge = 2;
                                break;
                            case 2:
                                mHouseForm.houseAge = 3;
                                break;
                            case 3:
                                mHouseForm.houseAge = 4;
                                break;
                            case 4:
                                mHouseForm.houseAge = 5;
                                break;
                            case 5:
                                mHouseForm.houseAge = 6;
                                break;
                            case 6:
                                mHouseForm.houseAge = 7;
                                break;
                            case 7:
                                mHouseForm.houseAge = 8;
                                break;
                            case 8:
                                mHouseForm.houseAge = 9;
                                break;
                            case 9:
                                mHouseForm.houseAge = 10;
                                break;
                        }
                        rollerDialog.dismiss();
                        initDialog(8);
                        break;
                    case 8://押金
                        housing_deposit_tv.setText(housing_wheelview_1.getSelectedItem());
                        // Positions follow depositlist: ONEPAYONE, TOWPAYONE, THREEPAYONE,
                        // ONEPAYTOW and ONEPAYTHREE.
                        switch (housing_wheelview_1.getPosition()) {
                            case 0:
                                mHouseForm.deposit = "ONEPAYONE";
                                break;
                            case 1:
                                mHouseForm.deposit = "TOWPAYONE";
                                break;
                            case 2:
                                mHouseForm.deposit = "THREEPAYONE";
                                break;
                            case 3:
                                mHouseForm.deposit = "ONEPAYTOW";
                                break;
                            case 4:
                                mHouseForm.deposit = "ONEPAYTHREE";
                                break;
                        }
                        rollerDialog.dismiss();
                        shops_office_price_etx.requestFocus();
                        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                        break;
                    case 9://0 租售类型  1 住宅类型  2 写字楼类型 3 商铺类型 4出租住宅类型
                        housing_shops_office_tv.setText(housing_wheelview_1.getSelectedItem());
                        // The code field depends on the kind: officeType for 2, shopsType for 3.
                        // The label also becomes a tag.
                        if (mHouseForm.typeView == 2) {
                            if (housing_wheelview_1.getPosition() == 0) {
                                mHouseForm.officeType = "SIMPLE";
                            } else if (housing_wheelview_1.getPosition() == 1) {
                                mHouseForm.officeType = "COMMERCIAL";
                            } else if (housing_wheelview_1.getPosition() == 2) {
                                mHouseForm.officeType = "SYNTHESIS";
                            }
                        } else if (mHouseForm.typeView == 3) {
                            if (housing_wheelview_1.getPosition() == 0) {
                                mHouseForm.shopsType = "COMMERCIAL";
                            } else if (housing_wheelview_1.getPosition() == 1) {
                                mHouseForm.shopsType = "MARKET";
                            } else if (housing_wheelview_1.getPosition() == 2) {
                                mHouseForm.shopsType = "COMMUNITY";
                            } else if (housing_wheelview_1.getPosition() == 3) {
                                mHouseForm.shopsType = "DEPARTMENT";
                            } else if (housing_wheelview_1.getPosition() == 4) {
                                mHouseForm.shopsType = "BLOCK";
                            } else if (housing_wheelview_1.getPosition() == 5) {
                                mHouseForm.shopsType = "STALLS";
                            }
                        }
                        addTage(housing_wheelview_1.getSelectedItem());
                        rollerDialog.dismiss();
                        // rentSellType selects the next age dialog: 7 for rent, 6 for sale.
                        if (mHouseForm.rentSellType.equals("RENT"))
                            initDialog(7);
                        else
                            initDialog(6);
                        break;
                    case 10://期望支付类型
                        Text = housing_wheelview_1.getSelectedItem();
                        housing_price_etv.setText(Text);
                        // Same mapping as dialog 8, but it writes the residential payment label
                        // and focuses the rent field.
                        if (housing_wheelview_1.getPosition() == 0) {
                            mHouseForm.deposit = "ONEPAYONE";
                        } else if (housing_wheelview_1.getPosition() == 1) {
                            mHouseForm.deposit = "TOWPAYONE";
                        } else if (housing_wheelview_1.getPosition() == 2) {
                            mHouseForm.deposit = "THREEPAYONE";
                        } else if (housing_wheelview_1.getPosition() == 3) {
                            mHouseForm.deposit = "ONEPAYTOW";
                        } else if (housing_wheelview_1.getPosition() == 4) {
                            mHouseForm.deposit = "ONEPAYTHREE";
                        }
                        rollerDialog.dismiss();
                        housing_deposit_etx.requestFocus();
                        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                        break;
                    case 0:
                        // Position 0 of each wheel stores an empty string, so "0 rooms" and
                        // similar are sent as no value.
                        if (housing_wheelview_1.getPosition() == 0) {
                            mHouseForm.room = "";

                        } else if (housing_wheelview_1.getPosition() == 1) {
                            mHouseForm.room = "ONE";

                        } else if (housing_wheelview_1.getPosition() == 2) {
                            mHouseForm.room = "TOW";

                        } else if (housing_wheelview_1.getPosition() == 3) {
                            mHouseForm.room = "THREE";
                        } else if (housing_wheelview_1.getPosition() == 4) {
                            mHouseForm.room = "FOUR";
                        } else if (housing_wheelview_1.getPosition() == 5) {
                            mHouseForm.room = "FIVEOTHER";
                        }
                        if (housing_wheelview_2.getPosition() == 0) {
                            mHouseForm.office = "";
                        }
                        if (housing_wheelview_2.getPosition() == 1) {
                            mHouseForm.office = "ONE";

                        } else if (housing_wheelview_2.getPosition() == 2) {
                            mHouseForm.office = "TOW";

                        } else if (housing_wheelview_2.getPosition() == 3) {
                            mHouseForm.office = "THREE";
                        } else if (housing_wheelview_2.getPosition() == 4) {
                            mHouseForm.office = "FOUR";
                        } else if (housing_wheelview_2.getPosition() == 5) {
                            mHouseForm.office = "FIVEOTHER";
                        }
                        if (housing_wheelview_3.getPosition() == 0) {
                            mHouseForm.toilet = "";
                        } else if (housing_wheelview_3.getPosition() == 1) {
                            mHouseForm.toilet = "ONE";

                        } else if (housing_wheelview_3.getPosition() == 2) {
                            mHouseForm.toilet = "TOW";

                        } else if (housing_wheelview_3.getPosition() == 3) {
                            mHouseForm.toilet = "THREEOTHER";
                        }
                        if (housing_wheelview_4.getPosition() == 0) {
                            mHouseForm.balcony = "";
                        } else if (housing_wheelview_4.getPosition() == 1) {
                            mHouseForm.balcony = "ONE";

                        } else if (housing_wheelview_4.getPosition() == 2) {
                            mHouseForm.balcony = "TOW";

                        } else if (housing_wheelview_4.getPosition() == 3) {
                            mHouseForm.balcony = "THREEOTHER";
                        }
                        // When every wheel is at 0 all four codes are empty, so the summary,
                        // apartment and title keep their previous values.
                        if (!TextUtils.isEmpty(mHouseForm.room) || !TextUtils.isEmpty(mHouseForm.office) || !TextUtils.isEmpty(mHouseForm.toilet) || !TextUtils.isEmpty(mHouseForm.balcony)) {
                            // The summary joins all four wheel texts; apartment keeps only rooms
                            // and living rooms for the title.
                            housing_apartment_tv.setText(housing_wheelview_1.getSelectedItem() + housing_wheelview_2.getSelectedItem() + housing_wheelview_3.getSelectedItem() + housing_wheelview_4.getSelectedItem());
                            apartment = housing_wheelview_1.getSelectedItem() + housing_wheelview_2.getSelectedItem();
                            setFullTitle();
                        }
                        // dismiss first, or initDialog sees the open dialog and shows nothing
                        rollerDialog.dismiss();
                        initDialog(1);

                        break;
                    default:
                        break;
                }
            }
        });
        // While another dialog is showing, the view built above is discarded and nothing new is
        // shown.
        if (null != rollerDialog && rollerDialog.isShowing()) {
            return;
        }
        // A new dialog replaces the reference on each call, so later dismiss calls act on the
        // dialog shown last.
        rollerDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
        rollerDialog.setContentView(contentView);
        rollerDialog.show();
    }



    /**
     * Wheel dialog for one bedroom row. index is the row's 1-based tag, and type 1, 2 or 3 picks
     * sharing state, people count or gender.
     */
    public void initDialog(TextView textView, int index, int type) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.dialog_housing_layout, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_next_ok = view.findViewById(R.id.tv_next_ok);
        final WheelView housing_wheelview_1 = view.findViewById(R.id.housing_wheelview_1);
        switch (type) {
            case 1:
                tv_title.setText("");
                housing_wheelview_1.setItems(sharingTypelist, 0);
                break;
            case 2:
                tv_title.setText(getString(R.string.Number_people));
                housing_wheelview_1.setItems(peopleNumberlist, 0);
                break;
            case 3:
                tv_title.setText("性別");
                housing_wheelview_1.setItems(genderlist, 0);
                break;


        }
        tv_next_ok.setOnClickListener(view1 -> {
            // The entry is rebuilt rather than edited: the chosen field comes from the wheel and
            // the other two are copied from the old entry. For row 2 with TOW and MALE, picking
            // THISHOUSE gives THISHOUSE, TOW, MALE at index 1.
            BeanHouses map = new BeanHouses();
            map.setIndex(index);
            // The row text updates before the code is stored.
            textView.setText(housing_wheelview_1.getSelectedItem());
            int position;
            switch (type) {
                case 1:
                    position = housing_wheelview_1.getPosition();
                    if (0 == position) {
                        map.setSharingType("CHECKEDIN");
                    } else if (1 == position) {
                        map.setSharingType("THISHOUSE");
                    } else if (2 == position) {
                        map.setSharingType("NULLBACK");
                    }
                    if (rental_list.size() > 0) {
                        map.setPeopleNumber(rental_list.get(index - 1).getPeopleNumber());
                        map.setGender(rental_list.get(index - 1).getGender());
                    }
                    break;
                case 2:
                    position = housing_wheelview_1.getPosition();
                    if (0 == position) {
                        map.setPeopleNumber("ONE");
                    } else if (1 == position) {
                        map.setPeopleNumber("TOW");
                    } else if (2 == position) {
                        map.setPeopleNumber("THREE");
                    } else if (3 == position) {
                        map.setPeopleNumber("THREEOTHER");
                    }
                    if (rental_list.size() > 0) {
                        map.setSharingType(rental_list.get(index - 1).getSharingType());
                        map.setGender(rental_list.get(index - 1).getGender());
                    }
                    break;
                case 3:
                    position = housing_wheelview_1.getPosition();
                    if (0 == position) {
                        map.setGender("MALE");
                    } else if (1 == position) {
                        map.setGender("FEMALE");
                    }
                    if (rental_list.size() > 0) {
                        map.setSharingType(rental_list.get(index - 1).getSharingType());
                        map.setPeopleNumber(rental_list.get(index - 1).getPeopleNumber());
                    }
                    break;

            }
            // Replaces the entry in place, so index - 1 must be a valid position in rental_list.
            rental_list.set(index - 1, map);
            rollerDialog.dismiss();
        });
        // Same single-dialog rule as the other initDialog.
        if (rollerDialog != null && rollerDialog.isShowing()) {
            return;
        }
        rollerDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
        rollerDialog.setContentView(view);
        rollerDialog.show();
    }

    /**
     * Refreshes after a deletion while under the cap. A non-empty URL at index 0 means the cap had
     * dropped the add slot, so init_logo puts it back: deleting one of 6 photos leaves 5 plus a
     * new slot.
     */
    public void initPhoto() {
        if (logo_url_list.size() < logo_number) {
            if (logo_url_list.size() > 1) {
                photo_thumbnail_layout.setVisibility(View.VISIBLE);
                housing_photo_layout.setVisibility(View.GONE);
                String imaString = logo_url_list.get(1).getUrl();
                // Remote URLs load directly; local paths are turned into file URIs for Glide.
                if (imaString.startsWith("http://") || imaString.startsWith("https://")) {
                    Glide.with(this)
                            .load(imaString)
                            .asBitmap()
                            .into(photo_thumbnail_iv);
                } else
                    Glide.with(this)
                            .load("file://" + imaString)
                            .asBitmap()
                            .into(photo_thumbnail_iv);
                if (!TextUtils.isEmpty(logo_url_list.get(0).getUrl()))
                    init_logo();

            } else {
                // Size 0 occurs only after the slot was dropped and every photo deleted, so the
                // slot is re-added. Size 1 already holds the slot.
                if (logo_url_list.size() != 1) {
                    init_logo();
                }
                photo_thumbnail_layout.setVisibility(View.GONE);
                housing_photo_layout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * null draws every loaded photo, as used by loadNetworkData. PhotoStatus 1 rebuilds every tile
     * after an insert at index 1. Otherwise one tile is appended for the new photo.
     */
    public void initPhotoView(final BeanFileUrl beanFileUrl) {
        int curPos = 0;
        if (beanFileUrl != null) {
            // The preview shows index 1, so it refreshes when that entry changes: on the first
            // photo (size 2) or on an insert at index 1.
            if (logo_url_list.size() == 2 || PhotoStatus == 1) {
                photo_thumbnail_layout.setVisibility(View.VISIBLE);
                housing_photo_layout.setVisibility(View.GONE);
                String imaString = logo_url_list.get(1).getUrl();
                if (imaString.startsWith("http://") || imaString.startsWith("https://")) {
                    Glide.with(this)
                            .load(imaString)
                            .asBitmap()
                            .into(photo_thumbnail_iv);
                } else
                    Glide.with(this)
                            .load("file://" + imaString)
                            .asBitmap()
                            .into(photo_thumbnail_iv);
            }
            if (PhotoStatus == 1) {
                // Rebuilds in list order with position 0 drawn as the add tile. The local m hides
                // the bedroom counter field, leaving it unchanged.
                photo_thumbnail_content.removeAllViews();
                for (int m = 0; m < logo_url_list.size(); m++) {
                    if (m == 0) {
                        final PhotoView photoView = createPhotoView(mContext, "");
                        photoView.mq_rl_add.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // When getAvailMemory() returns less than 10, an alert is shown
                                // instead of the picker.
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
                        final PhotoView photoView = createPhotoView(mContext, logo_url_list.get(m).getUrl());
                        // The delete button carries its entry, and List.remove(Object) finds it by
                        // equals.
                        photoView.photo_iv_delete.setTag(logo_url_list.get(m));
                        photoView.photo_iv_delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                BeanFileUrl beanFileUrl = (BeanFileUrl) view.getTag();
                                if (beanFileUrl == null) {
                                    return;
                                }
                                logo_url_list.remove(beanFileUrl);
                                // removeViewInLayout does not request a new layout itself, so
                                // requestLayout and invalidate follow.
                                photo_thumbnail_content.removeViewInLayout(photoView);
                                photo_thumbnail_content.requestLayout();
                                photo_thumbnail_content.invalidate();
                                initPhoto();
                            }
                        });
                        photo_thumbnail_content.addView(photoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                    }
                }

            } else {
                final PhotoView photoView = createPhotoView(mContext, beanFileUrl.getUrl());
                photoView.photo_iv_delete.setTag(beanFileUrl);
                photoView.photo_iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BeanFileUrl beanFileUrl = (BeanFileUrl) view.getTag();
                        if (beanFileUrl == null) {
                            return;
                        }
                        logo_url_list.remove(beanFileUrl);
                        // removeView already requests layout, so no extra calls follow here.
                        photo_thumbnail_content.removeView(photoView);
                        initPhoto();
                    }
                });
                photo_thumbnail_content.addView(photoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        } else {
            // Starting at index 1 skips the slot entry, whose add tile already sits at child 0.
            if (logo_url_list.size() > 1) {
                photo_thumbnail_layout.setVisibility(View.VISIBLE);
                housing_photo_layout.setVisibility(View.GONE);
                String imaString = logo_url_list.get(1).getUrl();
                if (imaString.startsWith("http://") || imaString.startsWith("https://")) {
                    Glide.with(this)
                            .load(imaString)
                            .asBitmap()
                            .into(photo_thumbnail_iv);
                } else
                    Glide.with(this)
                            .load("file://" + imaString)
                            .asBitmap()
                            .into(photo_thumbnail_iv);
                curPos = 1;
            }
            for (int m = curPos; m < logo_url_list.size(); m++) {
                final PhotoView photoView = createPhotoView(mContext, logo_url_list.get(m).getUrl());
                photoView.photo_iv_delete.setTag(logo_url_list.get(m));
                photoView.photo_iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BeanFileUrl beanFileUrl = (BeanFileUrl) view.getTag();
                        if (beanFileUrl == null) {
                            return;
                        }
                        logo_url_list.remove(beanFileUrl);
                        photo_thumbnail_content.removeViewInLayout(photoView);
                        photo_thumbnail_content.requestLayout();
                        photo_thumbnail_content.invalidate();
                        initPhoto();
                    }
                });
                photo_thumbnail_content.addView(photoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

    }

    /**
     * Each case first calls requestLayout, which replaces mHouseForm, and only then sets typeView
     * and defaults; reversing that order would lose them.
     */
    public void initType(int id) {
        switch (id) {
            case 0:
                housing_add_layout.setVisibility(View.GONE);
                housing_content_layout.setVisibility(View.VISIBLE);
                house_content_layout.setVisibility(View.VISIBLE);
                business_content_layout.setVisibility(View.GONE);
                setToolbarTitle(getString(R.string.Housing_Property_Sales));
                housing_deal_layout.setVisibility(View.VISIBLE);
                housing_rent_layout.setVisibility(View.GONE);
                housing_info_layout.setVisibility(View.GONE);
                requestLayout();
                mHouseForm.typeView = 1;
                break;
            case 1:
                housing_add_layout.setVisibility(View.GONE);
                housing_content_layout.setVisibility(View.VISIBLE);
                house_content_layout.setVisibility(View.VISIBLE);
                business_content_layout.setVisibility(View.GONE);
                setToolbarTitle(getString(R.string.Housing_Whole_rent));
                housing_tv_name.setText(getString(R.string.Name_building));
                housing_tv_address.setText(getString(R.string.Dddress_Building));
                housing_deal_layout.setVisibility(View.GONE);
                housing_rent_layout.setVisibility(View.VISIBLE);
                housing_info_layout.setVisibility(View.GONE);
                requestLayout();
                mHouseForm.typeView = 5;
                break;
            case 2:
                housing_add_layout.setVisibility(View.GONE);
                housing_content_layout.setVisibility(View.VISIBLE);
                house_content_layout.setVisibility(View.VISIBLE);
                business_content_layout.setVisibility(View.GONE);
                setToolbarTitle(getString(R.string.Housing_Shared_rent));
                housing_tv_name.setText(getString(R.string.Name_building));
                housing_tv_address.setText(getString(R.string.Dddress_Building));
                housing_deal_layout.setVisibility(View.GONE);
                housing_rent_layout.setVisibility(View.VISIBLE);
                housing_info_layout.setVisibility(View.VISIBLE);
                requestLayout();
                mHouseForm.typeView = 4;
                // Shared rent starts with one blank bedroom row; requestLayout has reset m, so it
                // is labelled 1.
                addRentalinfo(1);
                break;
            case 3:
                housing_add_layout.setVisibility(View.GONE);
                housing_content_layout.setVisibility(View.VISIBLE);
                house_content_layout.setVisibility(View.GONE);
                business_content_layout.setVisibility(View.VISIBLE);
                setToolbarTitle(getString(R.string.Office_building));
                housing_tv_name.setText(getString(R.string.Office_Name));
                housing_tv_address.setText(getString(R.string.Office_address));
                housing_tv_HouseType.setText(getString(R.string.Office_type));
                requestLayout();
                // Offices default to RENT: the rent sub-section shows and the rent label is added
                // as the first tag.
                mHouseForm.rentSellType = "RENT";
                mHouseForm.typeView = 2;
                business_type_tv.setText(getString(R.string.RentType));
                housing_business_sell.setVisibility(View.VISIBLE);
                housing_property_layour.setVisibility(View.GONE);
                housing_tv_priceType.setText(getString(R.string.Office_rent));
                addTage(getString(R.string.RentType));
                break;
            case 4:
                housing_add_layout.setVisibility(View.GONE);
                housing_content_layout.setVisibility(View.VISIBLE);
                house_content_layout.setVisibility(View.GONE);
                business_content_layout.setVisibility(View.VISIBLE);
                setToolbarTitle(getString(R.string.Shop));
                housing_tv_name.setText(getString(R.string.Subordinate_Area));
                housing_tv_address.setText(getString(R.string.Housing_Adress));
                housing_tv_HouseType.setText(getString(R.string.Shops_type));
                requestLayout();
                // Shops get the same RENT defaults as offices.
                mHouseForm.rentSellType = "RENT";
                mHouseForm.typeView = 3;
                business_type_tv.setText(getString(R.string.RentType));
                housing_business_sell.setVisibility(View.VISIBLE);
                housing_property_layour.setVisibility(View.GONE);
                housing_tv_priceType.setText(getString(R.string.Shops_rent));
                addTage(getString(R.string.RentType));
                break;
        }
        // Each kind change starts the form at the top.
        housing_content_layout.smoothScrollTo(0, 0);
    }

    @Override
    protected void initViews() {
        // Runs after setContentView, so the bound views exist here.
        super.initViews();
        initLogin();
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        // Album picks cache into the internal files directory, which SaveHousing deletes after a
        // successful post.
        cachePath = getFilesDir().getAbsolutePath();
        if (backView != null)
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Back();
                }
            });

        photolist.add(getString(R.string.photo));
        photolist.add(getString(R.string.Choose_from_album));


        // Gives the list its add slot before any kind is chosen.
        init_logo();
        // init() runs only here, once per screen.
        init();
        // Each time the title gains focus its text is rebuilt from the chosen fields, replacing
        // what was typed.
        housing_tv_fullTitle.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                setFullTitle();
            }
        });
        //設置軟鍵盤監聽
        new SoftKeyBoardListener(this).setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            //軟鍵盤隱藏
            @Override
            public void keyBoardHide(int height) {
                // A keyboard closing after an armed area field opens the next dialog: 9 for
                // offices and shops, 4 otherwise.
                softKeyshow = false;
                if (measureAType == 1) {
                    measureAType = 0;
                    if (mHouseForm.typeView == 2 || mHouseForm.typeView == 3) {
                        initDialog(9);
                    } else {
                        initDialog(4);
                    }
                }
            }

            //軟鍵盤顯示
            @Override
            public void keyBoardShow(int height) {
                softKeyshow = true;
            }
        });
        // Enter or an IME action in the residential area field hides the keyboard and opens dialog
        // 4. Clearing measureAType first keeps the keyboard-hide listener from opening it a second
        // time.
        housing_measureArea_etx.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_NEXT
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null
                        && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && KeyEvent.ACTION_DOWN == event.getAction())) {
                    //处理事件
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    measureAType = 0;
                    initDialog(4);
                    return true;
                }
                return false;
            }
        });

        // Same for the office/shop area field, which continues with dialog 9.
        housing_measureArea_etx_.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_NEXT
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null
                        && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && KeyEvent.ACTION_DOWN == event.getAction())) {
                    //处理事件
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    measureAType = 0;
                    initDialog(9);
                    return true;
                }
                return false;
            }
        });
        // Editing skips the chooser and fills the form from the server.
        if (getIntent().getStringExtra("ID") != null) {
            setToolbarTitle(getString(R.string.Edit));
            housing_add_layout.setVisibility(View.GONE);
            housing_content_layout.setVisibility(View.VISIBLE);
            loadNetworkData();
        }
        housing_tv_fullTitle.clearFocus();//清除光标焦点
        // A tap requests focus, which in turn rebuilds the title through the focus listener.
        housing_tv_fullTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                housing_tv_fullTitle.requestFocus();
            }
        });

    }


    @Override
    protected void setContentView() {
        // The base class calls this to inflate the screen and set up the toolbar before initViews.
        setContentView(R.layout.activity_new_housing);
        supportToolbar();
        setToolbarTitle(getString(R.string.Add_source));
    }

    /**
     * Inserts an empty entry at list index 0 and the add tile at child 0, keeping the two aligned.
     * The tile runs the same memory check as the rebuilt add tile.
     */
    public void init_logo() {
        BeanFileUrl beanFileUrl = new BeanFileUrl();
        logo_url_list.add(0, beanFileUrl);
        PhotoView photoView = createPhotoView(mContext, "");
        photoView.mq_rl_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getAvailMemory()<10){
                    showAlertDialog("您的可用内存小於10M,請釋放內存後使用此功能！");
                }else{
                    PhotoStatus = 0;
                    PhotoDialog();
                }

            }
        });
        photo_thumbnail_content.addView(photoView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Each chooser button selects a kind through initType and reports a publish event with a fixed
     * label.
     */
    @OnClick(R.id.new_whole_add)
    public void new_whole_add() {
        initType(1);
        GAUtils.trackHousePublish("房屋整租");
    }

    @OnClick(R.id.new_roommates_add)
    public void new_roommates_add() {
        initType(2);
        GAUtils.trackHousePublish("房屋合租");
    }

    @OnClick(R.id.new_sell_add)
    public void new_sell_add() {
        initType(0);
        GAUtils.trackHousePublish("房屋買賣");
    }

    @OnClick(R.id.new_office_add)
    public void new_office_add() {
        initType(3);
        GAUtils.trackHousePublish("写字楼租售");
    }

    @OnClick(R.id.new_shops_add)
    public void new_shops_add() {
        initType(4);
        GAUtils.trackHousePublish("商铺租售");
    }

    /**
     * Handles results from the picker, contact screen, tag screen, building picker and map,
     * matched on request codes except for the contact screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            List<ImageBean> imagePathList = data.getParcelableArrayListExtra("ImageBeans");
            // The picker returns a list, although maxNum(1) limits it to one image.
            for (ImageBean imagePath : imagePathList) {
                BeanFileUrl beanFileUrl = new BeanFileUrl();
                beanFileUrl.setUrl(imagePath.getImagePath());
                // The first real photo, picked when only the slot is present, is typed logo; later
                // ones are typed photo.
                beanFileUrl.setType(logo_url_list.size() == 1 ? "logo" : "photo");
                if (PhotoStatus == 0) {
                    logo_url_list.add(beanFileUrl);
                } else {
                    logo_url_list.add(1, beanFileUrl);
                }
                // Reaching 7 entries drops the slot entry and its tile, capping the screen at 6
                // photos with no add tile.
                if (logo_url_list.size() == logo_number) {
                    logo_url_list.remove(0);
                    photo_thumbnail_content.removeViewAt(0);
                }
                initPhotoView(beanFileUrl);
            }
        } else if (resultCode == 10001 && data != null) {
            // The contact screen returns a full HouseForm that replaces the one being built.
            mHouseForm = (HouseForm) data.getSerializableExtra("HouseForm");
            housing_tv_contact.setText(mHouseForm.liaisons);
        } else if (requestCode == 10002 && data != null) {
            // The tag result replaces TagList and all chips; an empty result also clears hotTags.
            TagList = (List<String>) data.getSerializableExtra("tag");
            housing_rv_label.removeAllViews();
            if (TagList.size() > 0) {
                for (int i = 0; i < TagList.size(); i++) {
                    int textPaddingHor = DensityUtils.dip2px(this, 7);
                    int textPaddingVer = DensityUtils.dip2px(this, 3);
                    int textColor = ContextCompat.getColor(this, R.color.merchants_text);
                    TextView text = createTextView(this, TagList.get(i), textColor, textPaddingHor, textPaddingVer);
                    housing_rv_label.addView(text, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            } else {
                mHouseForm.hotTags = "";
            }
        } else if (requestCode == 10003 && data != null) {
            // A result without a name is ignored; otherwise name, address, coordinates and
            // district all come from the picked building.
            if (data.getStringExtra("name") == null) return;
            housing_tv_fullTitle.clearFocus();
            housing_name_tv.setText(data.getStringExtra("name"));
            mHouseForm.buildingId = data.getLongExtra("buildingId", -1);
            housing_etx_address.setText(data.getStringExtra("address"));
            latitude = data.getDoubleExtra("Latitude", 0.0);
            longitude = data.getDoubleExtra("Longitude", 0.0);
            areaId = data.getLongExtra("districtId", 0);
            housing_tv_area.setText(data.getStringExtra("districtName"));
            setFullTitle();
        } else if (requestCode == 10004 && data != null) {
            // The map result sets address and coordinates; the district is left as it was.
            housing_etx_address.setText(data.getStringExtra("address"));
            latitude = data.getDoubleExtra("Latitude", 0.0);
            longitude = data.getDoubleExtra("Longitude", 0.0);
            setFullTitle();
        }
    }


    @OnClick(R.id.photo_thumbnail_iv)
    public void photo_thumbnail_iv() {
        // Photos picked from the preview are inserted at index 1, becoming the new preview.
        PhotoStatus = 1;
        PhotoDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through Back. false is returned for every key and super.onKeyDown is
        // not called.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Back();
        }
        return false;

    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests before the screen goes away, and clears the reference.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }

    /**
     * Joins the area, the name and the decoration with single spaces, then appends the rent/sell
     * label for offices and shops, apartment plus the shared or whole rent label for rent, or
     * apartment alone for sale. Area X, name Y, decoration R and apartment A give "X Y RA" for a
     * sale.
     */
    public void setFullTitle() {
        if (mHouseForm.typeView == 2 || mHouseForm.typeView == 3) {
            housing_tv_fullTitle.setText(housing_tv_area.getText().toString() + " " + housing_name_tv.getText().toString() + " " + housing_renovation_tv.getText().toString() + business_type_tv.getText().toString());
            return;
        }
        if (mHouseForm.typeView == 4 || mHouseForm.typeView == 5) {
            String rent_from = getString(mHouseForm.typeView == 4 ? R.string.Shared_rent : R.string.Whole_rent);
            housing_tv_fullTitle.setText(housing_tv_area.getText().toString() + " " + housing_name_tv.getText().toString() + " " + housing_renovation_tv.getText().toString() + apartment + rent_from);
            return;
        }
        housing_tv_fullTitle.setText(housing_tv_area.getText().toString() + " " + housing_name_tv.getText().toString() + " " + housing_renovation_tv.getText().toString() + apartment);
    }

    /**
     * Resets the form for a newly chosen kind: a new HouseForm, every field cleared, photos back
     * to the add slot only, no tags or bedroom rows, and the cursors back at rest. It then applies
     * the publisher defaults.
     */
    public void requestLayout() {
        mHouseForm = new HouseForm();
        housing_apartment_tv.setText("");
        housing_floor_tv.setText("");
        housing_floor_tv_.setText("");
        housing_renovation_tv.setText("");
        housing_orientation_tv.setText("");
        housing_createYear_tv.setText("");
        housing_createYear_tv_tow.setText("");
        housing_createYear_tv_.setText("");
        housing_deposit_tv.setText("");
        housing_shops_office_tv.setText("");
        housing_price_etv.setText("");
        housing_type_tv.setText("");
        housing_elevator_tv.setText("");
        housing_tv_area.setText("");
        housing_name_tv.setText("");
        housing_measureArea_etx.setText("");
        housing_measureArea_etx_.setText("");
        housing_price_etx.setText("");
        housing_deposit_etx.setText("");
        shops_office_price_etx.setText("");
        housing_tv_fullTitle.setText("");
        // The description starts with two fixed strings joined without a separator.
        housing_survey_etx.setText(getString(R.string.Preservation_surrounding) + getString(R.string.Central_underground));
        housing_etx_address.setText("");
        housing_etx_liaisonsName.setText("");
        housing_etx_phone.setText("");
        housing_tv_liaisons.setText(getString(R.string.Owner));
        housing_rv_label.removeAllViews();
        housing_tv_contact.setText("");
        housing_photo_layout.setVisibility(View.VISIBLE);
        photo_thumbnail_layout.setVisibility(View.GONE);
        // Both photo lists and all tiles go, then init_logo restores the slot entry and its tile
        // together.
        logo_url_list.clear();
        logo_url_list_.clear();
        photo_thumbnail_content.removeAllViews();
        init_logo();
        TagList.clear();
        housing_rv_content.removeAllViews();
        rental_list.clear();
        // m returns to 0 so the first bedroom row is numbered 1; i returns to its resting value of
        // 1.
        m = 0;
        i = 1;
        saveStatus = 1;
        apartment = "";
        latitude = 0.0;
        longitude = 0.0;
        areaId = 0;
        measureAType = 0;
        // Business publishing is marked BUSINESS. Member publishing shows the contact fields, sets
        // MEMBER and ONESELF, and prefills the stored contact or else the first UserInfos entry.
        if (getIntent().getStringExtra("businessAdminId") != null) {
            mHouseForm.publishPeopleType = "BUSINESS";
        } else {
            contact_content_layout.setVisibility(View.GONE);
            liaisons_content_layout.setVisibility(View.VISIBLE);
            mHouseForm.publishPeopleType = "MEMBER";
            mHouseForm.peopleType = "ONESELF";
            if (!TextUtils.isEmpty(SharedPreferencesManager.getHousingLiaisons(this))) {
                housing_etx_liaisonsName.setText(SharedPreferencesManager.getHousingLiaisons(this));
                housing_etx_phone.setText(SharedPreferencesManager.getHousingLiaisonsPhone(this));
            } else {
                housing_etx_liaisonsName.setText(CustomApplication.getInstance().UserInfos.get(0).getNickName());
                housing_etx_phone.setText(CustomApplication.getInstance().UserInfos.get(0).getPhone());
            }
        }

    }

    // ty: 1 rooms, 2 living rooms, 3 bathrooms, otherwise balconies
    public String setRoom(int ty, String value) {
        // Codes not listed, including the empty string, fall to the zero labels: setRoom(1, "TOW")
        // gives the number 2 plus the room string, setRoom(3, "THREEOTHER") gives the
        // three-or-more bathroom literal, and THREE, FOUR and FIVEOTHER give an empty string for
        // bathrooms and balconies.
        switch (value) {
            case "ONE":
                if (ty == 1) return 1 + getString(R.string.Room);
                else if (ty == 2) return 1 + getString(R.string.Living_room);
                else {
                    if (ty == 3) return  "1廁";
                    else  return  "1露台";
                }
            case "TOW":
                if (ty == 1) return 2 + getString(R.string.Room);
                else if (ty == 2) return 2 + getString(R.string.Living_room);
                else {
                    if (ty == 3) return  "2廁";
                    else  return  "2露台";
                }
            case "THREE":
                if (ty == 1) return 3 + getString(R.string.Room);
                else if (ty == 2) return 3 + getString(R.string.Living_room);
                else  return "";
            case "FOUR":
                if (ty == 1) return 4 + getString(R.string.Room);
                else if (ty == 2) return 4 + getString(R.string.Living_room);
                    else  return "";
            case "FIVEOTHER":
                if (ty == 1) return "5房及以上";
                else if (ty == 2) return "5廳及以上";
                else   return  "";
            case "THREEOTHER":
                if (ty == 3) return "3廁及以上";
                else if (ty == 4) return "3露台及以上";
                else  return "";
            default:
                if (ty == 1) return 0 + getString(R.string.Room);
                else if (ty == 2) return 0 + getString(R.string.Living_room);
                else {
                    if (ty == 3) return "0廁";
                    else  return "0露台";
                }
        }
    }}
