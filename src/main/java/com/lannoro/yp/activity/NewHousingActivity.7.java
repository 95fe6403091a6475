package com.lannoro.yp.activity;
import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.model.BeanFileUrl;
import com.lannoro.yp.model.BeanHouses;
import com.lannoro.yp.model.HouseForm;
import com.lannoro.yp.ui.PhotoView;
import com.lannoro.yp.ui.wheelview.WheelView;
import com.lannoro.yp.util.SoftKeyBoardListener;
import java.util.ArrayList;
import java.util.List;

public class NewHousingActivity extends BusinessBaseActivity {
    @BindView(R.id.housing_add_layout)
    LinearLayout housing_add_layout;
    @BindView(R.id.housing_content_layout)
    ScrollView housing_content_layout;
    @BindView(R.id.house_content_layout)
    LinearLayout house_content_layout;
    @BindView(R.id.business_content_layout)
    LinearLayout business_content_layout;
    @BindView(R.id.housing_deal_layout)
    LinearLayout housing_deal_layout;
    @BindView(R.id.housing_rent_layout)
    LinearLayout housing_rent_layout;
    @BindView(R.id.housing_info_layout)
    LinearLayout housing_info_layout;
    @BindView(R.id.housing_property_layour)
    LinearLayout housing_property_layour;
    @BindView(R.id.business_type_tv)
    TextView business_type_tv;
    @BindView(R.id.housing_business_sell)
    LinearLayout housing_business_sell;
    @BindView(R.id.housing_tv_fullTitle)
    EditText housing_tv_fullTitle;
    @BindView(R.id.housing_tv_name)
    TextView housing_tv_name;
    @BindView(R.id.housing_tv_address)
    TextView housing_tv_address;
    @BindView(R.id.housing_tv_HouseType)
    TextView housing_tv_HouseType;
    @BindView(R.id.housing_tv_priceType)
    TextView housing_tv_priceType;

    @BindView(R.id.photo_thumbnail_iv)
    ImageView photo_thumbnail_iv;
    @BindView(R.id.photo_thumbnail_layout)
    LinearLayout photo_thumbnail_layout;
    @BindView(R.id.housing_photo_layout)
    FrameLayout housing_photo_layout;
    @BindView(R.id.photo_thumbnail_content)
    RowLayout photo_thumbnail_content;
    @BindView(R.id.housing_measureArea_etx)
    EditText housing_measureArea_etx;
    @BindView(R.id.housing_measureArea_etx_)
    EditText housing_measureArea_etx_;

    private String cachePath;
    private ResourceApi mResourceApi;
    private HouseForm mHouseForm = new HouseForm();
    private List<String> photolist = new ArrayList<>();
    private List<String> sharingTypelist = new ArrayList<>();
    private List<String> peopleNumberlist = new ArrayList<>();
    private List<String> genderlist = new ArrayList<>();
    /**
     * Shared state for the form. Entry 0 of logo_url_list is reserved for the add tile, and photos
     * start at index 1. PhotoStatus 1 means rebuild the photo strip, and 0 means append to it.
     * measureAType 1 marks an area entry whose follow-up dialog is still pending.
     */
    int i;
    private RollerDialog rollerDialog;
    private List<BeanFileUrl> logo_url_list = new ArrayList<>();
    private List<BeanHouses> rental_list = new ArrayList<>();
    private int logo_number;
    private int PhotoStatus;
    private int measureAType;
    private boolean softKeyshow;


    /**
     * Opens the wheel picker for one shared-rent entry. index is 1-based: rental_list must already
     * hold an entry at index - 1, because set() below replaces it and does not grow the list. type
     * picks the field: 1 = sharing type, 2 = people number, 3 = gender.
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
        // The listener is attached before the "already showing" check. If a dialog is open, this
        // view is thrown away and the open dialog's own listener stays in effect.
        tv_next_ok.setOnClickListener(view1 -> {
            // A fresh BeanHouses replaces the stored entry. So each case copies the two fields it
            // does not edit from the old entry, or they would be lost.
            BeanHouses map = new BeanHouses();
            map.setIndex(index);
            textView.setText(housing_wheelview_1.getSelectedItem());
            int position;
            switch (type) {
                case 1:
                    // The wheel position maps to the server code by order, so sharingTypelist must
                    // list its items in this same order. A position with no mapping leaves the
                    // field unset.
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
                    // The positions follow the order of peopleNumberlist. For example, position 3
                    // stores "THREEOTHER".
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
                    // The positions follow the order of genderlist: 0 is "MALE" and 1 is "FEMALE".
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
            rental_list.set(index - 1, map);
            rollerDialog.dismiss();
        });
        // This prevents a second picker from stacking on top of one that is still open.
        if (rollerDialog != null && rollerDialog.isShowing()) {
            return;
        }
        rollerDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);
        rollerDialog.setContentView(view);
        rollerDialog.show();
    }

    public void initPhoto() {
        // This runs after a deletion. It only acts while the list is below the logo_number cap.
        if (logo_url_list.size() < logo_number) {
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
                if (!TextUtils.isEmpty(logo_url_list.get(0).getUrl()))
                    init_logo();

            } else {
                // With size 0, init_logo is re-run. With exactly one entry left, the list is not
                // touched and the empty photo area is shown again.
                if (logo_url_list.size() != 1) {
                    init_logo();
                }
                photo_thumbnail_layout.setVisibility(View.GONE);
                housing_photo_layout.setVisibility(View.VISIBLE);
            }
        }
    }

    public void initPhotoView(final BeanFileUrl beanFileUrl) {
        int curPos = 0;
        if (beanFileUrl != null) {
            // Entry 0 of logo_url_list is the add tile, so the first real photo is at index 1, and
            // that photo is shown as the thumbnail. This needs at least two entries, even when
            // PhotoStatus is 1.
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
            // When PhotoStatus is 1, the whole strip is rebuilt from logo_url_list. Otherwise only
            // the new photo is appended.
            if (PhotoStatus == 1) {
                photo_thumbnail_content.removeAllViews();
                for (int m = 0; m < logo_url_list.size(); m++) {
                    if (m == 0) {
                        final PhotoView photoView = createPhotoView(mContext, "");
                        photoView.mq_rl_add.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Below a reading of 10 from getAvailMemory, the picker is not
                                // opened. PhotoStatus is reset to 0 first, so the next picked
                                // photo is appended instead of rebuilding the strip.
                                if (getAvailMemory() < 10) {
                                    showAlertDialog("您的可用内存小於10M,請釋放內存後使用此功能！");
                                } else {
                                    PhotoStatus = 0;
                                    PhotoDialog();
                                }
                            }
                        });
                        // The add tile is always inserted at position 0, so it stays in front of
                        // the photos.
                        photo_thumbnail_content.addView(photoView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    } else {
                        final PhotoView photoView = createPhotoView(mContext, logo_url_list.get(m).getUrl());
                        photoView.photo_iv_delete.setTag(logo_url_list.get(m));
                        photoView.photo_iv_delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The tag holds the entry itself, so removal matches by object and
                                // not by index. Indices shift after earlier deletions, but the
                                // object stays the same.
                                BeanFileUrl beanFileUrl = (BeanFileUrl) view.getTag();
                                if (beanFileUrl == null) {
                                    return;
                                }
                                logo_url_list.remove(beanFileUrl);
                                // removeViewInLayout does not trigger a layout pass by itself.
                                // requestLayout and invalidate are needed so the row reflows.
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
                        photo_thumbnail_content.removeView(photoView);
                        initPhoto();
                    }
                });
                photo_thumbnail_content.addView(photoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        } else {
            // With no new photo given, the strip is rebuilt from the list. Index 0 is skipped only
            // when there is more than one entry. A list with a single entry renders that entry.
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
     * Maps the chosen listing kind to mHouseForm.typeView: 0→1, 1→5, 2→4, 3→2, 4→3. typeView 2 and
     * 3 are the office and shop layouts. keyBoardHide relies on this split to choose dialog 9 over
     * dialog 4. An unknown id changes nothing except the scroll position.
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
                // Shared rent starts with one rental block numbered 1. This matches the 1-based
                // index used by initDialog.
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
                // Office and shop listings default to renting until the sale option is picked.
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
                mHouseForm.rentSellType = "RENT";
                mHouseForm.typeView = 3;
                business_type_tv.setText(getString(R.string.RentType));
                housing_business_sell.setVisibility(View.VISIBLE);
                housing_property_layour.setVisibility(View.GONE);
                housing_tv_priceType.setText(getString(R.string.Shops_rent));
                addTage(getString(R.string.RentType));
                break;
        }
        // Each type change resets the form's scroll to the top.
        housing_content_layout.smoothScrollTo(0, 0);
    }

    @Override
    protected void initViews() {
        // The base setup must run before the API client, the cache path and the listeners below
        // are created.
        super.initViews();
        initLogin();
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        cachePath = getFilesDir().getAbsolutePath();
        if (backView != null)
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Back();
                }
            });

        // The order of these entries is positional: camera first, album second.
        photolist.add(getString(R.string.photo));
        photolist.add(getString(R.string.Choose_from_album));


        init_logo();
        init();
        // setFullTitle runs only when the title field gains focus, not on every tap.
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
                softKeyshow = false;
                // When an area entry is pending, hiding the keyboard opens the next dialog once.
                // The flag is cleared before opening, so a later hide does not open it again.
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
        housing_measureArea_etx.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // This accepts any of these IME actions, or a hardware Enter on key down. event is
                // null for IME actions, so it is checked before use.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_NEXT
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null
                        && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && KeyEvent.ACTION_DOWN == event.getAction())) {
                    //处理事件
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    // The flag is cleared before the keyboard is toggled away, so the keyBoardHide
                    // that follows does not open a second dialog.
                    measureAType = 0;
                    initDialog(4);
                    return true;
                }
                return false;
            }
        });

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
                    // The second area field belongs to the office and shop form, so it opens
                    // dialog 9 instead of dialog 4.
                    initDialog(9);
                    return true;
                }
                return false;
            }
        });
        // An "ID" extra means the activity is editing an existing listing. The type chooser is
        // skipped and the stored data is loaded instead.
        if (getIntent().getStringExtra("ID") != null) {
            setToolbarTitle(getString(R.string.Edit));
            housing_add_layout.setVisibility(View.GONE);
            housing_content_layout.setVisibility(View.VISIBLE);
            loadNetworkData();
        }
        // Focus is cleared so the title field is not focused on entry. The click handler then
        // requests focus, which fires setFullTitle through the focus listener.
        housing_tv_fullTitle.clearFocus();//清除光标焦点
        housing_tv_fullTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                housing_tv_fullTitle.requestFocus();
            }
        });

    }

}
