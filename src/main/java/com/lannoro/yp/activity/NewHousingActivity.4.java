package com.lannoro.yp.activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.model.BeanFileUrl;
import com.lannoro.yp.model.BeanHouses;
import com.lannoro.yp.model.HouseForm;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.ResourceBundle;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Form screen for a new housing listing: the type-specific fields are checked, photos are handled,
 * and the result is stored through HouseForm.
 */
public class NewHousingActivity extends BusinessBaseActivity {
    @BindView(R.id.housing_etx_phone)
    EditText housing_etx_phone;
    @BindView(R.id.housing_etx_liaisonsName)
    EditText housing_etx_liaisonsName;
    @BindView(R.id.housing_tv_liaisons)
    TextView housing_tv_liaisons;
    @BindView(R.id.housing_photo_layout)
    FrameLayout housing_photo_layout;
    @BindView(R.id.housing_tv_fullTitle)
    EditText housing_tv_fullTitle;
    @BindView(R.id.housing_name_tv)
    TextView housing_name_tv;
    @BindView(R.id.housing_tv_area)
    TextView housing_tv_area;
    @BindView(R.id.housing_tv_contact)
    TextView housing_tv_contact;
    @BindView(R.id.housing_etx_address)
    EditText housing_etx_address;
    @BindView(R.id.shops_office_price_etx)
    EditText shops_office_price_etx;
    @BindView(R.id.housing_measureArea_etx_)
    EditText housing_measureArea_etx_;
    @BindView(R.id.housing_shops_office_tv)
    TextView housing_shops_office_tv;
    @BindView(R.id.housing_type_tv)
    TextView housing_type_tv;
    @BindView(R.id.housing_elevator_tv)
    TextView housing_elevator_tv;
    @BindView(R.id.housing_measureArea_etx)
    EditText housing_measureArea_etx;
    @BindView(R.id.housing_price_etx)
    EditText housing_price_etx;
    @BindView(R.id.housing_deposit_etx)
    EditText housing_deposit_etx;
    @BindView(R.id.housing_rv_content)
    LinearLayout housing_rv_content;
    @BindView(R.id.housing_rv_label)
    RowLayout housing_rv_label;

    private HouseForm mHouseForm = new HouseForm();
    private List<String> TagList = new ArrayList<>();
    private int PhotoStatus;
    private int saveStatus;

    /**
     * Photo entries as picked. Submitting requires more than one entry here.
     */
    private List<BeanFileUrl> logo_url_list = new ArrayList<>();
    /**
     * Entries from logo_url_list that already hold an http or https URL are copied here unchanged.
     * Local entries go through HousingUpload instead.
     */
    private List<BeanFileUrl> logo_url_list_ = new ArrayList<>();
    private List<BeanHouses> rental_list = new ArrayList<>();
    /**
     * Count of rental rows added with addRentalinfo(1). It is also the rental_list index read when
     * a row is rebuilt from existing data.
     */
    private int m;
    /**
     * Position in logo_url_list of the photo that the save and submit buttons process next.
     */
    int i;
    private Handler handler;

    /**
     * Both stay 0.0 until something assigns them, so the map screen may open at 0,0.
     */
    private double latitude;
    private double longitude;


    @Override
    protected void doLocationFilter(Location location) {

    }

    @Override
    protected void doPositioningFilter() {

    }

    /**
     * The keyboard is hidden before the map screen opens. The current address text and coordinates
     * go with it, and the result comes back under request code 10004.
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

    @OnClick({R.id.housing_address_layout})
    public void housing_address_layout() {
        address();
    }

    @OnClick({R.id.housing_etx_address})
    public void housing_etx_address() {
        address();
    }

    @OnClick({R.id.housing_rl_contact})
    public void housing_rl_contact() {
        Intent intent = new Intent(NewHousingActivity.this, RecruitmentContactActivity.class);
        intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
        intent.putExtra("HouseForm", mHouseForm);
        startActivityForResult(intent, 10001);
    }

    /**
     * TagList is sent only when it is not empty. A screen opened with no tags gets no "TagList"
     * extra at all. The cast works because ArrayList is Serializable.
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
     * Submit runs full validation. It stops at the first empty field, shows one toast and returns,
     * so the order of the checks sets which message the user sees.
     */
    @OnClick({R.id.housing_btn_audit})
    public void housing_btn_audit() {
        String toast;
        saveStatus = 1;
        mHouseForm.operation = "SUBMIT";
        // Needs at least two photo entries. One or none shows the Please_picture toast and nothing
        // is sent.
        if (logo_url_list.size() > 1) {
            // Types 1, 4 and 5 share the residential checks. Type 2 uses the office labels. Every
            // other value falls to the default branch, which checks the same fields as type 2 with
            // different labels.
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

                    // Type 1 needs a sale price. Types 4 and 5 need a rent in the deposit field.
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

                    // Both branches read the same shops_office_price_etx field and differ only in
                    // the toast text. rentSellType must not be null here, or equals throws.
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

            // The title check runs after the type checks for every type.
            if (TextUtils.isEmpty(housing_tv_fullTitle.getText().toString())) {
                toast = getString(R.string.Please_housing_title);
                showToast(toast);
                return;
            }

            // With a businessAdminId, the contact must come from RecruitmentContactActivity
            // (request 10001). Without one, the name, identity and phone are typed in by hand.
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
                // The hand-typed contact is copied into the form only on this path, and only after
                // all three fields passed.
                mHouseForm.liaisons = housing_etx_liaisonsName.getText().toString();
                mHouseForm.phone = housing_etx_phone.getText().toString();
            }

            // Nothing has been copied to logo_url_list_ yet, so processing starts with the entry
            // at index i. A remote URL is copied and message 1 goes to the handler. A local path
            // is uploaded. Otherwise the form is saved directly.
            if (logo_url_list_.size() == 0 && logo_url_list.size() > 1) {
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
     * Draft save sets operation "SAVE" and saveStatus 2. It skips every field check and the
     * two-photo minimum.
     */
    @OnClick({R.id.housing_btn_storage})
    public void housing_btn_storage() {
        mHouseForm.operation = "SAVE";
        saveStatus = 2;
        // The photo handling is the same as the submit path. With one photo or none, this goes
        // straight to SaveHousing.
        if (logo_url_list_.size() == 0 && logo_url_list.size() > 1) {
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

    @OnClick({R.id.housing_name_layout})
    public void housing_name_layout() {
        Intent intent = new Intent(this, HousingSelectActivity.class);
        startActivityForResult(intent, 10003);
    }


    @OnClick({R.id.housing_business_type})
    public void housing_business_type() {
        initDialog(13);
    }

    @OnClick({R.id.housing_liaisons_layout})
    public void housing_liaisons_layout() {

    }

    @OnClick({R.id.housing_photo_layout})
    public void housing_photo_layout() {
        // PhotoStatus is reset to 0 before the photo dialog opens.
        PhotoStatus = 0;
        PhotoDialog();
    }

    @OnClick({R.id.housing_area_layout})
    public void housing_area_layout() {
        initDialog(14);
    }

    @OnClick({R.id.housing_rl_layout})
    public void housing_rl_layout() {
        addRentalinfo(1);
    }

    /**
     * state 1 adds a new empty row. Any other state rebuilds a row from rental_list.get(m), so m
     * must already be a valid index there.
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
        // m is increased before use, so new rows are tagged and labelled from 1: the first row is
        // tag 1 and shows "Bedroom1".
        if (state == 1) {
            m++;
            view.setTag(m);
            rental_name_tv.setText(getString(R.string.Bedroom) + m);

        } else {
            // A rebuilt row is tagged getIndex() + 1 but labelled with getIndex(). For index 2 the
            // tag is 3 and the label ends in 2.
            view.setTag(rental_list.get(m).getIndex() + 1);


            rental_name_tv.setText(getString(R.string.Bedroom) + rental_list.get(m).getIndex());
            String bedroom = "";
            String number = "";
            String sex = "";
            // Unknown or empty codes leave the text blank instead of failing.
            if (!TextUtils.isEmpty(rental_list.get(m).getSharingType())) {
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

            // "TOW" is the code matched for 2 people.
            if (!TextUtils.isEmpty(rental_list.get(m).getPeopleNumber())) {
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
            // The "people" suffix is appended even when the code was empty or unknown.
            rental_number_tv.setText(number + getString(R.string.people));
            rental_sex_tv.setText(sex);
        }

        // The tag is read when the row is clicked, not when it is built. The row id passed to
        // initDialog is whatever tag the view holds at that moment.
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
        // Only new rows add a BeanHouses. Rebuilt rows reuse the existing list entry, so the list
        // size grows by one per new row.
        if (state == 1) {
            BeanHouses beanHouses = new BeanHouses();
            rental_list.add(beanHouses);
        }
        housing_rv_content.addView(view);
    }


    /**
     * A duplicate tag text is ignored: it is neither added to TagList nor shown again.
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

        // A chip is drawn only for a tag that was new, with 7dp horizontal and 3dp vertical
        // padding converted to pixels.
        if (!isTags) {
            int paddingLR = DensityUtils.dip2px(this, 7);
            int paddingTB = DensityUtils.dip2px(this, 3);
            TextView tv = createTextView(this, tags, ContextCompat.getColor(this, R.color.merchants_text), paddingLR, paddingTB);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            housing_rv_label.addView(tv, params);
        }
    }

    /**
     * Opens the camera-only picker when CAMERA is already granted. Otherwise it asks for
     * permissions under request code 1. The picker does not open from here in that case.
     */
    public void applyWritePermission() {
        String[] permissions = new String[]{
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
        };
        if (hasSdcard()) {
            int sdkVersion = Build.VERSION.SDK_INT;
            // Only the CAMERA grant is checked. The storage permissions do not affect whether the
            // picker opens.
            if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                ImagePicker(ImagePickType.ONLY_CAMERA, false);
            } else {
                // API 33 is Android 13, the first level with READ_MEDIA_IMAGES. Older levels
                // request the same list without it.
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
            Toast.makeText(this, "設備沒有SD卡", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Deletes a file, or a directory with everything under it. Nothing happens if the path does
     * not exist.
     */
    public void deleteFolder(File file) {
        if (!file.exists()) {
            return;
        }
        // Children are deleted first because File.delete removes only empty directories.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                deleteFolder(files[i]);
            }
        }
        file.delete();
    }


}
