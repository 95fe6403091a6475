package com.lannoro.yp.activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.utils.IImagePickerDisplayer;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.model.BeanFileUrl;
import com.lannoro.yp.model.BeanHouses;
import com.lannoro.yp.model.HouseForm;
import com.lannoro.yp.ui.PhotoView;
import com.lannoro.yp.util.GAUtils;
import java.util.ArrayList;
import java.util.List;

public class NewHousingActivity extends BusinessBaseActivity {

    private HouseForm mHouseForm = new HouseForm();
    private int measureAType, PhotoStatus, logo_number;
    private int saveStatus;
    private int m;
    int i;
    private long areaId;
    @BindView(R.id.housing_rv_label)
    RowLayout housing_rv_label;
    private List<String> TagList = new ArrayList<>();
    private String apartment;

    @BindView(R.id.housing_tv_contact)
    TextView housing_tv_contact;
    @BindView(R.id.housing_tv_fullTitle)
    EditText housing_tv_fullTitle;
    @BindView(R.id.housing_tv_area)
    TextView housing_tv_area;
    @BindView(R.id.housing_name_tv)
    TextView housing_name_tv;
    @BindView(R.id.housing_survey_etx)
    EditText housing_survey_etx;
    @BindView(R.id.housing_etx_address)
    EditText housing_etx_address;
    @BindView(R.id.housing_etx_liaisonsName)
    EditText housing_etx_liaisonsName;
    @BindView(R.id.housing_etx_phone)
    EditText housing_etx_phone;
    @BindView(R.id.housing_tv_liaisons)
    TextView housing_tv_liaisons;
    @BindView(R.id.housing_type_tv)
    TextView housing_type_tv;
    @BindView(R.id.housing_apartment_tv)
    TextView housing_apartment_tv;
    @BindView(R.id.housing_floor_tv)
    TextView housing_floor_tv;
    @BindView(R.id.housing_floor_tv_)
    TextView housing_floor_tv_;
    @BindView(R.id.housing_orientation_tv)
    TextView housing_orientation_tv;
    @BindView(R.id.housing_renovation_tv)
    TextView housing_renovation_tv;
    @BindView(R.id.housing_elevator_tv)
    TextView housing_elevator_tv;
    @BindView(R.id.housing_createYear_tv_)
    TextView housing_createYear_tv_;
    @BindView(R.id.housing_createYear_tv)
    TextView housing_createYear_tv;
    @BindView(R.id.housing_createYear_tv_tow)
    TextView housing_createYear_tv_tow;
    @BindView(R.id.housing_price_etx)
    EditText housing_price_etx;
    @BindView(R.id.housing_price_etv)
    TextView housing_price_etv;
    @BindView(R.id.housing_measureArea_etx)
    EditText housing_measureArea_etx;
    @BindView(R.id.housing_measureArea_etx_)
    EditText housing_measureArea_etx_;
    @BindView(R.id.housing_deposit_tv)
    TextView housing_deposit_tv;
    @BindView(R.id.housing_deposit_etx)
    EditText housing_deposit_etx;
    @BindView(R.id.housing_shops_office_tv)
    TextView housing_shops_office_tv;
    @BindView(R.id.business_type_tv)
    TextView business_type_tv;
    @BindView(R.id.shops_office_price_etx)
    EditText shops_office_price_etx;
    @BindView(R.id.contact_content_layout)
    LinearLayout contact_content_layout;
    @BindView(R.id.liaisons_content_layout)
    LinearLayout liaisons_content_layout;
    @BindView(R.id.housing_rv_content)
    LinearLayout housing_rv_content;
    private List<BeanFileUrl> logo_url_list = new ArrayList<>(), logo_url_list_ = new ArrayList<>();
    private List<BeanHouses> rental_list = new ArrayList<>();
    @BindView(R.id.photo_thumbnail_layout)
    LinearLayout photo_thumbnail_layout;
    @BindView(R.id.photo_thumbnail_content)
    RowLayout photo_thumbnail_content;
    @BindView(R.id.photo_thumbnail_iv)
    ImageView photo_thumbnail_iv;
    @BindView(R.id.housing_photo_layout)
    FrameLayout housing_photo_layout;
    private double latitude, longitude;

    private ResourceApi mResourceApi;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_new_housing);
        supportToolbar();
        setToolbarTitle(getString(R.string.Add_source));
    }

    public void init_logo() {
        BeanFileUrl beanFileUrl = new BeanFileUrl();
        // Index 0 of logo_url_list and view 0 of photo_thumbnail_content both hold the empty "add"
        // slot. The result handler relies on this pairing when it counts entries and when it
        // removes the slot.
        logo_url_list.add(0, beanFileUrl);
        PhotoView photoView = createPhotoView(mContext, "");
        photoView.mq_rl_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The threshold is 10 in the units getAvailMemory returns. The alert text speaks
                // of megabytes.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && resultCode == RESULT_OK && data != null) {
            List<ImageBean> imagePathList = data.getParcelableArrayListExtra("ImageBeans");
            for (ImageBean imagePath : imagePathList) {
                BeanFileUrl beanFileUrl = new BeanFileUrl();
                beanFileUrl.setUrl(imagePath.getImagePath());
                // The type is chosen before the add, so it is "logo" only while the list holds
                // just the add-slot entry. The first image picked into an empty gallery becomes
                // the logo and every later one becomes a photo.
                beanFileUrl.setType(logo_url_list.size() == 1 ? "logo" : "photo");
                // PhotoStatus 0 (from the add tile) appends new images. Any other value (from the
                // thumbnail) inserts them at index 1, just after the add slot, ahead of earlier
                // picks.
                if (PhotoStatus == 0) {
                    logo_url_list.add(beanFileUrl);
                } else {
                    logo_url_list.add(1, beanFileUrl);
                }
                // Once the list reaches logo_number entries, the add-slot entry at index 0 and its
                // tile at view index 0 are both dropped, so no further images can be added. List
                // and view indices must stay in step for this to remove the right pair.
                if (logo_url_list.size() == logo_number) {
                    logo_url_list.remove(0);
                    photo_thumbnail_content.removeViewAt(0);
                }
                initPhotoView(beanFileUrl);
            }
        } else if (resultCode == 10001 && data != null) {
            mHouseForm = (HouseForm) data.getSerializableExtra("HouseForm");
            housing_tv_contact.setText(mHouseForm.liaisons);
        } else if (requestCode == 10002 && data != null) {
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
                // An empty tag list clears hotTags. A non-empty list is only shown here and is not
                // copied into the form.
                mHouseForm.hotTags = "";
            }
        } else if (requestCode == 10003 && data != null) {
            // A missing name leaves the building, address, area and coordinates untouched.
            if (data.getStringExtra("name") == null) return;
            housing_tv_fullTitle.clearFocus();
            housing_name_tv.setText(data.getStringExtra("name"));
            // buildingId becomes -1 when the picker returns no id.
            mHouseForm.buildingId = data.getLongExtra("buildingId", -1);
            housing_etx_address.setText(data.getStringExtra("address"));
            latitude = data.getDoubleExtra("Latitude", 0.0);
            longitude = data.getDoubleExtra("Longitude", 0.0);
            areaId = data.getLongExtra("districtId", 0);
            housing_tv_area.setText(data.getStringExtra("districtName"));
            // Called last so the title uses the area and building name set just above.
            setFullTitle();
        } else if (requestCode == 10004 && data != null) {
            // Only address and coordinates change here; building, area and title prefix keep their
            // earlier values.
            housing_etx_address.setText(data.getStringExtra("address"));
            latitude = data.getDoubleExtra("Latitude", 0.0);
            longitude = data.getDoubleExtra("Longitude", 0.0);
            setFullTitle();
        }
    }


    @OnClick(R.id.photo_thumbnail_iv)
    public void photo_thumbnail_iv() {
        // Marks the next pick to be inserted at index 1 instead of appended.
        PhotoStatus = 1;
        PhotoDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back() is the only handling for any key, since super.onKeyDown is never called. No key
        // gets the default Activity handling from here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Back();
        }
        return false;

    }

    @Override
    protected void onDestroy() {
        // Cancel any pending request and drop the reference before the base teardown.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        super.onDestroy();
    }

    public void setFullTitle() {
        // Types 2 and 3 end with the business type. Types 4 and 5 end with the apartment and then
        // the shared (4) or whole (5) rent label. All others end with the apartment. The
        // renovation text is joined to what follows with no space.
        if (mHouseForm.typeView == 2 || mHouseForm.typeView == 3) {
            housing_tv_fullTitle.setText(housing_tv_area.getText().toString() + " " + housing_name_tv.getText().toString() + " " + housing_renovation_tv.getText().toString() + business_type_tv.getText().toString());
            return;
        }
        if (mHouseForm.typeView == 4 || mHouseForm.typeView == 5) {
            String rent_from = getString(mHouseForm.typeView == 4 ? R.string.Shared_rent : R.string.Whole_rent);
            housing_tv_fullTitle.setText(housing_tv_area.getText().toString() + " " + housing_name_tv.getText().toString() + " " + housing_renovation_tv.getText().toString() + apartment + rent_from);
            return;
        }
        // apartment must be non-null here, or the title gets the text "null". requestLayout sets
        // it to empty.
        housing_tv_fullTitle.setText(housing_tv_area.getText().toString() + " " + housing_name_tv.getText().toString() + " " + housing_renovation_tv.getText().toString() + apartment);
    }

    public void requestLayout() {
        // A fresh form replaces any earlier one, including one returned by the contact screen.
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
        housing_survey_etx.setText(getString(R.string.Preservation_surrounding) + getString(R.string.Central_underground));
        housing_etx_address.setText("");
        housing_etx_liaisonsName.setText("");
        housing_etx_phone.setText("");
        housing_tv_liaisons.setText(getString(R.string.Owner));
        housing_rv_label.removeAllViews();
        housing_tv_contact.setText("");
        housing_photo_layout.setVisibility(View.VISIBLE);
        photo_thumbnail_layout.setVisibility(View.GONE);
        logo_url_list.clear();
        logo_url_list_.clear();
        photo_thumbnail_content.removeAllViews();
        // This must run after the lists and thumbnails are cleared, because init_logo inserts the
        // add slot at index 0 of both.
        init_logo();
        TagList.clear();
        housing_rv_content.removeAllViews();
        rental_list.clear();
        m = 0;
        i = 1;
        saveStatus = 1;
        apartment = "";
        latitude = 0.0;
        longitude = 0.0;
        areaId = 0;
        measureAType = 0;
        // The businessAdminId extra decides the publisher. With it the form is marked BUSINESS.
        // Without it the form is MEMBER/ONESELF and the contact fields are prefilled.
        if (getIntent().getStringExtra("businessAdminId") != null) {
            mHouseForm.publishPeopleType = "BUSINESS";
        } else {
            contact_content_layout.setVisibility(View.GONE);
            liaisons_content_layout.setVisibility(View.VISIBLE);
            mHouseForm.publishPeopleType = "MEMBER";
            mHouseForm.peopleType = "ONESELF";
            // Saved liaison details win. Otherwise the first logged-in user entry is used, which
            // must exist or get(0) throws.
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
        // A null value throws NullPointerException, as a switch on a String does. For example,
        // setRoom(1, "TOW") returns "2" followed by the Room string.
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
                else if (ty == 2) return "4廁及以上";
                else   return  "";
            // THREEOTHER yields text only for bathrooms (3) and balconies (4); rooms and living
            // rooms get "".
            case "THREEOTHER":
                if (ty == 3) return "3廁及以上";
                else if (ty == 4) return "3露台及以上";
                else  return "";
            // Any unlisted value counts as zero of the given kind.
            default:
                if (ty == 1) return 0 + getString(R.string.Room);
                else if (ty == 2) return 0 + getString(R.string.Living_room);
                else {
                    if (ty == 3) return "0廁";
                    else  return "0露台";
                }
        }
    }

    public class YourDisplayer implements IImagePickerDisplayer {

        @Override
        public void display(Context context, String path, ImageView imageView,
                            int width, int height) {
            // override decodes at the requested size rather than full resolution.
            // DiskCacheStrategy.ALL caches both the source and the resized result.
            Glide.with(context)
                    .load(path)
                    .asBitmap()
                    .override(width, height)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }

        @Override
        public void display(Context context, String path, ImageView imageView,
                            int loadingRes, int failRes, int width, int height) {
            Glide.with(context)
                    .load(path)
                    .asBitmap()
                    .placeholder(loadingRes)
                    .error(failRes)
                    .override(width, height)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }
}
