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

public class NewHousingActivity extends BusinessBaseActivity {

    @BindView(R.id.photo_thumbnail_iv)
    ImageView photo_thumbnail_iv;

    @BindView(R.id.photo_thumbnail_content)
    RowLayout photo_thumbnail_content;
    @BindView(R.id.photo_thumbnail_layout)
    LinearLayout photo_thumbnail_layout;

    @BindView(R.id.business_type_tv)
    TextView business_type_tv;

    @BindView(R.id.housing_tv_fullTitle)
    EditText housing_tv_fullTitle;
    @BindView(R.id.housing_tv_name)
    TextView housing_tv_name;
    @BindView(R.id.housing_tv_area)
    TextView housing_tv_area;
    @BindView(R.id.housing_tv_address)
    TextView housing_tv_address;
    @BindView(R.id.housing_tv_priceType)
    TextView housing_tv_priceType;
    @BindView(R.id.housing_price_etx)
    EditText housing_price_etx;
    @BindView(R.id.housing_tv_HouseType)
    TextView housing_tv_HouseType;
    //住宅公寓
    @BindView(R.id.housing_measureArea_etx)
    EditText housing_measureArea_etx;
    @BindView(R.id.housing_measureArea_etx_)
    EditText housing_measureArea_etx_;
    @BindView(R.id.housing_apartment_tv)
    TextView housing_apartment_tv;
    @BindView(R.id.housing_createYear_tv)
    TextView housing_createYear_tv;
    @BindView(R.id.housing_createYear_tv_)
    TextView housing_createYear_tv_;
    @BindView(R.id.housing_createYear_tv_tow)
    TextView housing_createYear_tv_tow;

    @BindView(R.id.housing_orientation_tv)
    TextView housing_orientation_tv;
    @BindView(R.id.housing_floor_tv)
    TextView housing_floor_tv;
    @BindView(R.id.housing_floor_tv_)
    TextView housing_floor_tv_;
    @BindView(R.id.housing_survey_etx)
    EditText housing_survey_etx;

    @BindView(R.id.housing_elevator_tv)
    TextView housing_elevator_tv;
    @BindView(R.id.housing_deposit_etx)
    EditText housing_deposit_etx;
    @BindView(R.id.housing_renovation_tv)
    TextView housing_renovation_tv;
    @BindView(R.id.housing_shops_office_tv)
    TextView housing_shops_office_tv;
    //shops_office_showing
    @BindView(R.id.shops_office_price_etx)
    EditText shops_office_price_etx;

    @BindView(R.id.housing_etx_liaisonsName)
    EditText housing_etx_liaisonsName;
    @BindView(R.id.housing_etx_phone)
    EditText housing_etx_phone;
    @BindView(R.id.housing_etx_address)
    EditText housing_etx_address;

    @BindView(R.id.housing_name_tv)
    TextView housing_name_tv;

    @BindView(R.id.housing_deposit_tv)
    TextView housing_deposit_tv;
    @BindView(R.id.housing_content_layout)
    ScrollView housing_content_layout;
    @BindView(R.id.housing_rv_content)
    LinearLayout housing_rv_content;
    @BindView(R.id.housing_rv_label)
    RowLayout housing_rv_label;

    @BindView(R.id.housing_photo_layout)
    FrameLayout housing_photo_layout;
    @BindView(R.id.house_content_layout)
    LinearLayout house_content_layout;
    @BindView(R.id.liaisons_content_layout)
    LinearLayout liaisons_content_layout;
    @BindView(R.id.business_content_layout)
    LinearLayout business_content_layout;
    @BindView(R.id.housing_add_layout)
    LinearLayout housing_add_layout;
    @BindView(R.id.contact_content_layout)
    LinearLayout contact_content_layout;
    @BindView(R.id.housing_info_layout)
    LinearLayout housing_info_layout;

    @BindView(R.id.housing_business_sell)
    LinearLayout housing_business_sell;
    @BindView(R.id.housing_rent_layout)
    LinearLayout housing_rent_layout;
    @BindView(R.id.housing_deal_layout)
    LinearLayout housing_deal_layout;
    @BindView(R.id.housing_property_layour)
    LinearLayout housing_property_layour;
    @BindView(R.id.housing_tv_liaisons)
    TextView housing_tv_liaisons;
    @BindView(R.id.housing_tv_contact)
    TextView housing_tv_contact;
    private HouseForm mHouseForm = new HouseForm();

    private List<String> photolist = new ArrayList<>();
    private List<String> roomlist = new ArrayList<>();
    private List<String> officelist = new ArrayList<>();
    private List<String> toiletlist = new ArrayList<>();
    private List<String> balconylist = new ArrayList<>();
    private List<String> yearlist = new ArrayList<>();
    private List<String> orientationlist = new ArrayList<>();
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
    private List<String> depositlist = new ArrayList<>();
    private List<String> layerlist = new ArrayList<>();
    private List<Area> districtslist = new ArrayList<>();
    private List<String> TagList = new ArrayList<>();
    private List<BeanFileUrl> logo_url_list = new ArrayList<>();
    private List<BeanFileUrl> logo_url_list_ = new ArrayList<>();
    private List<BeanHouses> rental_list = new ArrayList<>();

    private final int REQUEST_CODE = 111;
    /**
     * This has the same value as Activity.RESULT_OK (-1), so comparisons give the same result
     * whichever of the two is read.
     */
    private final int RESULT_OK = -1;
    private long areaId;
    private int logo_number = 7;
    private RollerDialog rollerDialog;
    private double latitude = 0;
    private double longitude = 0;
    private int saveStatus = 1;
    private String apartment = "";
    private int measureAType = 0;
    private ResourceApi mResourceApi;
    private boolean softKeyshow = false;
    private int PhotoStatus = 0;

    private PhotoView createPhotoView(Context context, String url) {
        PhotoView photoView = new PhotoView(context);
        photoView.status = "2";
        photoView.setLogo(url);
        return photoView;
    }

    private TextView createTextView(Context context, String title, int color, int padding, int padding1) {
        TextView textView = new TextView(context);
        // The tag holds the same string as the text, so code that handles the view can get the
        // label from the tag.
        textView.setTag(title);
        textView.setText(title);
        textView.setBackgroundResource(R.drawable.boder_tag_);
        textView.setTextColor(color);
        // The first padding value goes on the left and right, and the second on the top and
        // bottom.
        textView.setPadding(padding, padding1, padding, padding1);
        textView.setClickable(true);
        textView.setSingleLine(true);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    private ImagePickerCropParams getCropParams() {
        // The literals are never empty, so the fallback of 1 is never used. This always yields a
        // 4:3 crop with 1200 x 900 output, and 1200 / 900 = 4 / 3 keeps the output ratio equal to
        // the aspect ratio.
        int aspectX = TextUtils.isEmpty("4") ? 1 : Integer.valueOf("4");
        int aspectY = TextUtils.isEmpty("3") ? 1 : Integer.valueOf("3");
        int outputX = TextUtils.isEmpty("1200") ? 1 : Integer.valueOf("1200");
        int outputY = TextUtils.isEmpty("900") ? 1 : Integer.valueOf("900");
        ImagePickerCropParams cropParams = new ImagePickerCropParams(aspectX, aspectY, outputX, outputY);
        return cropParams;
    }

    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts. Read-only media and every other state return false.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    private String cachePath;
    /**
     * This counter is shared with the handler below. Only the handler changes it, and only its
     * save branch puts it back to 1.
     */
    int i = 1;
    // Uploads the queued photos one after another, then saves the housing once all are done
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // i is incremented before the bounds check. Starting from 1, the first message uploads
            // entry 2, so entries 0 and 1 are never sent from here. With 4 entries, two messages
            // upload indexes 2 and 3, and the third message moves on to the save check.
            if (++i < logo_url_list.size()) {
                HousingUpload(logo_url_list.get(i).getType(), logo_url_list.get(i).getUrl());
            } else {
                // The save runs only when i - 1 equals the size of logo_url_list_. In the 4-entry
                // example that needs logo_url_list_ to hold 3 entries. Otherwise nothing happens,
                // i is not reset, and later messages keep pushing it further past the end.
                if (i - 1 == logo_url_list_.size()) {
                    // Resetting i to 1 before saving puts the counter back at its starting value
                    // for the next batch of messages.
                    i = 1;
                    hideProgressDialog();
                    SaveHousing();
                }
            }
        }
    };

    private int m = 0;
}
