/*
 * Lets a merchant create or edit a promotion: its type, bilingual titles and descriptions, start
 * and end dates, hot tags, applicable stores, a logo and up to twenty photos. initData builds the
 * empty form and, when an id extra is present, loadNetworkData fills it from the server; otherwise
 * only the tag list is fetched. Picked images are kept as local paths. On save, Save separates
 * them from already-remote URLs, Promotion_Upload sends the local files one at a time with handler
 * chaining each next upload, and SavePromotion finally posts mPromotionForm. Coupon details are
 * edited in CouponsAddActivity and come back through onActivityResult.
 */
package com.lannoro.yp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.kyleduo.switchbutton.SwitchButton;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.data.ImagePickerCropParams;
import com.lwkandroid.imagepicker.utils.IImagePickerDisplayer;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.AddphotoAdapter;
import com.lannoro.yp.adapter.PaymentOptionsAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.dialog.RollerDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanFileUrl;
import com.lannoro.yp.model.BeanPromotion;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.BeanTag;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.PromotionForm;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.PhotoView;
import com.lannoro.yp.util.DateTimeUtils;
import com.lannoro.yp.util.DialogUtils;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.TimeUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mehdi.sakout.fancybuttons.FancyButton;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All form state lives in fields rather than being passed between methods. Click handlers, network
 * callbacks and the two Handler instances read and write the same lists and mPromotionForm, so the
 * order in which they run decides what is finally sent.
 */
public class MerchantsPreferentialAddActivity extends CustomActivity {
    @BindView(R.id.preferential_logoFile_content)
    RecyclerView preferential_logoFile_content;
    @BindView(R.id.preferential_shortTitleEn)
    LinearLayout preferential_shortTitleEn;
    @BindView(R.id.preferential_iv_shortTitleCn)
    ImageView preferential_iv_shortTitleCn;
    @BindView(R.id.preferential_fullTitleEn)
    LinearLayout preferential_fullTitleEn;
    @BindView(R.id.preferential_iv_fullTitleCn)
    ImageView preferential_iv_fullTitleCn;
    @BindView(R.id.preferential_tv_shortTitleCn)
    TextView preferential_tv_shortTitleCn;
    @BindView(R.id.preferential_tv_fullTitleCn)
    TextView preferential_tv_fullTitleCn;
    @BindView(R.id.preferential_logoFile)
    RelativeLayout preferential_logoFile;
    @BindView(R.id.preferential_photoFileList_content)
    RowLayout preferential_photoFileList_content;
    @BindView(R.id.preferential_edtx_shortTitleCn)
    ClearEditText preferential_edtx_shortTitleCn;
    @BindView(R.id.preferential_edtx_shortTitleEn)
    ClearEditText preferential_edtx_shortTitleEn;
    @BindView(R.id.preferential_edtx_fullTitleCn)
    ClearEditText preferential_edtx_fullTitleCn;
    @BindView(R.id.preferential_edtx_fullTitleEn)
    ClearEditText preferential_edtx_fullTitleEn;
    @BindView(R.id.preferential_edtx_couponDescriptionCn)
    ClearEditText preferential_edtx_couponDescriptionCn;
    @BindView(R.id.preferential_edtx_couponDescriptionEn)
    ClearEditText preferential_edtx_couponDescriptionEn;
    @BindView(R.id.preferential_edtx_descriptionCn)
    ClearEditText preferential_edtx_descriptionCn;
    @BindView(R.id.preferential_edtx_descriptionEn)
    ClearEditText preferential_edtx_descriptionEn;
    @BindView(R.id.preferential_tx_startDate)
    TextView preferential_tx_startDate;
    @BindView(R.id.preferential_tx_endDate)
    TextView preferential_tx_endDate;
    @BindView(R.id.preferential_coupons)
    RelativeLayout preferential_coupons;
    @BindView(R.id.preferential_tv_fitBusiness)
    TextView preferential_tv_fitBusiness;
    @BindView(R.id.preferential_tv_promotionType)
    TextView preferential_tv_promotionType;
    @BindView(R.id.preferential_ll_content)
    LinearLayout preferential_ll_content;
    @BindView(R.id.preferential_description)
    LinearLayout preferential_description;
    @BindView(R.id.btn_nav_save)
    FancyButton btn_nav_save;
    @BindView(R.id.preferential_autoPublish)
    SwitchButton preferential_autoPublish;

    /**
     * The store chooser dialog. It is kept in a field so that a second tap while it is showing
     * does not open another one, and so that the chooser's confirm button can dismiss it.
     */
    private RollerDialog rollerDialog;
    @BindView(R.id.preferential_couponDescriptionEn)
    LinearLayout preferential_couponDescriptionEn;
    @BindView(R.id.preferential_descriptionEn)
    LinearLayout preferential_descriptionEn;
    @BindView(R.id.preferential_iv_couponDescriptionCn)
    ImageView preferential_iv_couponDescriptionCn;
    @BindView(R.id.preferential_tv_couponDescriptionCn)
    TextView preferential_tv_couponDescriptionCn;
    @BindView(R.id.preferential_iv_descriptionCn)
    ImageView preferential_iv_descriptionCn;
    @BindView(R.id.preferential_tv_descriptionCn)
    TextView preferential_tv_descriptionCn;


    /**
     * Each of these four flags is true while its English field is folded away. The matching click
     * method flips the flag, the arrow icon, the label text and the English field's visibility
     * together, so the four must stay in step.
     */
    private boolean isShortTitleCn = true;
    private boolean isFullTitleCn = true;
    private boolean isDescriptionCn = true;
    private boolean isCouponDescriptionCn = true;
    @BindView(R.id.preferential_sv_)
    ScrollView preferential_sv_;
    /**
     * Created in setContentView and used by every network call here; onDestroy cancels its
     * requests and sets it to null, so it must not be used after the activity is destroyed.
     */
    private ResourceApi mResourceApi;
    //选择弹框
    private List<String> list = new ArrayList<>();
    /**
     * Exit confirmation dialog built by Back. It is set back to null right after being shown and
     * again when its save button is pressed.
     */
    public AlertDialog builder;
    /**
     * Labels of the image source sheet in PhotoDialog. Their order fixes the 1-based choice there:
     * 1 is the camera and 2 is the album.
     */
    private List<String> photo_list = new ArrayList<>();
    /**
     * Final file lists sent with the form, keyed "logoFile" and "photoFileList". Only Save or the
     * upload chain in handler fill it, just before SavePromotion, and SavePromotionForm hands it
     * to the form.
     */
    private Map<String, List<BeanFileUrl>> map = new HashMap<>();
    @BindView(R.id.tags_row)
    RowLayout tags_row;
    /**
     * Every file record the upload endpoint accepted during the current Save run. handler compares
     * its size with fileUrls to know that all queued uploads succeeded before saving.
     */
    private List<BeanFileUrl> Photoes_list = new ArrayList<>();
    /**
     * Logos as picked or shown on screen, holding local paths until Save uploads them. Unlike the
     * photo list it has no blank entry for an add tile.
     */
    private List<BeanFileUrl> logoFile_url_list = new ArrayList<>();
    /**
     * Photos as shown on screen, in row order. While fewer than twenty photos are present, slot 0
     * holds a blank BeanFileUrl paired with the add tile, so the photo count is size minus one; at
     * twenty photos the blank entry is dropped and size is 20.
     */
    private List<BeanFileUrl> photoFile_url_list = new ArrayList<>();
    /**
     * Remote logo records assembled by Save and the upload callbacks for submission. Every failure
     * path in Promotion_Upload clears it together with photoFile_url_list_.
     */
    private List<BeanFileUrl> logoFile_url_list_ = new ArrayList<>();
    /**
     * Remote photo records for submission: photos that were already remote come first, then each
     * uploaded photo in the order its upload succeeds.
     */
    private List<BeanFileUrl> photoFile_url_list_ = new ArrayList<>();
    /**
     * The request body for Promotion_apply. It is sent to CouponsAddActivity and replaced by the
     * copy that screen returns, so hot tag ids and store ids chosen before that point travel
     * inside it.
     */
    private PromotionForm mPromotionForm = new PromotionForm();
    /**
     * The promotion loaded in edit mode. While it is non-null the coupon checks in
     * preferential_btn_audit read its fields; it is set to null once CouponsAddActivity returns a
     * form, so later checks read mPromotionForm instead.
     */
    private BeanPromotion mPromotion;
    //促销类型
    private String promotionType = "INFO";
    /**
     * Operation sent with the form, "SAVE" or "SUBMIT". It is set before Save because the final
     * SavePromotion call may happen later, from the upload handler.
     */
    private String Status;
    /**
     * Stores returned by Businessadmin. It stays null until that call answers, which
     * preferential_rl_fitBusiness checks before opening the chooser.
     */
    private List<Business> businesses;
    // photo
    private final int REQUEST_CODE = 111;
    /**
     * Same value as Activity.RESULT_OK, which this field hides inside the class; onActivityResult
     * compares the picker's result code against it.
     */
    private final int RESULT_OK = -1;
    /**
     * Which list the next picked image joins: 0 for the logo, 1 for the photos. It is set just
     * before PhotoDialog and read in onActivityResult, so it must be set on every path that opens
     * the picker.
     */
    private int index = 0;
    private int open_num = 0;
    private int bill_num = 0;
    /**
     * Comma-joined names of the chosen stores, shown in preferential_tv_fitBusiness.
     * loadNetworkData builds it from the loaded stores and every chooser click rebuilds it.
     */
    private String name = "";
    /**
     * Position in fileUrls of the upload in flight. Save resets it to 0 and handler advances it
     * after each successful upload.
     */
    int fileIndex = 0;
    /**
     * Directory the image picker writes into: the app files directory by default and for album
     * picks, the external cache directory for camera shots. SavePromotion and onDestroy wipe the
     * files directory.
     */
    private String cachePath;
    /**
     * Local files queued for upload by Save, logos before photos; they are uploaded strictly in
     * this order, one at a time.
     */
    private List<BeanFileUrl> fileUrls;
    /**
     * Builds the initial screen: promotion type labels, the photo row with its add tile, today's
     * date in both date fields, then either the edit-mode load or the plain tag list, and the
     * store list in both modes.
     */
    @Override
    @SuppressLint("NewApi")
    protected void initData() {
        super.initData();
        // The toolbar button opens the feedback screen through nav_save; it does not save the
        // promotion.
        btn_nav_save.setVisibility(View.VISIBLE);
        btn_nav_save.setText(getString(R.string.setting_feedback));
        // The insertion order must match the sheet handled in preferential_rl_promotionType, where
        // choice 1 is treated as the info type and hides the coupon sections.
        list.add(getString(R.string.business_coupon_info));
        list.add(getString(R.string.Voucher));
        list.add(getString(R.string.Discount_voucher));
        list.add(getString(R.string.Gift_voucher));
        preferential_tv_promotionType.setText(getString(R.string.choose) + list.get(0));

        // Order matters: PhotoDialog treats choice 1 as the camera and choice 2 as the album.
        photo_list.add(getString(R.string.photo));
        photo_list.add(getString(R.string.Choose_from_album));
        // The toolbar back arrow goes through the same exit dialog as the hardware back key, so
        // unsaved edits are never dropped without asking.
        if (backView != null) {
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Back();
                }
            });
        }
        // The blank entry at index 0 pairs with the add tile created next. Save, initPoto and the
        // delete handlers skip or re-create it by checking whether slot 0 has an empty URL, so the
        // two must be added and removed together.
        BeanFileUrl fileUrl1 = new BeanFileUrl();
        photoFile_url_list.add(fileUrl1);
        PhotoView photoView = createPhotoView(this.mContext, "");
        photoView.mq_rl_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picking is refused when getAvailMemory reports less than 10; the dialog asks the
                // user to free memory first.
                if (getAvailMemory() < 10) {
                    showAlertDialog("您的可用内存小于10M,请释放内存后使用该功能！");
                } else {
                    // index 1 routes the picked image into the photo list in onActivityResult.
                    index = 1;
                    PhotoDialog();
                }
            }
        });
        // The add tile is the first child of the row; later photo tiles are appended after it, so
        // view index 0 and list index 0 refer to the same add tile.
        preferential_photoFileList_content.addView(photoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Date date = new Date();
        // Both dates start as today, so saving without touching them passes the end-before-start
        // check.
        preferential_tx_startDate.setText(TimeUtils.formatDate(date));
        preferential_tx_endDate.setText(TimeUtils.formatDate(date));
        // An id extra means editing. The details are fetched, and GetTag runs from loadNetworkData
        // only after the stored hot tag ids are known, so the tag views start with the right
        // selection.
        if (getIntent().getStringExtra("id") != null) {
            setToolbarTitle(getString(R.string.Edit_promotion));
            loadNetworkData();
            // Without a status extra the form keeps the id and so updates that promotion; with
            // one, the id stays unset and the loaded content is sent without it.
            if (getIntent().getStringExtra("status") == null) {
                mPromotionForm.id = getIntent().getStringExtra("id");
            }
        } else {
            GetTag();
        }
        // Fetched in both modes; the store chooser cannot open until this call has filled
        // businesses.
        Businessadmin();
        // Any scroll of the form hides the keyboard.
        preferential_sv_.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                Inputhide();
            }
        });
    }
    /**
     * 适用门店
     */
    private void Businessadmin() {
        // Loads the stores of the businessAdminId extra and decodes the businesses array into the
        // businesses field. An error leaves the field as it was, so the chooser then shows the
        // no-store dialog.
        mResourceApi.BusinessAdmin(token, getIntent().getStringExtra("businessAdminId"), new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("適用門店", "==============" + response);
                boolean success = response.optBoolean("success", false);
                JSONArray joBusinesses = response.optJSONArray("businesses");
                businesses = Business.decoding(joBusinesses, 0);
            }

            @Override
            public void onError(Throwable error) {

            }
        });
    }

    /**
     * 活动標签
     */
    private void GetTag() {
        // Fetches the tag list and adds one selectable TextView per tag to tags_row. Selection is
        // read from and written to mPromotionForm.hotTagIds, so in edit mode those ids must be
        // loaded before this runs. Nothing is added when success is false or the list is empty,
        // and errors are ignored.
        mResourceApi.GetTag(new JSONObjectCallback() {

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "=============" + response);
                boolean success = response.optBoolean("success", false);
                String errorMessage = response.optString("errorMessage");
                if (success) {
                    List<BaseBean> beanList = JSONUtils.getJSONArray(response, "tags");
                    if (beanList.size() > 0) {
                        for (BaseBean bean : beanList) {
                            View.OnClickListener onClickListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The view tag is the BeanTag set below, which replaces the
                                    // title string that createTextView stored there.
                                    BeanTag bean = (BeanTag) view.getTag();
                                    if (bean == null) {
                                        return;
                                    }
                                    // 改变标签选中状态
                                    boolean selected;
                                    // A click toggles membership: an id already in hotTagIds is
                                    // removed, otherwise it is added, and the background then
                                    // follows the new state.
                                    if (mPromotionForm.selectedHotTag(Long.valueOf(bean.getId()))) {
                                        mPromotionForm.hotTagIds.remove(Long.valueOf(bean.getId()));
                                        selected = false;
                                    } else {
                                        mPromotionForm.hotTagIds.add(Long.valueOf(bean.getId()));
                                        selected = true;
                                    }
                                    // 更新标签显示
                                    updateFilterView(mContext, (TextView) view, selected);
                                }
                            };
                            // Wraps the raw bean so its name and id can be read.
                            BeanTag tag = new BeanTag(bean);
                            // The initial look comes from hotTagIds, which in edit mode was filled
                            // by loadNetworkData just before this call.
                            TextView view = createTextView(mContext, tag.getName(), mPromotionForm.selectedHotTag(Long.valueOf(tag.getId())));
                            // Must come after createTextView, since that method stores the title
                            // as the tag and the click handler needs the BeanTag.
                            view.setTag(tag);
                            view.setOnClickListener(onClickListener);
                            tags_row.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable error) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 添加照片
     *
     * @param context
     * @param photoUrl
     * @return
     */
    private PhotoView createPhotoView(Context context, String photoUrl) {
        // Builds one tile of the photo row. Callers pass an empty URL for the add tile and wire
        // its mq_rl_add, or a photo URL and wire its photo_iv_delete; the status "2" is passed to
        // PhotoView as it stands.
        PhotoView photoView = new PhotoView(context);
        photoView.status = "2";
        photoView.setLogo(photoUrl);
        return photoView;
    }

    public void Inputhide() {

        // Hides the soft keyboard using the window token of each of the eight edit fields in turn.
        // Callers use it before opening pickers and section toggles and on every scroll.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(preferential_edtx_shortTitleCn.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        imm.hideSoftInputFromWindow(preferential_edtx_shortTitleEn.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        imm.hideSoftInputFromWindow(preferential_edtx_fullTitleCn.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        imm.hideSoftInputFromWindow(preferential_edtx_fullTitleEn.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        imm.hideSoftInputFromWindow(preferential_edtx_couponDescriptionCn.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        imm.hideSoftInputFromWindow(preferential_edtx_couponDescriptionEn.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        imm.hideSoftInputFromWindow(preferential_edtx_descriptionCn.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        imm.hideSoftInputFromWindow(preferential_edtx_descriptionEn.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @OnClick(R.id.toolbar)
    public void toolbar() {
        Inputhide();
    }

    /**
     * 標签创建
     *
     * @param context
     * @param title
     * @return
     */
    private TextView createTextView(Context context, String title, boolean isSelect) {
        // Builds a single-line, centred, clickable tag chip. The final background is chosen by
        // updateFilterView from isSelect, overriding the unselected background set a few lines
        // below.
        TextView tv = new TextView(context);
        // This title tag is overwritten with a BeanTag by GetTag after creation.
        tv.setTag(title);
        tv.setText(title);
        tv.setBackgroundResource(R.drawable.boder_recruitment_tag);
        tv.setTextColor(ContextCompat.getColor(context, R.color.black_color));
        tv.setClickable(true);
        tv.setSingleLine(true);
        tv.setGravity(Gravity.CENTER);
        // 设置筛选控件状态
        updateFilterView(context, tv, isSelect);
        return tv;
    }

    /**
     * 标签设置
     *
     * @param context
     * @param view
     * @param isSelected
     */
    public void updateFilterView(Context context, TextView view, boolean isSelected) {
        // Only the background drawable marks selection; the text colour stays the same in both
        // states.
        view.setBackgroundResource(isSelected ? R.drawable.boder_recruitment_pressed : R.drawable.boder_recruitment_tag);
    }

    @OnClick(R.id.preferential_btn_storage)
    public void preferential_btn_storage() {
        // Saves as a draft. After the date check, Status becomes SAVE and the file pipeline runs
        // only if a real photo is present; no coupon, title or photo checks are made on this path.
        Date date = TimeUtils.parseDate(preferential_tx_startDate.getText().toString());
        // Compares the millisecond times of the two parsed dates. Equal days pass, while an end
        // day one day before the start is rejected with an alert and nothing is saved.
        if (Long.parseLong(String.valueOf(TimeUtils.parseDate(preferential_tx_endDate.getText().toString()).getTime())) < Long.parseLong(String.valueOf(date.getTime()))) {
            DialogUtils.showAlertDialog(MerchantsPreferentialAddActivity.this, getString(R.string.earlier_time));
            return;
        }
        Status = "SAVE";
        // Size above 1 means at least one photo besides the blank slot 0; at twenty photos the
        // blank is gone and size is 20, which also passes.
        if (photoFile_url_list.size() > 1) {
            Save();
        } else {
            // Without photos map is not rebuilt, so the form carries whatever map held from an
            // earlier Save run on this screen, or nothing on a first save.
            SavePromotion(Status);
        }
    }

    @OnClick(R.id.preferential_btn_audit)
    public void preferential_btn_audit() {
        // Submits for review. Checks run in this order and stop at the first failure: dates,
        // coupon fields for every type except INFO, the Chinese short title, then at least one
        // photo. Submission always goes through Save.
        Date date = TimeUtils.parseDate(preferential_tx_startDate.getText().toString());
        if (Long.parseLong(String.valueOf(TimeUtils.parseDate(preferential_tx_endDate.getText().toString()).getTime())) < Long.parseLong(String.valueOf(date.getTime()))) {
            DialogUtils.showAlertDialog(MerchantsPreferentialAddActivity.this, getString(R.string.earlier_time));
            return;
        }
        // Coupon fields come from mPromotion while a loaded promotion is still current, otherwise
        // from mPromotionForm as filled by CouponsAddActivity. CASH needs a face description,
        // reported as a currency prompt, and a value; DISCOUNT needs a value; GIFT needs a
        // description.
        if (!promotionType.equals("INFO")) {
            if (mPromotion != null) {
                String text = "";
                switch (promotionType) {
                    case "CASH":
                        if (TextUtils.isEmpty(mPromotion.getFaceDescriptionCn())) {
                            DialogUtils.showAlertDialog(MerchantsPreferentialAddActivity.this, "請選擇貨幣");
                            return;
                        }
                        if (TextUtils.isEmpty(mPromotion.getFaceValue())) {
                            text = getString(R.string.Enter_value);
                            DialogUtils.showAlertDialog(MerchantsPreferentialAddActivity.this, text);
                            return;
                        }
                        break;
                    case "DISCOUNT":
                        if (TextUtils.isEmpty(mPromotion.getFaceValue())) {
                            text = getString(R.string.Please_number_within);
                            DialogUtils.showAlertDialog(MerchantsPreferentialAddActivity.this, text);
                            return;
                        }
                        break;
                    case "GIFT":
                        if (TextUtils.isEmpty(mPromotion.getFaceDescriptionCn())) {
                            text = getString(R.string.Please_gift);
                            DialogUtils.showAlertDialog(MerchantsPreferentialAddActivity.this, text);
                            return;
                        }
                        break;
                }
                // Every coupon type, whatever its own checks, also needs a distribution total and
                // a per-person limit.
                if (TextUtils.isEmpty(mPromotion.getDistributeTotal())) {
                    text = getString(R.string.Set_Quantity);
                    DialogUtils.showAlertDialog(MerchantsPreferentialAddActivity.this, text);
                    return;
                }
                if (TextUtils.isEmpty(mPromotion.getLimitQuantity())) {
                    text = getString(R.string.limited_person);
                    DialogUtils.showAlertDialog(MerchantsPreferentialAddActivity.this, text);
                    return;
                }
            } else {
                String text = "";
                switch (promotionType) {
                    case "CASH":
                        if (TextUtils.isEmpty(mPromotionForm.faceDescriptionCn)) {
                            DialogUtils.showAlertDialog(MerchantsPreferentialAddActivity.this, "請選擇貨幣");
                            return;
                        }
                        if (TextUtils.isEmpty(mPromotionForm.faceValue)) {
                            text = getString(R.string.Enter_value);
                            DialogUtils.showAlertDialog(MerchantsPreferentialAddActivity.this, text);
                            return;
                        }
                        break;
                    case "DISCOUNT":
                        if (TextUtils.isEmpty(mPromotionForm.faceValue)) {
                            text = getString(R.string.Please_number_within);
                            DialogUtils.showAlertDialog(MerchantsPreferentialAddActivity.this, text);
                            return;
                        }
                        break;
                    case "GIFT":
                        if (TextUtils.isEmpty(mPromotionForm.faceDescriptionCn)) {
                            text = getString(R.string.Please_gift);
                            DialogUtils.showAlertDialog(MerchantsPreferentialAddActivity.this, text);
                            return;
                        }
                        break;
                }
                // Same total and per-person limit checks as above, read from the form returned by
                // CouponsAddActivity.
                if (TextUtils.isEmpty(mPromotionForm.distributeTotal)) {
                    text = getString(R.string.Set_Quantity);
                    DialogUtils.showAlertDialog(MerchantsPreferentialAddActivity.this, text);
                    return;
                }
                if (TextUtils.isEmpty(mPromotionForm.limitQuantity)) {
                    text = getString(R.string.limited_person);
                    DialogUtils.showAlertDialog(MerchantsPreferentialAddActivity.this, text);
                    return;
                }
            }
        }
        // Only the Chinese short title is required; the English and full titles may stay empty.
        if (preferential_edtx_shortTitleCn.getText().toString().equals("")) {
            DialogUtils.showAlertDialog(MerchantsPreferentialAddActivity.this, getString(R.string.title_empty));
            return;
        }
        // Unlike the draft path, submission refuses to go on without a photo and never sends the
        // form directly.
        if (photoFile_url_list.size() > 1) {
            Status = "SUBMIT";
            Save();
        } else {
            DialogUtils.showAlertDialog(MerchantsPreferentialAddActivity.this, getString(R.string.Please_pictures));
        }
    }

    public void Save() {
        // Splits the files into remote URLs, which go straight into the submission lists, and
        // local paths, which are queued in fileUrls. The reset of all lists and fileIndex here
        // lets a run that failed part-way be repeated cleanly by pressing save again.
        Photoes_list.clear();
        logoFile_url_list_.clear();
        photoFile_url_list_.clear();
        fileUrls = new ArrayList<>();
        fileIndex = 0;
        // Logos are queued before photos, so logo uploads happen first.
        for (BeanFileUrl logo : logoFile_url_list) {
            if (logo.getUrl().startsWith("http://") || logo.getUrl().startsWith("https://")) {
                logoFile_url_list_.add(logo);
            } else {
                fileUrls.add(logo);
            }
        }
        // The loop starts at 1 when slot 0 is the blank entry and at 0 when that entry was dropped
        // at twenty photos.
        for (int i = TextUtils.isEmpty(photoFile_url_list.get(0).getUrl()) ? 1 : 0; i < photoFile_url_list.size(); i++) {
            if (photoFile_url_list.get(i).getUrl().startsWith("http://") || photoFile_url_list.get(i).getUrl().startsWith("https://")) {
                photoFile_url_list_.add(photoFile_url_list.get(i));
            } else {
                fileUrls.add(photoFile_url_list.get(i));
            }
        }
        if (fileUrls.size() > 0) {
            // Only the first upload is started here. Each success posts message 1 to handler,
            // which starts the next one or, after the last, builds map and saves.
            Promotion_Upload(fileUrls.get(fileIndex).getUrl(), fileUrls.get(fileIndex).getType());
        } else {
            // When no logo was picked, the first collected photo is sent as the logo. Remote
            // photos are collected before uploaded ones, so the logo is the first remote photo when
            // any exists, otherwise the first uploaded one. Save is only reached with more than one
            // entry in photoFile_url_list, so this list is not empty when no uploads are queued.
            if (logoFile_url_list_.isEmpty()) {
                logoFile_url_list_.add(photoFile_url_list_.get(0));
            }
            map.put("logoFile", logoFile_url_list_);
            map.put("photoFileList", photoFile_url_list_);
            SavePromotion(Status);
        }
    }

    /**
     * 促销基本信息
     */
    public void SavePromotionForm() {
        mPromotionForm.promotionType = promotionType;
        // Copies every on-screen field into mPromotionForm. Coupon fields, hot tags and store ids
        // are not touched because they are kept in the form already. This runs before each save
        // and before opening CouponsAddActivity, so that screen receives the current edits.
        mPromotionForm.shortTitleCn = preferential_edtx_shortTitleCn.getText().toString();
        // English fields are copied even while folded away, so text typed there and then hidden is
        // still sent.
        mPromotionForm.shortTitleEn = preferential_edtx_shortTitleEn.getText().toString();
        mPromotionForm.fullTitleCn = preferential_edtx_fullTitleCn.getText().toString();
        mPromotionForm.fullTitleEn = preferential_edtx_fullTitleEn.getText().toString();
        mPromotionForm.couponDescriptionCn = preferential_edtx_couponDescriptionCn.getText().toString();
        mPromotionForm.couponDescriptionEn = preferential_edtx_couponDescriptionEn.getText().toString();
        mPromotionForm.descriptionCn = preferential_edtx_descriptionCn.getText().toString();
        mPromotionForm.descriptionEn = preferential_edtx_descriptionEn.getText().toString();
        mPromotionForm.autoPublish = preferential_autoPublish.isChecked();
        // TimeUtils.getStringToDate turns the displayed date text into the form's value, so the
        // format written by TimeUtils.formatDate and this parser must agree.
        mPromotionForm.startDate = TimeUtils.getStringToDate(preferential_tx_startDate.getText().toString());
        mPromotionForm.endDate = TimeUtils.getStringToDate(preferential_tx_endDate.getText().toString());
        // Photo lists reach the form only through map; it is refreshed only by Save or the upload
        // chain for the current run.
        mPromotionForm.setMap_Photoes(map);
    }

    /**
     * 儲存促销
     *
     * @param status
     */
    public void SavePromotion(String status) {
        // Sends the form with the given operation. On success with code 0 it notifies other
        // screens through the UPDATE_PREFERENIAL_INFO broadcast and shows a dialog whose confirm
        // button closes the screen; any other outcome shows a message and keeps the form open.
        mPromotionForm.operation = status;
        SavePromotionForm();
        showProgressDialog(getString(R.string.Committing_please));
        mResourceApi.Promotion_apply(token, getIntent().getStringExtra("businessAdminId"), mPromotionForm, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "=============" + response);
                boolean success = response.optBoolean("success", false);
                if (success) {
                    // A missing errorCode falls back to 112399, which no case below matches, so it
                    // ends in the system error message.
                    int eCode = response.optInt("errorCode", 112399);
                    // Picked and cropped files in the files directory are deleted as soon as the
                    // server reports success, whatever the code; camera shots in the external
                    // cache are not touched here.
                    File filesDir = getFilesDir().getAbsoluteFile();
                    deleteFolder(filesDir);
                    switch (eCode) {
                        case 0:
                            Intent mIntent = new Intent("UPDATE_PREFERENIAL_INFO");
                            sendBroadcast(mIntent);
                            AlertDialog.Builder dialogBuilder;
                            // Only the message differs between draft and submit. Both dialogs
                            // cannot be cancelled, so the user must confirm, which finishes the
                            // activity.
                            if (!status.equals("SUBMIT")) {
                                dialogBuilder = new AlertDialog.Builder(MerchantsPreferentialAddActivity.this, R.style.CustomAlertDialogStyle)
                                        .setMessage(getString(R.string.Save_successfully))
                                        .setCancelable(false)
                                        .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                finish();
                                                dialog.dismiss();
                                            }
                                        });
                            } else {
                                dialogBuilder = new AlertDialog.Builder(MerchantsPreferentialAddActivity.this, R.style.CustomAlertDialogStyle)
                                        .setMessage(getString(R.string.Successful_submission_))
                                        .setCancelable(false)
                                        .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                finish();
                                                dialog.dismiss();
                                            }
                                        });
                            }
                            dialogBuilder.show();
                            break;
                        // Each of these codes keeps the screen open and shows the message of its
                        // string resource.
                        case 112301:
                            showAlertDialog(getString(R.string.Different_businesses));
                            break;
                        case 112302:
                            showAlertDialog(getString(R.string.Promotion_exist));
                            break;
                        case 112303:
                            showAlertDialog(getString(R.string.Promotion_submitted));
                            break;
                        // The same code in Promotion_Upload also leads to this toast and the login
                        // screen.
                        case 170401:
                            showToast(getString(R.string.account_login_device));
                            IntentBuilder.startLoginActivity(MerchantsPreferentialAddActivity.this);
                            break;
                        default:
                            showAlertDialog(getString(R.string.System_exception));
                            break;
                    }
                } else {
                    showAlertDialog(getString(R.string.System_exception));
                }
            }

            @Override
            public void onError(Throwable error) {
                // A network error keeps every entry; the progress dialog is hidden in onFinish.
                showAlertDialog(R.string.message_network_error);
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }


    /**
     * Built at field initialisation without a looper argument, so it runs on the thread that
     * created the activity; upload callbacks post here so the next step continues on that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {

            // what 2 is the date check; the date pickers receive this handler through
            // DateTimeUtils.showThisDate. An end date earlier than the start is reported and
            // cleared from its field.
            if (msg.what == 2) {
                Date date = TimeUtils.parseDate(preferential_tx_startDate.getText().toString());
                if (Long.parseLong(String.valueOf(TimeUtils.parseDate(preferential_tx_endDate.getText().toString()).getTime())) < Long.parseLong(String.valueOf(date.getTime()))) {
                    DialogUtils.showAlertDialog(MerchantsPreferentialAddActivity.this, getString(R.string.earlier_time));
                    preferential_tx_endDate.setText("");
                }
            } else {
                // Any other what advances the upload chain. Promotion_Upload posts 1 only after a
                // successful upload, so a failed upload stops the chain.
                fileIndex++;
                //如果小於陣列元素的數量 繼續上傳其他的元素
                if (fileIndex < fileUrls.size()) {
                    Promotion_Upload(fileUrls.get(fileIndex).getUrl(), fileUrls.get(fileIndex).getType());
                } else {
                    // All queued files were accepted only when the counts match. Example: with
                    // three queued files, the third success makes fileIndex 3, equal to fileUrls'
                    // size, and Photoes_list holds 3 records, so the form is saved.
                    if (Photoes_list.size() == fileUrls.size()) {
                        hideProgressDialog();
                        // Same logo fallback as in Save; uploaded photos follow the remote ones in
                        // photoFile_url_list_, so a remote photo is still preferred as the logo.
                        if (logoFile_url_list_.isEmpty()) {
                            logoFile_url_list_.add(photoFile_url_list_.get(0));
                        }
                        map.put("logoFile", logoFile_url_list_);
                        map.put("photoFileList", photoFile_url_list_);
                        SavePromotion(Status);
                    }
                }
            }
        }
    };

    /**
     * 图片上传
     *
     * @param fileUrl
     * @param type
     */
    public void Promotion_Upload(String fileUrl, String type) {
        // Uploads one local file as the given type, "logoFile" or "photoFileList". On success the
        // returned record goes into Photoes_list and the matching submission list before message 1
        // is posted to handler; each failure path clears both submission lists, hides progress,
        // shows a toast and so leaves the chain stopped.
        showProgressDialog(getString(R.string.Committing_please));
        try {
            mResourceApi.Promotion_Upload(token, type, fileUrl, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    logoFile_url_list_.clear();
                    photoFile_url_list_.clear();
                    hideProgressDialog();
                    showToast(getString(R.string.Unsuccessfully));
                }

                public void onFinish() {
                    logoFile_url_list_.clear();
                    photoFile_url_list_.clear();
                    hideProgressDialog();
                    showToast(getString(R.string.Unsuccessfully));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    String body = null;
                    try {
                        // The body can be read only once, so it is kept in a variable before the
                        // response is closed and parsed.
                        body = response.body().string();
                        response.close();
                        final JSONObject modify_logo = new JSONObject(body);
                        boolean success = modify_logo.optBoolean("success", false);
                        Log.e("response", "===========" + modify_logo);
                        if (success) {
                            // Only 110501 counts as a stored file; every other code below clears
                            // the submission lists.
                            int errorCode = modify_logo.optInt("errorCode");
                            switch (errorCode) {
                                case 110501://上传成功
                                    // fileUrl comes back as a JSON string, which is parsed into an
                                    // object before building the BeanFileUrl.
                                    String file_url = modify_logo.optString("fileUrl");
                                    BeanFileUrl beanFileUrl = new BeanFileUrl(JSONUtils.getJSONObject(file_url));
                                    // The type is set again locally so the record lands in the
                                    // same list Save queued it from.
                                    beanFileUrl.setType(type);
                                    Photoes_list.add(beanFileUrl);
                                    String photo_type = type;
                                    // The type chosen in Save decides which submission list
                                    // receives the record; any other type is kept only in
                                    // Photoes_list.
                                    switch (photo_type) {
                                        case "logoFile":
                                            logoFile_url_list_.add(beanFileUrl);
                                            break;
                                        case "photoFileList":
                                            photoFile_url_list_.add(beanFileUrl);
                                            break;
                                    }
                                    // Posting instead of calling the next upload directly hands
                                    // control back to handler's thread.
                                    handler.sendEmptyMessage(1);
                                    break;
                                case 110502: //上传失败
                                    logoFile_url_list_.clear();
                                    photoFile_url_list_.clear();
                                    hideProgressDialog();
                                    showToast(getString(R.string.Unsuccessfully));
                                    break;
                                case 170401:
                                    logoFile_url_list_.clear();
                                    photoFile_url_list_.clear();
                                    hideProgressDialog();
                                    showToast(getString(R.string.account_login_device));
                                    IntentBuilder.startLoginActivity(MerchantsPreferentialAddActivity.this);
                                    break;
                                default:
                                    logoFile_url_list_.clear();
                                    photoFile_url_list_.clear();
                                    hideProgressDialog();
                                    showToast(getString(R.string.System_exception));
                                    break;
                            }
                        } else {
                            logoFile_url_list_.clear();
                            photoFile_url_list_.clear();
                            hideProgressDialog();
                            showToast(getString(R.string.System_exception));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        logoFile_url_list_.clear();
                        photoFile_url_list_.clear();
                        hideProgressDialog();
                        showToast(getString(R.string.System_exception));
                    }
                }
            });
        } catch (Exception e) {
            logoFile_url_list_.clear();
            photoFile_url_list_.clear();
            hideProgressDialog();
            showToast(getString(R.string.System_exception));
            e.printStackTrace();
        }
    }

    /**
     * 图片处理
     */
    private Handler PotoHandler = new Handler() {
        public void handleMessage(Message msg) {
            // 0 draws the logo list and 1 the photo row through initPoto; loadNetworkData posts 1
            // after adding the loaded photos.
            switch (msg.what) {
                case 0:
                    initPoto(logoFile_url_list, 0);
                    break;
                case 1:
                    initPoto(photoFile_url_list, 1);
                    break;
            }
        }
    };

    public void initPoto(List<BeanFileUrl> Photo_list, int type) {
        // Draws a list that was filled outside the picker flow. For logos it binds a horizontal
        // AddphotoAdapter; for photos it appends one tile per non-blank entry after the existing
        // add tile.
        switch (type) {
            case 0:
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                AddphotoAdapter addphotoAdapter = new AddphotoAdapter(this, Photo_list, "2");
                // With exactly one logo the add tile is hidden; the delete handler shows it again
                // once the list is empty.
                if (logoFile_url_list.size() == 1) {
                    preferential_logoFile.setVisibility(View.GONE);
                }
                preferential_logoFile_content.setLayoutManager(linearLayoutManager);
                preferential_logoFile_content.setAdapter(addphotoAdapter);
                addphotoAdapter.setOnItemClickLitener(new AddphotoAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Removing by position edits logoFile_url_list itself; the adapter is then
                        // given the list again and refreshed.
                        logoFile_url_list.remove(position);
                        addphotoAdapter.initDatas(logoFile_url_list);
                        addphotoAdapter.notifyDataSetChanged();
                        if (logoFile_url_list.size() < 1) {
                            preferential_logoFile.setVisibility(View.VISIBLE);
                        }
                    }
                });
                break;
            case 1:
                // An empty list has no slot 0 to inspect, so nothing is drawn.
                if (photoFile_url_list.size() > 0) {
                    // Twenty photos plus the blank entry make 21: the blank entry and the add tile
                    // at view index 0 are dropped, capping the row at twenty photos.
                    if (photoFile_url_list.size() == 21) {
                        photoFile_url_list.remove(0);
                        preferential_photoFileList_content.removeViewAt(0);
                    }
                    // Views are not created for the blank slot-0 entry. Each delete button carries
                    // its BeanFileUrl as the view tag, so a deletion removes exactly that entry.
                    for (int i = TextUtils.isEmpty(photoFile_url_list.get(0).getUrl()) ? 1 : 0; i < photoFile_url_list.size(); i++) {
                        PhotoView photoView = createPhotoView(mContext,  photoFile_url_list.get(i).getUrl());
                        photoView.photo_iv_delete.setTag(photoFile_url_list.get(i));
                        photoView.photo_iv_delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                BeanFileUrl bean = (BeanFileUrl) view.getTag();
                                if (bean == null) {
                                    return;
                                }
                                // Removes by identity, so the tile's own entry goes even when
                                // another entry has the same URL.
                                photoFile_url_list.remove(bean);
                                preferential_photoFileList_content.removeView(photoView);
                                // After a delete, the add tile returns at view 0 with a blank
                                // entry at list index 0 unless slot 0 is already blank. Example:
                                // at twenty photos, deleting one leaves 19 with a photo in slot 0,
                                // so the blank is added back and size is 20 again with the add
                                // tile first.
                                if (photoFile_url_list.size() < 21 && !TextUtils.isEmpty(photoFile_url_list.get(0).getUrl())) {
                                    PhotoView photoView = createPhotoView(mContext, "");
                                    photoView.mq_rl_add.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            index = 1;
                                            PhotoDialog();
                                        }
                                    });
                                    preferential_photoFileList_content.addView(photoView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                    BeanFileUrl fileUrl = new BeanFileUrl();
                                    photoFile_url_list.add(0, fileUrl);
                                }
                            }
                        });
                        // Tiles are appended in list order after the add tile, so the row order
                        // matches photoFile_url_list.
                        preferential_photoFileList_content.addView(photoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                }
                break;
        }
    }

    @Override
    protected void setContentView() {
        // Sets the layout and toolbar, creates mResourceApi, which every network method here uses,
        // and points cachePath at the app files directory.
        setContentView(R.layout.activity_merchants_preferential_add);
        supportToolbar();
        setToolbarTitle(getString(R.string.Add_promotion));
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
        cachePath = getFilesDir().getAbsolutePath();
    }

    @OnClick(R.id.btn_nav_save)
    public void nav_save() {
        // Opens ContactActivity and records a page view under the feedback title.
        IntentBuilder.startActivity(this, ContactActivity.class);
        GAUtils.trackPage(getString(R.string.setting_feedback));
    }

    public void PhotoDialog() {
        // Camera permission gates the whole sheet, even for album picks. When it is missing, the
        // camera and storage permissions are requested together, adding READ_MEDIA_IMAGES on
        // Android 13 and above, and this method returns without picking.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            new ActionSheetDialog(MerchantsPreferentialAddActivity.this).builder()
                    .addSheetItem(photo_list, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            // Sheet choices are 1-based: 1 takes a photo into the external cache
                            // directory, 2 picks one image from the album into the files
                            // directory.
                            if (which == 1) {
                                cachePath = getExternalCacheDir().getAbsolutePath();
                                applyWritePermission();
                            } else if (which == 2) {
                                // On Android 13 and above the album also needs READ_MEDIA_IMAGES;
                                // when it is missing only that permission is requested and nothing
                                // is picked.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                                        ContextCompat.checkSelfPermission(MerchantsPreferentialAddActivity.this, android.Manifest.permission.READ_MEDIA_IMAGES) !=
                                                PackageManager.PERMISSION_GRANTED) {
                                    requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 1);
                                } else {
                                    cachePath = getFilesDir().getAbsolutePath();
                                    ImagePicker(ImagePickType.SINGLE, false);
                                }
                            }
                        }
                    }).show();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissions(new String[]{Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            } else {
                requestPermissions(new String[]{Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }
        }
    }

    /**
     * Lets the picker draw its thumbnails with Glide, decoding each as a bitmap resized to the
     * requested size and caching it on disk with DiskCacheStrategy.ALL.
     */
    public class YourDisplayer implements IImagePickerDisplayer {

        @Override
        public void display(Context context, String path, ImageView imageView, int width, int height) {
            Glide.with(context).load(path).asBitmap().override(width, height).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }

        @Override
        public void display(Context context, String path, ImageView imageView, int placeHolder, int errorRes, int width, int height) {
            // Same as above, with the picker's placeholder and error images applied.
            Glide.with(context).load(path).asBitmap().placeholder(placeHolder).error(errorRes).override(width, height).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }
    }

    public void applyWritePermission() {
        // Starts the camera-only picker when the camera permission, permissions[0], is granted;
        // only that one is checked. When it is missing the camera and storage permissions are
        // requested instead, and hasSdcard being false ends with a toast.
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        //判断Sdcard是否存在
        if (hasSdcard()) {
            int sdkVersion = android.os.Build.VERSION.SDK_INT;
            if (ContextCompat.checkSelfPermission(MerchantsPreferentialAddActivity.this, permissions[0])
                    == PackageManager.PERMISSION_GRANTED) {
                ImagePicker(ImagePickType.ONLY_CAMERA, false);
            } else {
                if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                } else {
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                }
            }
        } else {
            Toast.makeText(MerchantsPreferentialAddActivity.this, "设备没有SD卡", Toast.LENGTH_SHORT).show();
        }
    }

    public void ImagePicker(ImagePickType type, boolean needCamera) {
        // Every pick returns at most one image, cropped with getCropParams, and comes back to
        // onActivityResult under REQUEST_CODE; needCamera is false at both call sites.
        new ImagePicker()
                .pickType(type)
                .maxNum(1)
                .needCamera(needCamera)
                .cachePath(cachePath)
                .doCrop(getCropParams())
                .displayer(new YourDisplayer())
                .start(MerchantsPreferentialAddActivity.this, REQUEST_CODE);
    }

    private ImagePickerCropParams getCropParams() {
        // The literal strings are never empty, so the fallback of 1 is never used: the crop keeps
        // a 4 by 3 ratio with maxX 1200 and maxY 900.
        int scaleX = TextUtils.isEmpty("4") ? 1 : Integer.valueOf("4"); //比例
        int scaleY = TextUtils.isEmpty("3") ? 1 : Integer.valueOf("3");
        int maxX = TextUtils.isEmpty("1200") ? 1 : Integer.valueOf("1200");
        int maxY = TextUtils.isEmpty("900") ? 1 : Integer.valueOf("900");
        return new ImagePickerCropParams(scaleX, scaleY, maxX, maxY);
    }

    /**
     * 适用商家
     */
    public void fitBusiness_dialog() {
        // Shows every store, ticking those whose ids are already in mPromotionForm.fitBusinessIds.
        // Clicks change fitBusinessIds at once, while the visible summary changes only when the
        // confirm button copies name into preferential_tv_fitBusiness.
        List<BeanPurchaseServices> dataList = new ArrayList<>();
        for (Business business : businesses) {
            BeanPurchaseServices services = new BeanPurchaseServices();
            services.setName(business.signName);
            services.setId(business.id);
            int s = 0;
            // A store is ticked when its id appears anywhere in fitBusinessIds; the id list itself
            // is not changed while building the rows.
            if (mPromotionForm.fitBusinessIds.size() > 0) {
                for (Long fitBusinessId : mPromotionForm.fitBusinessIds) {
                    if (fitBusinessId == business.id) {
                        s = 1;
                    }
                }
            }
            if (s == 0) {
                services.setSelect(false);
            } else {
                services.setSelect(true);
            }
            dataList.add(services);
        }
        // The dialog reuses a generic list layout, so its title and button text are set here.
        View popView = LayoutInflater.from(this).inflate(R.layout.dialog_qualification_hours, null);
        TextView go_payment = popView.findViewById(R.id.tv_next_ok);
        TextView tv_title = popView.findViewById(R.id.tv_title);
        RecyclerView recyclerView = popView.findViewById(R.id.mq_rv_day);
        tv_title.setText(getString(R.string.Choose_available));
        go_payment.setText(getString(R.string.Confirm_service));

        PaymentOptionsAdapter mPaymentOptionsAdapter = new PaymentOptionsAdapter(this, dataList);
        mPaymentOptionsAdapter.setOnItemClickLitener(new PaymentOptionsAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Each click toggles the clicked store and rebuilds name from fitBusinessIds in
                // list order. Example: with ids {A}, clicking B adds A's name while looping, then
                // appends B, giving "A,B"; clicking A afterwards finds A, keeps only B's name, and
                // removes A.
                BeanPurchaseServices serviceses = mPaymentOptionsAdapter.list.get(position);
                // With nothing chosen yet, the click simply adds the store and its name.
                if (mPromotionForm.fitBusinessIds.size() == 0) {
                    mPromotionForm.fitBusinessIds.add(Long.valueOf(serviceses.getId()));
                    mPaymentOptionsAdapter.list.get(position).setSelect(true);
                    name = serviceses.getName();
                } else {
                    int s = 0;
                    name = "";
                    for (long address : mPromotionForm.fitBusinessIds) {
                        if (address == serviceses.getId()) {
                            s = 1;
                        } else {
                            mPaymentOptionsAdapter.list.get(position).setSelect(true);
                            for (BeanPurchaseServices mBeanPurchaseServices : dataList) {
                                if (address == mBeanPurchaseServices.getId()) {
                                    if (name.equals("")) {
                                        name += mBeanPurchaseServices.getName();
                                    } else {
                                        name += "," + mBeanPurchaseServices.getName();
                                    }
                                }
                            }
                        }
                    }
                    // s is 1 when the clicked store was already chosen, so it is unticked and
                    // removed; otherwise it is added and its name appended.
                    if (s != 0) {
                        mPaymentOptionsAdapter.list.get(position).setSelect(false);
                        mPromotionForm.fitBusinessIds.remove(Long.valueOf(serviceses.getId()));
                    } else {
                        mPromotionForm.fitBusinessIds.add(Long.valueOf(serviceses.getId()));
                        mPaymentOptionsAdapter.list.get(position).setSelect(true);
                        if (!name.equals("")) {
                            name += "," + serviceses.getName();
                        } else {
                            name = serviceses.getName();
                        }
                    }
                }
                mPaymentOptionsAdapter.notifyDataSetChanged();
            }
        });
        // The adapter's second click target is handled the same way as the first, toggling the
        // store and rebuilding name.
        mPaymentOptionsAdapter.setOnItemClickLitener_(new PaymentOptionsAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                BeanPurchaseServices serviceses = mPaymentOptionsAdapter.list.get(position);
                if (mPromotionForm.fitBusinessIds.size() == 0) {
                    mPromotionForm.fitBusinessIds.add(Long.valueOf(serviceses.getId()));
                    mPaymentOptionsAdapter.list.get(position).setSelect(true);
                    name += serviceses.getName();
                } else {
                    int s = 0;
                    name = "";
                    for (long address : mPromotionForm.fitBusinessIds) {
                        if (address == serviceses.getId()) {
                            s = 1;
                        } else {
                            mPaymentOptionsAdapter.list.get(position).setSelect(true);
                            for (BeanPurchaseServices mBeanPurchaseServices : dataList) {
                                if (address == mBeanPurchaseServices.getId()) {
                                    if (name.equals("")) {
                                        name += mBeanPurchaseServices.getName();
                                    } else {
                                        name += "," + mBeanPurchaseServices.getName();
                                    }
                                }
                            }
                        }
                    }
                    if (s != 0) {
                        mPaymentOptionsAdapter.list.get(position).setSelect(false);
                        mPromotionForm.fitBusinessIds.remove(Long.valueOf(serviceses.getId()));
                    } else {
                        mPromotionForm.fitBusinessIds.add(Long.valueOf(serviceses.getId()));
                        mPaymentOptionsAdapter.list.get(position).setSelect(true);
                        if (name.equals("")) {
                            name = serviceses.getName();
                        } else {
                            name += "," + serviceses.getName();
                        }
                    }
                }
                mPaymentOptionsAdapter.notifyDataSetChanged();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mPaymentOptionsAdapter);
        go_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm closes the dialog and shows name; fitBusinessIds was already changed by
                // the clicks, even if the dialog is left another way.
                rollerDialog.dismiss();
                preferential_tv_fitBusiness.setText(name);
            }
        });

        // If a chooser is already showing it stays, and the views and adapter built above are not
        // shown.
        if (rollerDialog != null && rollerDialog.isShowing()) {
            return;
        }
        rollerDialog = new RollerDialog(this, R.style.ActionSheetDialogStyle);// 自定义布局的Dialog
        // -1 is MATCH_PARENT for the width; the height is half the screen.
        rollerDialog.getWindow().setLayout(-1, ScreenUtils.getScreenHeight(this) / 2);
        rollerDialog.setContentView(popView);
        rollerDialog.show();
    }

    @OnClick(R.id.preferential_shortTitleCn)
    public void preferential_shortTitleCn() {
        Inputhide();
        if (isShortTitleCn) {
            isShortTitleCn = false;
            preferential_iv_shortTitleCn.setImageResource(R.drawable.preferential_up);
            preferential_tv_shortTitleCn.setText(getString(R.string.Fold_short_en_title));
            preferential_shortTitleEn.setVisibility(View.VISIBLE);
        } else {
            isShortTitleCn = true;
            preferential_iv_shortTitleCn.setImageResource(R.drawable.preferential_en);
            preferential_tv_shortTitleCn.setText(getString(R.string.Add_English_title));
            preferential_shortTitleEn.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.preferential_fullTitleCn)
    public void preferential_fullTitleCn() {
        Inputhide();
        if (isFullTitleCn) {
            isFullTitleCn = false;
            preferential_iv_fullTitleCn.setImageResource(R.drawable.preferential_up);
            preferential_tv_fullTitleCn.setText(getString(R.string.Fold_full_en_title));
            preferential_fullTitleEn.setVisibility(View.VISIBLE);
        } else {
            isFullTitleCn = true;
            preferential_iv_fullTitleCn.setImageResource(R.drawable.preferential_en);
            preferential_tv_fullTitleCn.setText(getString(R.string.Add_Full_title_en));
            preferential_fullTitleEn.setVisibility(View.GONE);
        }
    }


    @OnClick(R.id.preferential_logoFile)
    public void preferential_logoFile() {
        // Same memory guard as the photo add tile; index 0 sends the picked image to the logo
        // list.
        if (getAvailMemory() < 10) {
            showAlertDialog("您的可用内存小于10M,请释放内存后使用该功能！");
        } else {
            index = 0;
            PhotoDialog();
        }
    }

    @OnClick(R.id.preferential_tx_startDate)
    public void preferential_tx_startDate() {
        // The date picker writes into the start date field and is given handler, whose message 2
        // re-checks the order of the two dates.
        Inputhide();
        DateTimeUtils mDateTimeUtils = new DateTimeUtils();
        mDateTimeUtils.showThisDate(MerchantsPreferentialAddActivity.this, preferential_tx_startDate, handler);
    }

    @OnClick(R.id.preferential_rl_promotionType)
    public void preferential_rl_promotionType() {
        // Choices are 1-based, so which - 1 indexes list. The chosen label is matched in either
        // its Chinese or its English form to set promotionType; a label matching none leaves the
        // type unchanged.
        new ActionSheetDialog(MerchantsPreferentialAddActivity.this).builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addSheetItem(list, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        preferential_tv_promotionType.setText(getString(R.string.choose) + list.get(which - 1));
                        switch (list.get(which - 1)) {
                            case "代金券":
                            case "Voucher":
                                promotionType = "CASH";
                                break;
                            case "優惠資訊":
                            case "Discount information":
                                promotionType = "INFO";
                                break;
                            case "禮品券":
                            case "Gift voucher":
                                promotionType = "GIFT";
                                break;
                            case "折扣券":
                            case "Discount voucher":
                                promotionType = "DISCOUNT";
                                break;
                        }
                        // Keeps a loaded promotion's type in step, so it matches the new choice
                        // when passed to CouponsAddActivity.
                        if (mPromotion != null) {
                            mPromotion.setPromotionType(promotionType);
                        }
                        // Choice 1, the info entry, hides the coupon and description sections; any
                        // other choice shows them.
                        if (which == 1) {
                            preferential_coupons.setVisibility(View.GONE);
                            preferential_description.setVisibility(View.GONE);
                        } else {
                            preferential_coupons.setVisibility(View.VISIBLE);
                            preferential_description.setVisibility(View.VISIBLE);
                        }
                    }
                })
                .show();
    }


    @OnClick(R.id.preferential_couponDescriptionCn)
    public void preferential_couponDescriptionCn() {
        Inputhide();
        if (isCouponDescriptionCn) {
            isCouponDescriptionCn = false;
            preferential_iv_couponDescriptionCn.setImageResource(R.drawable.preferential_up);
            preferential_tv_couponDescriptionCn.setText(getString(R.string.Fold_discount_details_en));
            preferential_couponDescriptionEn.setVisibility(View.VISIBLE);
        } else {
            isCouponDescriptionCn = true;
            preferential_iv_couponDescriptionCn.setImageResource(R.drawable.preferential_en);
            preferential_couponDescriptionEn.setVisibility(View.GONE);
            preferential_tv_couponDescriptionCn.setText(getString(R.string.Discount_details_en));
        }
    }

    @OnClick(R.id.preferential_tx_endDate)
    public void preferential_tx_endDate() {
        // Same picker as the start date, writing into the end date field and reporting through
        // handler.
        Inputhide();
        new DateTimeUtils().showThisDate(MerchantsPreferentialAddActivity.this, preferential_tx_endDate, handler);
    }

    @OnClick(R.id.preferential_descriptionCn)
    public void preferential_descriptionCn() {
        Inputhide();
        if (isDescriptionCn) {
            isDescriptionCn = false;
            preferential_iv_descriptionCn.setImageResource(R.drawable.preferential_up);
            preferential_tv_descriptionCn.setText(getString(R.string.Fold_notice_en));
            preferential_descriptionEn.setVisibility(View.VISIBLE);
        } else {
            isDescriptionCn = true;
            preferential_iv_descriptionCn.setImageResource(R.drawable.preferential_en);
            preferential_tv_descriptionCn.setText(getString(R.string.Add_en_notice));
            preferential_descriptionEn.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.preferential_coupons)
    public void preferential_coupons() {
        // Current edits are copied into the form first, so CouponsAddActivity works on up-to-date
        // data; its result comes back with resultCode 100001 in onActivityResult.
        SavePromotionForm();
        Intent mIntent = new Intent(MerchantsPreferentialAddActivity.this, CouponsAddActivity.class);
        mIntent.putExtra("bean", mPromotionForm);
        // The loaded promotion, which may be null, is sent along so that screen can start from its
        // coupon fields.
        mIntent.putExtra("mPromotion", mPromotion);
        startActivityForResult(mIntent, 1);
    }

    @OnClick(R.id.preferential_ll_content)
    public void preferential_ll_content() {
        Inputhide();
    }

    @OnClick(R.id.preferential_rl_fitBusiness)
    public void preferential_rl_fitBusiness() {
        // businesses is null until Businessadmin answers and may be empty; both cases show the
        // no-store dialog instead of the chooser.
        if (businesses != null && businesses.size() > 0) {
            fitBusiness_dialog();
        } else {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(MerchantsPreferentialAddActivity.this, R.style.CustomAlertDialogStyle)
                    .setMessage("無適用門店")
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            dialogBuilder.show();
        }
    }

    /**
     * 图片处理
     *
     * @param data
     * @param resultCode
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are filed by index: 0 appends to the logos and rebinds the logo list, 1
        // appends to the photos and adds a tile at the end of the row.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                // The picker returns its images under the "ImageBeans" extra; each image path
                // becomes a local BeanFileUrl that Save will upload later.
                ArrayList<ImageBean> imageBeans = data.getParcelableArrayListExtra("ImageBeans");
                for (ImageBean image : imageBeans) {
                    BeanFileUrl fileUrl = new BeanFileUrl();
                    fileUrl.setUrl(image.getImagePath());
                    int photo_type = index;
                    switch (photo_type) {
                        case 0:
                            fileUrl.setType("logoFile");
                            logoFile_url_list.add(fileUrl);
                            // The first logo hides the add tile; deleting the last one shows it
                            // again.
                            if (logoFile_url_list.size() == 1) {
                                preferential_logoFile.setVisibility(View.GONE);
                            }
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                            // This rebind uses a vertical layout, unlike the horizontal one set in
                            // initPoto.
                            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            preferential_logoFile_content.setLayoutManager(linearLayoutManager);
                            AddphotoAdapter addphotoAdapter = new AddphotoAdapter(this, logoFile_url_list, "2");
                            preferential_logoFile_content.setAdapter(addphotoAdapter);
                            addphotoAdapter.setOnItemClickLitener(new AddphotoAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int position) {
                                    logoFile_url_list.remove(position);
                                    addphotoAdapter.initDatas(logoFile_url_list);
                                    addphotoAdapter.notifyDataSetChanged();
                                    if (logoFile_url_list.size() < 1) {
                                        preferential_logoFile.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                            break;
                        case 1:
                            fileUrl.setType("photoFileList");
                            photoFile_url_list.add(fileUrl);
                            // Same twenty-photo cap as in initPoto: the 21st entry drops the blank
                            // slot 0 and the add tile at view 0.
                            if (photoFile_url_list.size() == 21) {
                                photoFile_url_list.remove(0);
                                preferential_photoFileList_content.removeViewAt(0);
                            }
                            PhotoView photoView = createPhotoView(mContext, fileUrl.getUrl());
                            // The delete button carries its own BeanFileUrl, so a deletion removes
                            // exactly this entry.
                            photoView.photo_iv_delete.setTag(fileUrl);
                            photoView.photo_iv_delete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    BeanFileUrl bean = (BeanFileUrl) view.getTag();
                                    if (bean == null) {
                                        return;
                                    }
                                    photoFile_url_list.remove(bean);
                                    preferential_photoFileList_content.removeView(photoView);
                                    // Same add tile restore as in initPoto: it comes back at view
                                    // 0, with a blank entry at list index 0, unless slot 0 is
                                    // already blank.
                                    if (photoFile_url_list.size() < 21 && !TextUtils.isEmpty(photoFile_url_list.get(0).getUrl())) {
                                        PhotoView photoView = createPhotoView(mContext, "");
                                        photoView.mq_rl_add.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (getAvailMemory() < 10) {
                                                    showAlertDialog("您的可用内存小于10M,请释放内存后使用该功能！");
                                                } else {
                                                    index = 1;
                                                    PhotoDialog();
                                                }
                                            }
                                        });
                                        preferential_photoFileList_content.addView(photoView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                        BeanFileUrl fileUrl1 = new BeanFileUrl();
                                        photoFile_url_list.add(0, fileUrl1);
                                    }
                                }
                            });
                            preferential_photoFileList_content.addView(photoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            break;
                    }
                }
            }
        }
        // CouponsAddActivity answers with 100001 and the edited form; mPromotion is cleared so the
        // coupon checks in preferential_btn_audit read the returned form.
        if (resultCode == 100001) {
            if (data.getSerializableExtra("bean") != null) {
                mPromotionForm = (PromotionForm) data.getSerializableExtra("bean");
                mPromotion = null;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests before dropping mResourceApi, then deletes the files directory
        // tree so picked images do not outlive the screen.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        deleteFolder(getFilesDir().getAbsoluteFile());
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the exit dialog; false is returned for every key and super.onKeyDown
        // is not called.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Back();
        }
        return false;
    }

    public void deleteFolder(final File folder) {
        // Deletes depth-first so each directory is empty before its own delete; the folder passed
        // in is removed as well, and a missing folder is skipped.
        if (!folder.exists()) {
            return;
        }
        if (folder.isDirectory()) {
            File[] files = folder.listFiles();
            for (int i = 0; i < files.length; i++) {
                deleteFolder(files[i]);
            }
        }
        folder.delete();
    }

    /**
     * 對Bitmap進行存儲
     *
     * @param b
     * @param strFileName
     * @param name
     * @return
     */
    public static String saveBmp(Bitmap b, String strFileName, String name) {
        // Writes the bitmap as JPEG at quality 100 to a file called name under strFileName and
        // returns its absolute path, or null when any step throws.
        String path = null;

        try {
            File file = new File(strFileName, name);

            if (file.exists()) {
                file.mkdir();
            }
            FileOutputStream fos = new FileOutputStream(file);
            b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            System.gc();
            path = file.getAbsolutePath();
        } catch (Exception e) {
            Log.e("getMessage", "=============" + e.getMessage());
        }
        return path;
    }


    public void Back() {
        // Asks before leaving: Exit finishes at once, while Save runs the same date check and
        // draft save as preferential_btn_storage and stays on screen if the dates are in the wrong
        // order. builder is set to null right after show, so each call builds a new dialog.
        if (builder == null) {
            builder = new AlertDialog.Builder(this, R.style.CustomAlertDialogStyle)
                    .setMessage(getString(R.string.information_saved))
                    .setPositiveButton(getString(R.string.Exit), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(getString(R.string.Saves), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Date date = TimeUtils.parseDate(preferential_tx_startDate.getText().toString());
                            if (Long.parseLong(String.valueOf(TimeUtils.parseDate(preferential_tx_endDate.getText().toString()).getTime())) < Long.parseLong(String.valueOf(date.getTime()))) {
                                DialogUtils.showAlertDialog(MerchantsPreferentialAddActivity.this, getString(R.string.earlier_time));

                            } else {
                                Status = "SAVE";
                                if (photoFile_url_list.size() > 1) {
                                    Save();
                                } else {
                                    SavePromotion(Status);
                                }
                            }
                            builder = null;
                            dialog.dismiss();
                        }
                    })
                    .create();
            builder.show();
            builder = null;
        }
    }

    private void loadNetworkData() {
        // Fetches the promotion named by the id extra and fills both the screen and the form from
        // it. Each entry in promotions is applied in turn, so with several the last one wins. No
        // logo is restored here, so a later save uses the first photo as the logo; a network error
        // closes the screen.
        showProgressDialog();
        mResourceApi.getPromotionDetail(token, getIntent().getStringExtra("id"), new JSONObjectCallback() {

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "==============" + response);
                boolean success = response.optBoolean("success", false);
                if (success) {
                    if (!response.optString("promotions").equals("")) {
                        List<BaseBean> beanList = JSONUtils.getJSONArray(response.optString("promotions"));
                        if (beanList != null) {
                            for (BaseBean bean : beanList) {
                                BeanPromotion promotion = new BeanPromotion(bean);
                                mPromotion = promotion;
                                promotionType = mPromotion.getPromotionType();
                                // The type also decides whether the coupon sections are shown,
                                // matching the choices in preferential_rl_promotionType; an
                                // unknown type leaves the screen as initData set it.
                                switch (promotionType) {
                                    case "CASH":
                                        preferential_coupons.setVisibility(View.VISIBLE);
                                        preferential_description.setVisibility(View.VISIBLE);
                                        preferential_tv_promotionType.setText(getString(R.string.choose) + getString(R.string.Voucher));
                                        break;
                                    case "GIFT":
                                        preferential_coupons.setVisibility(View.VISIBLE);
                                        preferential_description.setVisibility(View.VISIBLE);
                                        preferential_tv_promotionType.setText(getString(R.string.choose) + getString(R.string.Gift_voucher));
                                        break;
                                    case "DISCOUNT":
                                        preferential_coupons.setVisibility(View.VISIBLE);
                                        preferential_description.setVisibility(View.VISIBLE);
                                        preferential_tv_promotionType.setText(getString(R.string.choose) + getString(R.string.Discount_voucher));
                                        break;
                                    case "INFO":
                                        preferential_coupons.setVisibility(View.GONE);
                                        preferential_description.setVisibility(View.GONE);
                                        preferential_tv_promotionType.setText(getString(R.string.choose) + getString(R.string.business_coupon_info));
                                        break;
                                }
                                preferential_edtx_shortTitleCn.setText(promotion.getShortTitleCn());
                                preferential_edtx_shortTitleEn.setText(promotion.getShortTitleEn());
                                preferential_edtx_fullTitleCn.setText(promotion.getFullTitleCn());
                                preferential_edtx_fullTitleEn.setText(promotion.getFullTitleEn());
                                preferential_edtx_couponDescriptionCn.setText(promotion.getCouponDescriptionCn());
                                preferential_edtx_couponDescriptionEn.setText(promotion.getCouponDescriptionEn());
                                preferential_edtx_descriptionCn.setText(promotion.getDescriptionCn());
                                preferential_edtx_descriptionEn.setText(promotion.getDescriptionEn());
                                preferential_autoPublish.setChecked(promotion.isAutoPublish());
                                // Dates arrive as millisecond times; a value of zero or below
                                // keeps the today value set in initData.
                                if (promotion.getStartDate() > 0) {
                                    Date date = new Date();
                                    date.setTime(promotion.getStartDate());
                                    preferential_tx_startDate.setText(TimeUtils.formatDate(date));
                                }
                                if (promotion.getEndDate() > 0) {
                                    Date date = new Date();
                                    date.setTime(promotion.getEndDate());
                                    preferential_tx_endDate.setText(TimeUtils.formatDate(date));
                                }
                                // hotTagIds is a JSON array string. The ids are added to the form
                                // before GetTag builds the tag views, so the stored ones start
                                // selected; without the field, or when it fails to parse, no tags
                                // are shown in edit mode.
                                if (promotion.getHotTagIds() != null) {
                                    try {
                                        JSONArray jsonarry = new JSONArray(promotion.getHotTagIds());
                                        for (int i = 0; i < jsonarry.length(); i++) {
                                            mPromotionForm.hotTagIds.add(Long.valueOf(jsonarry.getInt(i)));
                                        }
                                        GetTag();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Loaded photos are appended after the blank slot 0 and typed
                                // photoFileList; Save keeps any whose URL is remote without
                                // uploading it again.
                                List<BaseBean> beanLists = JSONUtils.getJSONArray(promotion.getPhotoFileList());
                                if (beanLists != null) {
                                    List<BeanFileUrl> fileUrlList = new ArrayList<>();
                                    for (BaseBean beans : beanLists) {
                                        BeanFileUrl fileUrl = new BeanFileUrl(beans);
                                        fileUrlList.add(fileUrl);
                                    }
                                    for (int i = 0; i < fileUrlList.size(); i++) {
                                        BeanFileUrl mFileUrl = fileUrlList.get(i);
                                        mFileUrl.setType("photoFileList");
                                        photoFile_url_list.add(mFileUrl);
                                    }
                                    // Drawing goes through PotoHandler, so the row is built in a
                                    // later message rather than inside this callback.
                                    PotoHandler.sendEmptyMessage(1);
                                }
                                // The promotion's stores become the chosen store ids and the
                                // summary text; name is appended to, starting from its empty
                                // initial value.
                                List<Business> otherBusinesses = promotion.otherBusinesses;
                                if (otherBusinesses != null) {
                                    for (Business business : otherBusinesses) {
                                        mPromotionForm.fitBusinessIds.add(Long.valueOf(business.id));
                                        if (name.equals("")) {
                                            name += business.signName;
                                        } else {
                                            name += "," + business.signName;
                                        }
                                    }
                                    preferential_tv_fitBusiness.setText(name);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                showToast(getString(R.string.message_network_error));
                finish();
            }

            @Override
            public void onFinish() {
                // Hides the progress dialog shown at the start of the load, on success and on
                // error alike.
                hideProgressDialog();
            }
        });
    }
}
