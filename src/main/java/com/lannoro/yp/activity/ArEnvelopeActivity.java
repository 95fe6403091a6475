/*
 * Runs the envelope screen, which has two modes, chosen by whether the launching Intent carries an
 * "ID" extra. Without "ID" it shows a camera preview under an AR overlay; tapping the envelope
 * calls BoothMyEnvelopeDetail, which fills a result panel with coupon details. With "ID" it lets
 * the user hide a new envelope: take or pick one photo, fill in the coupon form and submit. On
 * submit, EnvelopeUpload sends the compressed photo, keeps the returned file URL in mBeanFileUrl_
 * and then calls BoothEnvelopeAdd with the form fields and the coordinates from the "Position"
 * extra. onResume, surfaceCreated, onPause and surfaceDestroyed share hasSurface, cameraManager
 * and caphandler to open and close the camera.
 */
package com.lannoro.yp.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.data.ImagePickerCropParams;
import com.lwkandroid.imagepicker.utils.IImagePickerDisplayer;
import com.lwkandroid.imagepicker.widget.crop.CropUtil;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanBooths;
import com.lannoro.yp.model.BeanFileUrl;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.zxing.activity.FinishListener;
import com.lannoro.yp.zxing.camera.CameraManager;
import com.lannoro.yp.zxing.decode.CaptureActivityHandler;
import com.lannoro.yp.zxing.view.ViewArView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class ArEnvelopeActivity extends CustomActivity implements SurfaceHolder.Callback {
    /**
     * Views are injected by ButterKnife from the layout chosen in setContentView; the click
     * handlers below only toggle their visibility between the AR view, the result panel and the
     * add form.
     */
    @BindView(R.id.ar_view)
    ViewArView ar_view;
    @BindView(R.id.ar_preview_view)
    SurfaceView ar_preview_view;
    @BindView(R.id.ar_clues)
    FrameLayout ar_clues;
    @BindView(R.id.envelope_clues_photo)
    ImageView envelope_clues_photo;
    @BindView(R.id.envelope_clues_location)
    TextView envelope_clues_location;
    @BindView(R.id.envelope_clues_layout)
    FrameLayout envelope_clues_layout;
    @BindView(R.id.ar_title_textview)
    TextView ar_title_textview;
    @BindView(R.id.ar_title_textview_)
    TextView ar_title_textview_;
    @BindView(R.id.envelope_view_tv)
    TextView envelope_view_tv;
    @BindView(R.id.envelope_view)
    ImageView envelope_view;

    /**
     * Result panel, shown by BoothMyEnvelopeDetail and hidden again by envelope_btn_search and
     * envelope_X_layout, which both return to the AR view.
     */
    @BindView(R.id.envelope_dialog_layout)
    FrameLayout envelope_dialog_layout;
    @BindView(R.id.envelope_iv_logo)
    ImageView envelope_iv_logo;
    @BindView(R.id.envelope_source_tv)
    TextView envelope_source_tv;
    @BindView(R.id.envelope_content_tv)
    TextView envelope_content_tv;
    @BindView(R.id.envelope_number_tv)
    TextView envelope_number_tv;
    @BindView(R.id.envelope_description_tv)
    TextView envelope_description_tv;
    @BindView(R.id.envelope_tx)
    TextView envelope_tx;
    @BindView(R.id.envelope_note_tv)
    TextView envelope_note_tv;
    @BindView(R.id.envelope_view_layout)
    LinearLayout envelope_view_layout;
    @BindView(R.id.envelope_vouchers_layout)
    LinearLayout envelope_vouchers_layout;

    /**
     * Shows the label picked in envelope_type_layout; the value actually submitted is
     * promotionTypeText.
     */
    @BindView(R.id.envelope_type_tv)
    TextView envelope_type_tv;
    @BindView(R.id.envelope_amount_layout)
    LinearLayout envelope_amount_layout;

    /**
     * Minimum-purchase row, hidden by envelope_type_layout for sheet items 4 and 5; its text is
     * read into useThreshold whether or not it is visible.
     */
    @BindView(R.id.envelope_threshold_layout)
    LinearLayout envelope_threshold_layout;
    @BindView(R.id.envelope_threshold_edtx)
    ClearEditText envelope_threshold_edtx;

    /**
     * Amount row, made visible only when sheet item 5 is chosen.
     */
    @BindView(R.id.envelope_amount_edtx)
    ClearEditText envelope_amount_edtx;
    /**
     * Face value input; envelope_type_layout resets it to a 99-character limit on every choice,
     * and the DISCOUNT choice narrows that to 2 characters.
     */
    @BindView(R.id.envelope_denomination_edtx)
    ClearEditText envelope_denomination_edtx;
    @BindView(R.id.envelope_denomination_layout)
    LinearLayout envelope_denomination_layout;

    /**
     * Gift text, copied into faceDesc by envelope_btn_add only when the type is GIFT.
     */
    @BindView(R.id.gift_content_edtx)
    ClearEditText gift_content_edtx;
    @BindView(R.id.gift_content_layout)
    LinearLayout gift_content_layout;

    @BindView(R.id.envelope_number_edtx)
    ClearEditText envelope_number_edtx;
    @BindView(R.id.envelope_number_layout)
    LinearLayout envelope_number_layout;

    @BindView(R.id.envelope_remark_edtx)
    ClearEditText envelope_remark_edtx;
    @BindView(R.id.envelope_remark_layout)
    LinearLayout envelope_remark_layout;
    /**
     * In add mode initViews shows this photo step first; envelope_btn_photo later swaps it for
     * envelope_add_layout once a photo is chosen.
     */
    @BindView(R.id.envelope_photo_layout)
    FrameLayout envelope_photo_layout;

    @BindView(R.id.envelope_add_layout)
    FrameLayout envelope_add_layout;
    @BindView(R.id.envelope_iv_photo)
    ImageView envelope_iv_photo;
    @BindView(R.id.envelope_btn_photo)
    Button envelope_btn_photo;
    @BindView(R.id.envelope_cancel)
    TextView envelope_cancel;
    @BindView(R.id.envelope_layout_photo)
    LinearLayout envelope_layout_photo;

    /**
     * Created in initViews, then cancelled and cleared in onDestroy; each of the request methods
     * below goes through it.
     */
    private ResourceApi mResourceApi;

    /**
     * Replaced with a new instance on every onResume and closed in onPause, so no camera state
     * survives a pause.
     */
    private CameraManager cameraManager;
    /**
     * Decode handler, created lazily by initCamera after the driver opens and set back to null in
     * both onResume and onPause; getHandler exposes it.
     */
    private CaptureActivityHandler caphandler;
    private Collection<BarcodeFormat> decodeFormats;
    /**
     * Passed to CaptureActivityHandler as it stands; nothing in this class assigns decodeHints, so
     * it stays null.
     */
    private Map<DecodeHintType, ?> decodeHints;
    private String characterSet;
    /**
     * Records whether the preview surface currently exists; onResume uses it to choose between
     * opening the camera at once and waiting for surfaceCreated.
     */
    private boolean hasSurface;


    /**
     * Labels for the coupon type sheet, filled by initViews only in add mode; envelope_type_layout
     * reads them as list.get(which - 1).
     */
    private List<String> list = new ArrayList<String>();
    /**
     * Two sheet entries; PhotoDialog treats which == 1 as taking a photo and which == 2 as
     * choosing from the album.
     */
    private List<String> photo_list = new ArrayList<String>();

    /**
     * Shared between the picker start in ImagePicker and the check in onActivityResult, so both
     * must use the same value.
     */
    private static final int REQUEST_CODE = 100;
    /**
     * Path of the compressed photo; an empty value means no photo is ready, and envelope_btn_add
     * then sends nothing.
     */
    private String URL = "";
    /**
     * Directory for picker output and compressed copies: the internal files dir by default and for
     * album picks, the external cache dir for camera shots.
     */
    private String cachePath;
    /**
     * Coupon type sent to the server; it starts as CASH and is changed by envelope_type_layout.
     */
    String promotionTypeText = "CASH";
    /**
     * These strings are filled from the form by envelope_btn_add just before submitting; title is
     * never assigned in this class, so it is sent as an empty string.
     */
    String title = "";
    String faceValue = "";
    String useThreshold = "";
    String distributeTotal = "";
    String remark = "";
    String faceDesc = "";
    /**
     * File reference returned by a successful upload; when it is non-null, envelope_btn_add skips
     * the upload and calls BoothEnvelopeAdd directly, and envelope_cancel clears it.
     */
    private BeanFileUrl mBeanFileUrl_;

    /**
     * True means the next tap on envelope_btn_photo opens the picker; onActivityResult sets it
     * false so that the same tap reveals the form instead.
     */
    private boolean isPhoto = true;
    /**
     * Set from the "Position" extra in add mode; envelope_btn_add refuses to submit while both
     * coordinates are exactly 0.
     */
    private double latitude = 0;
    private double longitude = 0;

    /**
     * Both the OK button and a cancel of the dialog go to FinishListener, so either way the user
     * leaves through the same path.
     */
    private void displayFrameworkBugMessageAndExit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage(getString(R.string.msg_camera_framework_bug));
        builder.setPositiveButton(R.string.button_ok, new FinishListener(this));
        builder.setOnCancelListener(new FinishListener(this));
        builder.show();
    }

    /**
     * Called from onResume when the surface already exists, or from surfaceCreated when it appears
     * later. Returning early when the driver is already open stops a second open on the same
     * resume. Because onResume clears caphandler, each resume builds one fresh handler after a
     * successful open.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        if (cameraManager.isOpen()) {
            return;
        }
        // IOException and RuntimeException from opening the camera both end in the same error
        // dialog instead of crashing.
        try {
            cameraManager.openDriver(surfaceHolder);
            if (caphandler == null) {
                caphandler = new CaptureActivityHandler(null, this, decodeFormats,
                        decodeHints, characterSet, cameraManager);
            }
        } catch (IOException ioe) {
            displayFrameworkBugMessageAndExit();
        } catch (RuntimeException e) {
            displayFrameworkBugMessageAndExit();
        }
    }


    /**
     * Sets up both modes: the internal cache path, the API client and the photo sheet labels
     * always, and the add-mode views only when the "ID" extra is present.
     */
    @Override
    protected void initViews() {
        super.initViews();
        cachePath = getFilesDir().getAbsolutePath();
        mResourceApi = new ResourceApi("BaseActivity");
        hasSurface = false;
        photo_list.add(getString(R.string.photo));
        photo_list.add(getString(R.string.Choose_from_album));
        // In add mode the launcher must also pass a Location under "Position", because its fields
        // are read without a null check.
        if (getIntent().getStringExtra("ID") != null) {
            ar_view.setVisibility(View.GONE);
            ar_clues.setVisibility(View.GONE);
            ar_title_textview.setVisibility(View.GONE);
            //优惠券类型:CASH(代金券)、DISCOUNT(折扣券)、GIFT(礼品)、SCPRE(现金抵用)
            list.add(getString(R.string.Voucher));
            list.add(getString(R.string.Discount_voucher));
            list.add(getString(R.string.Gift_voucher));
            // The sign name is shown only when the booth user has a business view; otherwise the
            // title text is left as the layout sets it.
            if (CustomApplication.getInstance().boothsUser.getBusinessListView() != null)
                ar_title_textview_.setText(CustomApplication.getInstance().boothsUser.getBusinessListView().getSignName());

            Location mLatLng = (Location) getIntent().getSerializableExtra("Position");
            latitude = mLatLng.latitude;
            longitude = mLatLng.longitude;

            envelope_photo_layout.setVisibility(View.VISIBLE);
            envelope_add_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Submits the new envelope with the form strings, the business id of the current booth user,
     * the "ID" extra, the uploaded file and the coordinates. On success the confirm button
     * finishes the activity. On failure it only closes the dialog, so the user can retry; since
     * mBeanFileUrl_ is kept, a retry skips the upload. onFinish hides the progress dialog on every
     * outcome.
     */
    public void BoothEnvelopeAdd() {
        showProgressDialog();
        mResourceApi.BoothEnvelopeAdd(promotionTypeText, title, faceValue, useThreshold, distributeTotal,
                remark, faceDesc, String.valueOf(CustomApplication.getInstance().boothsUser.getBusinessListView().
                        getId()), getIntent().getStringExtra("ID"), mBeanFileUrl_, latitude, longitude, new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onResponse(JSONObject json) {
                        MyLog.e("response", "=========" + json);
                        AlertDialog.Builder builder;
                        // Both branches build a non-cancelable dialog, so the user has to press
                        // confirm before the screen reacts.
                        if (json.optBoolean("success", false)) {
                            builder = new AlertDialog.Builder(ArEnvelopeActivity.this,
                                    R.style.CustomAlertDialogStyle);
                            builder.setMessage(getString(R.string.Add_successfully));
                            builder.setCancelable(false);
                            builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            builder = new AlertDialog.Builder(ArEnvelopeActivity.this,
                                    R.style.CustomAlertDialogStyle);
                            builder.setMessage(getString(R.string.Add_unsuccessfully));
                            builder.setCancelable(false);
                            builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                        }
                        builder.show();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideProgressDialog();
                    }
                });
    }

    /**
     * Loads the envelope named by the "EnvelopeID" extra and fills the clue views. Every item in
     * redpackets.content overwrites the same title, location and photo views, so the last item
     * that carries a value is the one shown.
     */
    public void BoothEnvelopeDetail() {
        showProgressDialog();
        mResourceApi.BoothEnvelopeDetail(getIntent().getStringExtra("EnvelopeID"), new JSONObjectCallback() {
            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onResponse(JSONObject json) {
                MyLog.e("response", "=========" + json);
                if (json.optBoolean("success", false)) {
                    JSONObject redpackets = json.optJSONObject("redpackets");
                    // Missing keys are skipped step by step: no redpackets object, a missing or
                    // empty content array, or a null parse result leaves the views unchanged.
                    if (redpackets != null) {
                        if (redpackets.optJSONArray("content") != null &&
                                redpackets.optJSONArray("content").length() > 0) {
                            List<BaseBean> data = JSONUtils.getJSONArray(redpackets.optString("content"));
                            if (data != null) {
                                for (BaseBean baseBean : data) {
                                    BeanBooths bean = new BeanBooths(baseBean);

                                    if (bean.getPromotionListView() != null) {
                                        ar_title_textview.setText(bean.getPromotionListView().getBusinessSignName());
                                        envelope_clues_location.setText(bean.getPromotionListView().getBusinessSignName());
                                    }


                                    if (!TextUtils.isEmpty(bean.getArimg())) {
                                        Glide.with(ArEnvelopeActivity.this)
                                                .load(bean.getArimg())
                                                .asBitmap()
                                                .into(envelope_clues_photo);
                                        Log.e("getArimg", "==========" + bean.getArimg());
                                        Bundle bundle = new Bundle();
                                        bundle.putString("Arimg", bean.getArimg());
                                    }

                                }
                            }
                        }

                    }
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }

    /**
     * Runs when envelope_view is tapped and claims the envelope named by "EnvelopeID", using the
     * token field from the base class. Only the first element of the "coupon" array is read: its
     * success flag, its errorCode and its data, wrapped as beanBooths. The UI changes only when
     * errorCode is "0". After that, each item in redpackets.content fills the source, logo, value,
     * minimum and note texts.
     */
    public void BoothMyEnvelopeDetail() {
        mResourceApi.BoothMyEnvelopeDetail(getIntent().getStringExtra("EnvelopeID"), token,
                new JSONObjectCallback() {
                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onResponse(JSONObject json) {
                        MyLog.e("response", "====红包领取=====" + json);
                        JSONArray coupon = json.optJSONArray("coupon");
                        boolean success = coupon.optJSONObject(0).optBoolean("success");
                        String errorCode = coupon.optJSONObject(0).optString("errorCode");
                        BaseBean baseBean = JSONUtils.getJSONObject(coupon.optJSONObject(0).optString("data"));
                        BeanBooths beanBooths = new BeanBooths(baseBean);
                        if (errorCode.equals("0")) {
                            // setFlags replaces all of the paint's flags with the underline flag
                            // alone; the underlined text opens CouponsActivity through
                            // envelope_view_tv.
                            envelope_view_tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                            envelope_view.setVisibility(View.GONE);

                            // On success the result panel is shown only if the claimed coupon has
                            // a type. Only REDENVE changes the layout, showing the amount and
                            // hiding the voucher rows; the other listed types keep the default
                            // rows.
                            if (success) {
                                if (!TextUtils.isEmpty(beanBooths.getCouponView().getType())) {
                                    ar_view.setVisibility(View.GONE);
                                    ar_clues.setVisibility(View.GONE);
                                    envelope_dialog_layout.setVisibility(View.VISIBLE);
                                    switch (beanBooths.getCouponView().getType()) {
                                        case "CASH":

                                            break;
                                        case "DISCOUNT":

                                            break;
                                        case "GIFT":

                                            break;
                                        case "SCPRE":

                                            break;
                                        case "REDENVE":
                                            envelope_number_tv.setVisibility(View.VISIBLE);
                                            envelope_vouchers_layout.setVisibility(View.GONE);
                                            envelope_view_layout.setVisibility(View.GONE);
                                            break;
                                    }

                                }

                            } else {
                                // When errorCode is "0" but success is false, the panel still
                                // opens, with the minimum-purchase description hidden.
                                ar_view.setVisibility(View.GONE);
                                ar_clues.setVisibility(View.GONE);
                                envelope_dialog_layout.setVisibility(View.VISIBLE);
                                envelope_description_tv.setVisibility(View.GONE);
                            }

                            JSONObject redpackets = json.optJSONObject("redpackets");
                            if (redpackets.optJSONArray("content") != null &&
                                    redpackets.optJSONArray("content").length() > 0) {
                                List<BaseBean> data = JSONUtils.getJSONArray(redpackets.optString("content"));
                                if (data != null) {
                                    for (BaseBean baseBean1 : data) {
                                        BeanBooths bean = new BeanBooths(baseBean1);

                                        if (bean.getPromotionListView() != null) {
                                            envelope_source_tv.setText(getString(R.string.From) + bean.getPromotionListView().getBusinessSignName() + getString(R.string.Red_packet));
                                        }

                                        // Text is written only when both the claimed coupon and
                                        // the listed item have coupon views. The switch is keyed
                                        // on the claimed coupon's type, while the values come from
                                        // the listed item.
                                        if (beanBooths.getCouponView() != null && bean.getCouponView() != null) {
                                            if (!TextUtils.isEmpty(bean.getCouponView().getLogo())) {
                                                Glide.with(ArEnvelopeActivity.this)
                                                        .load(bean.getCouponView().getLogo())
                                                        .asBitmap()
                                                        .centerCrop()
                                                        .into(envelope_iv_logo);
                                            } else {
                                                envelope_iv_logo.setVisibility(View.GONE);
                                            }

                                            switch (beanBooths.getCouponView().getType()) {
                                                case "CASH":
                                                    // The value is appended unless the promotion's own
                                                    // coupon has face value "0". For example, a
                                                    // description "Lunch" with value "50" gives "Lunch
                                                    // 50", while a value of "0" gives just "Lunch".
                                                    if (bean.getPromotionListView() == null || !bean.getPromotionListView().getCouponView().getFaceValue().equals("0"))//面值
                                                        envelope_content_tv.setText(getString(R.string.MOP_Voucher,
                                                                bean.getCouponView().getFaceDesc()
                                                                        + " " + bean.getCouponView().getFaceValue()));
                                                    else
                                                        envelope_content_tv.setText(getString(R.string.MOP_Voucher, bean.getCouponView()
                                                                .getFaceDesc()));
                                                    break;
                                                case "DISCOUNT":
                                                    // For the "TC" language the stored percentage off is
                                                    // turned into a tenths figure. For example,
                                                    // faceValue "20" becomes num "20.0", then v = (100 -
                                                    // 20.0) / 10 = 8.0, which is passed to
                                                    // discount_voucher as "8.0". Other languages show
                                                    // "20off".
                                                    if (CustomApplication.getLanguage().equals("TC")) {
                                                        String num = Double.valueOf(bean.getCouponView().getFaceValue()) + "";
                                                        double v = Double.valueOf(100 - Double.valueOf(num)) / 10;
                                                        envelope_content_tv.setText(getString(R.string.discount_voucher, v + ""));
                                                    } else
                                                        envelope_content_tv.setText(bean.getCouponView().getFaceValue() + "off");
                                                    break;
                                                case "GIFT":
                                                    envelope_content_tv.setText(bean.getCouponView().getFaceValue() + "券");
                                                    break;
                                                case "SCPRE":
                                                    envelope_content_tv.setText(bean.getCouponView().getFaceValue() + "分積分券");
                                                    break;
                                                case "REDENVE":
                                                    envelope_number_tv.setText(bean.getCouponView().getFaceValue() + getString(R.string.MOP));
                                                    break;
                                            }
                                            // The minimum purchase from the listed coupon is
                                            // wrapped in parentheses whatever the coupon type.
                                            envelope_description_tv.setText("(" + getString(R.string.purchases,
                                                    bean.getCouponView().getMinimum()) + ")");


                                            if (bean.getPromotionListView() != null) {
                                                envelope_note_tv.setText(getString(R.string.Red_Note_) + bean.getPromotionListView().getDescription());//附加说明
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
     * Uploads the compressed photo at param and chains into BoothEnvelopeAdd on success, so one
     * tap of add does both steps. It uses a raw okhttp3 Callback, which means this method handles
     * the progress dialog and error toasts itself on each failure path.
     */
    public void EnvelopeUpload(String param) {
        showProgressDialog("數據提交中，請稍後");
        mResourceApi.EnvelopeUpload(param, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                hideProgressDialog();
                showToast(getString(R.string.Unsuccessfully));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String json = null;
                try {
                    // The body is read into a string before response.close(), because closing
                    // releases the body stream.
                    json = response.body().string();
                    response.close();
                    JSONObject jsonObject = new JSONObject(json);
                    boolean result = jsonObject.optBoolean("success", false);
                    MyLog.e("response", "===========" + jsonObject);
                    if (result) {
                        // fileUrl is kept in mBeanFileUrl_ before BoothEnvelopeAdd runs, so a
                        // failed add can be retried without uploading again.
                        BaseBean baseBean = JSONUtils.getJSONObject(jsonObject.optString("fileUrl"));
                        mBeanFileUrl_ = new BeanFileUrl(baseBean);

                        BoothEnvelopeAdd();

                    } else {
                        hideProgressDialog();
                        showToast(getString(R.string.Unsuccessfully));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    hideProgressDialog();
                    showToast(getString(R.string.System_exception));
                }
            }

        });
    }


    @OnClick(R.id.btn_nav_back)
    public void btn_nav_back() {
        finish();
    }


    /**
     * Accepts only this screen's picker request with RESULT_OK and data. It switches the UI to the
     * photo-chosen state and sets isPhoto to false, so the next tap on the photo button reveals
     * the form.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            List<ImageBean> imageBeans = data.getParcelableArrayListExtra("ImageBeans");
            envelope_tx.setVisibility(View.GONE);
            envelope_layout_photo.setVisibility(View.VISIBLE);
            envelope_btn_photo.setText("藏在此處");
            envelope_cancel.setVisibility(View.VISIBLE);
            ar_title_textview_.setVisibility(View.VISIBLE);
            isPhoto = false;
            // Each image is compressed to JPEG at quality 60 and URL keeps the last path;
            // maxNum(1) in ImagePicker limits the list to a single image.
            for (ImageBean imageBean : imageBeans) {
                URL = (compress(Bitmap.CompressFormat.JPEG, 60, imageBean.getImagePath()));
                initPhotoView(URL);
            }
        }
    }

    /**
     * 打开图片选择器（拍照或选取图片）
     */
    public void ImagePicker(ImagePickType pickType, boolean needCamera) {
        // Opens a picker for at most one image, with output in the current cachePath, thumbnails
        // loaded by YourDisplayer and the result returned to onActivityResult under REQUEST_CODE.
        new ImagePicker()
                .pickType(pickType)
                .maxNum(1)
                .needCamera(needCamera)
                .cachePath(cachePath)
                .displayer(new YourDisplayer())
                .start(ArEnvelopeActivity.this, REQUEST_CODE);
    }

    /**
     * 选取图片
     */
    public void PhotoDialog() {
        // The action sheet appears only once camera permission is granted; without it the method
        // only requests permissions with request code 1, so the sheet does not appear on this tap.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            new ActionSheetDialog(ArEnvelopeActivity.this)
                    .builder()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .addSheetItem(photo_list, ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    if (which == 1) {
                                        // Camera shots use the external cache dir, and
                                        // applyWritePermission then decides whether the camera
                                        // picker can start.
                                        cachePath = getExternalCacheDir().getAbsolutePath();//设置外部缓存路径
                                        applyWritePermission();
                                    } else if (which == 2) {
                                        // From API 33 an album pick needs READ_MEDIA_IMAGES; if it
                                        // is missing, only the request is made and the picker is
                                        // not opened.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(ArEnvelopeActivity.this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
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
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES}, 1);
            } else {
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }
        }

    }

    /**
     * Requires mounted external storage; otherwise it shows a toast and opens nothing. With
     * storage present, camera permission alone decides whether the camera-only picker starts.
     * Otherwise the permission set requested depends on whether the SDK level is 33 or above.
     */
    public void applyWritePermission() {
        String[] mPermissionList = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (hasSdcard()) {
            final int version = Build.VERSION.SDK_INT;
            //检查是否有相机权限
            if (ContextCompat.checkSelfPermission(this, mPermissionList[0]) == PackageManager.PERMISSION_GRANTED) {
                ImagePicker(ImagePickType.ONLY_CAMERA, false);
                return;
            }

            if (version >= 33) {
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES}, 1);
            } else {
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }

        } else {
            Toast.makeText(this, "設備沒有SD卡", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Each TextUtils.isEmpty check is on a non-empty literal, so the result is always aspect 4:3
     * with output 1200 by 900, a size that matches that ratio (1200 / 900 = 4 / 3).
     */
    private ImagePickerCropParams getCropParams() {
        int aspectX = TextUtils.isEmpty("4") ? 1 : Integer.valueOf("4");
        int aspectY = TextUtils.isEmpty("3") ? 1 : Integer.valueOf("3");
        int width = TextUtils.isEmpty("1200") ? 1 : Integer.valueOf("1200");
        int height = TextUtils.isEmpty("900") ? 1 : Integer.valueOf("900");
        return new ImagePickerCropParams(aspectX, aspectY, width, height);
    }

    /**
     * Maps the EXIF orientation tag to clockwise degrees: the 90, 180 and 270 rotations give those
     * values, and any other orientation, or an IOException while reading, gives 0.
     */
    private static int getRotateDegree(String filePath) {
        int rotation = 0;
        try {
            ExifInterface exif = new ExifInterface(filePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
            }
        } catch (IOException e) {
        }
        return rotation;
    }

    /**
     * 检测sd卡是否存在
     */
    public static boolean hasSdcard() {
        // Only MEDIA_MOUNTED counts as present; other states, such as a read-only mount, return
        // false.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 文件路径压缩
     */
    public String compress(Bitmap.CompressFormat format, int quality, String srcPath) {
        // The output name is cachePath joined directly with CropUtil.createCropName(). The whole
        // source image is decoded into memory, then compressed into a byte buffer and written out.
        // A write failure returns "", which leaves URL empty, so initPhotoView draws nothing and
        // envelope_btn_add does not submit.
        File file = new File(cachePath + CropUtil.createCropName());
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(format, quality, bos);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(bos.toByteArray());
            fos.flush();
            Log.e("压缩成功", "=============");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file.getAbsolutePath();
    }

    /**
     * 删除上传压缩文件
     */
    public void deleteFolder(File file) {
        // Recursive and depth-first: children are deleted before their directory, because a
        // directory can only be deleted once it is empty. onDestroy passes the internal files dir,
        // so everything under it is removed, compressed copies included.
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
     * 显示图片
     */
    public void initPhotoView(String imgPath) {
        // An empty path, as compress returns on failure, leaves the preview unchanged.
        if (!TextUtils.isEmpty(imgPath))
            Glide.with(this)
                    .load(imgPath)
                    .asBitmap()
                    .into(envelope_iv_photo);
    }

    /**
     * Image loader handed to the picker. Both overloads load through Glide as a bitmap, resized to
     * the requested width and height and cached on disk with DiskCacheStrategy.ALL; the second
     * overload also sets placeholder and error images.
     */
    public class YourDisplayer implements IImagePickerDisplayer {
        /**
         * 加载图片
         *
         * @param context   上下文
         * @param path      图片路径
         * @param imageView 显示图片的控件
         * @param width     控件的宽
         * @param height    控件的高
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
         * 加载图片
         *
         * @param context   上下文
         * @param path      图片路径
         * @param imageView 显示图片的控件
         * @param defaultId 占位图
         * @param errorId   加载失败图
         * @param width     控件的宽
         * @param height    控件的高
         */
        @Override
        public void display(Context context, String path, ImageView imageView, int defaultId, int errorId, int width, int height) {
            Glide.with(context)
                    .load(path)
                    .asBitmap()
                    .placeholder(defaultId)
                    .error(errorId)
                    .override(width, height)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }

    @OnClick(R.id.ar_clues)
    public void ar_clues() {
        // Shows the clue overlay; tapping ar_view hides it again.
        envelope_clues_layout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.ar_view)
    public void ar_view() {
        envelope_clues_layout.setVisibility(View.GONE);

    }

    @OnClick(R.id.envelope_view)
    public void envelope_view() {
        // Each tap sends a new claim request; nothing here blocks repeated taps.
        BoothMyEnvelopeDetail();
    }

    @OnClick(R.id.envelope_close_layout)
    public void envelope_close_layout() {
        finish();
    }

    @OnClick(R.id.envelope_btn_photo)
    public void envelope_btn_photo() {
        // Before a photo is chosen the tap opens the photo sheet. Afterwards it hides the photo
        // step and the AR views and shows the add form.
        if (isPhoto)
            PhotoDialog();
        else {
            envelope_add_layout.setVisibility(View.VISIBLE);
            envelope_photo_layout.setVisibility(View.GONE);
            envelope_layout_photo.setVisibility(View.GONE);
            ar_view.setVisibility(View.GONE);
            ar_clues.setVisibility(View.GONE);
            ar_title_textview.setVisibility(View.GONE);


        }
    }

    @OnClick(R.id.envelope_btn_search)
    public void envelope_btn_search() {
        // Returns from the result panel to the AR view and resets isPhoto, so the photo button
        // opens the picker again; envelope_X_layout does the same.
        ar_view.setVisibility(View.VISIBLE);
        ar_clues.setVisibility(View.VISIBLE);
        envelope_dialog_layout.setVisibility(View.GONE);
        isPhoto = true;
    }

    @OnClick(R.id.envelope_X_layout)
    public void envelope_X_layout() {
        ar_view.setVisibility(View.VISIBLE);
        ar_clues.setVisibility(View.VISIBLE);
        envelope_dialog_layout.setVisibility(View.GONE);
        isPhoto = true;
    }


    @Override
    protected void setContentView() {
        // Sets the layout, a transparent status bar and then initLogin from the base class.
        setContentView(R.layout.activity_ar_envelope, false);
        ScreenUtils.setStatusBarColor(this, R.color.transparent);
        initLogin();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new CameraManager on each resume pairs with closeDriver in onPause; ar_view receives
        // the same instance so the overlay and the decoder share it.
        cameraManager = new CameraManager(getApplication());
        cameraManager.setY(3);
        ar_view.setCameraManager(cameraManager);
        // Cleared so that initCamera builds a new handler for this resume.
        caphandler = null;
        SurfaceHolder surfaceHolder = ar_preview_view.getHolder();
        // If the surface survived the pause the camera opens now. Otherwise this activity is
        // registered as the callback, and surfaceCreated opens the camera once the surface exists.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            surfaceHolder.addCallback(this);
        }
        decodeFormats = null;
        characterSet = null;

    }


    /**
     * Stops the decode handler before closing the driver, then removes the surface callback only
     * when onResume added it, that is when no surface existed.
     */
    @Override
    public void onPause() {
        if (caphandler != null) {
            caphandler.quitSynchronously();
            caphandler = null;
        }
        cameraManager.closeDriver();
        if (!hasSurface) {
            SurfaceHolder surfaceHolder = ar_preview_view.getHolder();
            surfaceHolder.removeCallback(this);
        }
        super.onPause();
    }

    /**
     * Cancels pending requests and clears the client before deleting everything under the internal
     * files dir.
     */
    @Override
    public void onDestroy() {
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        deleteFolder(getFilesDir().getAbsoluteFile());
        super.onDestroy();
    }

    /**
     * Drops the chosen photo and its upload result, so the next submit needs a new photo and a
     * fresh upload; resetting isPhoto makes the photo button open the picker again.
     */
    @OnClick(R.id.envelope_cancel)
    public void envelope_cancel() {
        envelope_layout_photo.setVisibility(View.VISIBLE);
        URL = "";
        mBeanFileUrl_ = null;
        envelope_tx.setVisibility(View.VISIBLE);
        envelope_layout_photo.setVisibility(View.GONE);
        envelope_btn_photo.setText(getString(R.string.photo));
        envelope_cancel.setVisibility(View.GONE);
        ar_title_textview_.setVisibility(View.GONE);
        isPhoto = true;
    }

    /**
     * Sheet positions arrive 1-based, so which 1 to 5 correspond to list indexes 0 to 4. Each
     * choice first restores the 99-character limit on the face value field, then shows the rows
     * that type needs and sets promotionTypeText. DISCOUNT limits the field to two digits, so the
     * largest entry is 99.
     */
    @OnClick(R.id.envelope_type_layout)
    public void envelope_type_layout() {
        new ActionSheetDialog(ArEnvelopeActivity.this).builder()
                .addSheetItem(list, ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                envelope_type_tv.setText(list.get(which - 1));
                                InputFilter[] filters = {new InputFilter.LengthFilter(99)};
                                envelope_denomination_edtx.setFilters(filters);
                                switch (which) {
                                    case 1:
                                        envelope_threshold_edtx.setHint(getString(R.string.Voucher_value_purchase));
                                        envelope_denomination_edtx.setHint(getString(R.string.Voucher_value));
                                        envelope_amount_layout.setVisibility(View.GONE);
                                        envelope_denomination_layout.setVisibility(View.VISIBLE);
                                        gift_content_layout.setVisibility(View.GONE);
                                        envelope_threshold_layout.setVisibility(View.VISIBLE);
                                        promotionTypeText = "CASH";//发放红包的类型
                                        break;
                                    case 2:
                                        envelope_threshold_edtx.setHint(getString(R.string.Voucher_discount_purchase));
                                        envelope_denomination_edtx.setHint(getString(R.string.Please_number_within));
                                        envelope_amount_layout.setVisibility(View.GONE);
                                        envelope_denomination_layout.setVisibility(View.VISIBLE);
                                        gift_content_layout.setVisibility(View.GONE);
                                        envelope_threshold_layout.setVisibility(View.VISIBLE);
                                        promotionTypeText = "DISCOUNT";//发放红包的类型
                                        InputFilter[] filters1 = {new InputFilter.LengthFilter(2)};
                                        envelope_denomination_edtx.setFilters(filters1);
                                        break;
                                    case 3:

                                        envelope_amount_layout.setVisibility(View.GONE);
                                        envelope_denomination_layout.setVisibility(View.GONE);
                                        gift_content_layout.setVisibility(View.VISIBLE);
                                        envelope_threshold_layout.setVisibility(View.VISIBLE);
                                        promotionTypeText = "GIFT";//发放红包的类型
                                        break;
                                    case 4:
                                        envelope_denomination_edtx.setHint(getString(R.string.Voucher_Points_value));
                                        envelope_amount_layout.setVisibility(View.GONE);
                                        envelope_denomination_layout.setVisibility(View.VISIBLE);
                                        gift_content_layout.setVisibility(View.GONE);
                                        envelope_threshold_layout.setVisibility(View.GONE);
                                        promotionTypeText = "SCORE";//发放红包的类型
                                        break;
                                    case 5:
                                        envelope_amount_layout.setVisibility(View.VISIBLE);
                                        envelope_denomination_layout.setVisibility(View.GONE);
                                        gift_content_layout.setVisibility(View.GONE);
                                        envelope_threshold_layout.setVisibility(View.GONE);
                                        promotionTypeText = "REDENVE";//发放红包的类型
                                        break;
                                }
                            }
                        }).show();

    }


    @OnClick(R.id.envelope_btn_add)
    public void envelope_btn_add() {
        // Submits only once a position is known. It copies the form into the request fields, with
        // faceDesc taken from the gift input only for GIFT. With a photo path present it calls
        // BoothEnvelopeAdd directly if the photo was already uploaded, or EnvelopeUpload
        // otherwise, which then calls BoothEnvelopeAdd. Without a photo nothing is sent.
        if (latitude != 0 || longitude != 0) {
            //优惠券类型:CASH(代金券)、DISCOUNT(折扣券)、GIFT(礼品)、SCPRE(现金抵用)
            int number = -1;
            switch (promotionTypeText) {
                case "CASH":
                    number = 0;
                    break;
                case "DISCOUNT":
                    number = 1;
                    break;
                case "GIFT":
                    number = 2;
                    break;
                case "SCPRE":
                    number = 3;
                    break;
                case "REDENVE":
                    number = 4;
                    break;
            }


            if (number == 2) {
                faceDesc = gift_content_edtx.getText().toString();
            }


            faceValue = envelope_denomination_edtx.getText().toString(); /*价格（币值/积分）*/
            useThreshold = envelope_threshold_edtx.getText().toString(); /*优惠券使用最低订单价格*/
            distributeTotal = envelope_number_edtx.getText().toString();/*发放红包的总数量*/
            remark = envelope_remark_edtx.getText().toString();/*红包附加的说明*/

            //上传图片
            if (!TextUtils.isEmpty(URL)) {
                if (mBeanFileUrl_ != null)
                    BoothEnvelopeAdd();
                else
                    EnvelopeUpload(URL);
            }
        } else {
            showAlertDialog("請選擇藏紅包位置");
        }

    }

    @OnClick(R.id.envelope_view_tv)
    public void envelope_view_tv() {
        IntentBuilder.startActivity(ArEnvelopeActivity.this, CouponsActivity.class);
    }

    //获取相机管理对象对象
    public CameraManager getCameraManager() {
        // CaptureActivityHandler receives this activity in initCamera; the accessors below expose
        // the camera, the overlay view and the handler.
        return cameraManager;
    }

    //获取扫描结果
    public void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor) {
    }

    //获取画景对象
    public ViewArView getViewArView() {
        return ar_view;
    }

    /**
     * Null before initCamera has opened the camera in this resume and after onPause.
     */
    public Handler getHandler() {
        return caphandler;
    }

    //绘制画景
    public void drawViewfinder() {
        // Delegates to the overlay view, which redraws its frame.
        ar_view.drawViewfinder();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * The hasSurface guard keeps repeated callbacks from initializing the camera twice.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    /**
     * Cleared so that the next onResume waits for a new surfaceCreated instead of using a
     * destroyed surface.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }


}
