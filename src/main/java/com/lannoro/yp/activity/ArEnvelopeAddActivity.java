/*
 * Implements a screen with two jobs: hiding a voucher or red packet at a map position, and finding
 * one through an ARCore augmented-image camera. Intent extras pick the mode. "ID" opens the hiding
 * form. "EnvelopeID" or "game" load a target picture into the AR fragment and watch each scene
 * frame for a match. When a match is seen, game mode returns a result and closes, while envelope
 * mode fades in a tappable envelope whose tap claims the coupon. In the hiding flow, a picked
 * photo is compressed, then uploaded, and the upload result is posted with the form fields. A
 * zxing CameraManager is opened and closed around the AR view's SurfaceHolder on resume and pause.
 */
package com.lannoro.yp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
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
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.ar.core.AugmentedImage;
import com.google.ar.core.Frame;
import com.google.ar.core.exceptions.CameraNotAvailableException;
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
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.fragment.AugmentedImageFragment;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanBooths;
import com.lannoro.yp.model.BeanFileUrl;
import com.lannoro.yp.model.BeanGame;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.ui.GlideImageGeter;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;
import com.lannoro.yp.zxing.activity.AmbientLightManager;
import com.lannoro.yp.zxing.activity.BeepManager;
import com.lannoro.yp.zxing.activity.FinishListener;
import com.lannoro.yp.zxing.activity.InactivityTimer;
import com.lannoro.yp.zxing.activity.IntentSource;
import com.lannoro.yp.zxing.camera.CameraManager;
import com.lannoro.yp.zxing.decode.CaptureActivityHandler;
import com.lannoro.yp.zxing.view.ViewArView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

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
import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * SurfaceHolder callbacks only keep hasSurface in step with the AR scene view's surface and open
 * the camera once that surface first exists.
 */
public class ArEnvelopeAddActivity extends CustomActivity implements SurfaceHolder.Callback {

    private static final int PARSE_BARCODE_SUC = 200;
    private static final int PARSE_BARCODE_FAIL = 300;

    /**
     * Rebuilt on every onResume and closed in onPause. Because initCamera returns early when it is
     * already open, a second open on the same instance is skipped.
     */
    private CameraManager cameraManager;
    /**
     * Cleared on resume. On pause it is quit synchronously and nulled, before the camera driver
     * closes. getHandler hands this value out and may return null.
     */
    private CaptureActivityHandler caphandler;

    /**
     * Chooses the camera path in onResume: true goes through initCamera, false opens the driver
     * directly. onPause only removes this activity as a holder callback while it is false.
     */
    private boolean hasSurface;
    /**
     * decodeFormats and characterSet are set back to null at the end of every onResume.
     */
    private Collection<BarcodeFormat> decodeFormats;//解码的格式
    private Map<DecodeHintType, ?> decodeHints;//解码的类型
    private String characterSet;
    /**
     * Only handleDecode writes this field, and onResume clears it.
     */
    private Result lastResult;//最后的结果信息
    private Result savedResultToShow;
    private BeepManager beepManager;
    private AmbientLightManager ambientLightManager;
    private InactivityTimer inactivityTimer;
    private boolean isFlashlightOpen;
    private boolean installRequested;

    /**
     * Hidden whenever a result dialog, form or revealed envelope covers the screen, and shown
     * again when the user returns to searching.
     */
    @BindView(R.id.ar_view)
    ViewArView ar_view;

    @BindView(R.id.ar_clues)
    FrameLayout ar_clues;

    /**
     * Entry form for the voucher details. It is hidden in hide mode until a photo has been taken
     * and the photo button is pressed a second time.
     */
    @BindView(R.id.envelope_add_layout)
    FrameLayout envelope_add_layout;

    @BindView(R.id.envelope_amount_edtx)
    ClearEditText envelope_amount_edtx;

    @BindView(R.id.envelope_amount_layout)
    LinearLayout envelope_amount_layout;

    @BindView(R.id.envelope_btn_photo)
    Button envelope_btn_photo;

    @BindView(R.id.envelope_cancel)
    TextView envelope_cancel;

    @BindView(R.id.envelope_clues_layout)
    FrameLayout envelope_clues_layout;

    @BindView(R.id.envelope_clues_location)
    TextView envelope_clues_location;

    @BindView(R.id.envelope_clues_photo)
    ImageView envelope_clues_photo;

    @BindView(R.id.envelope_content_tv)
    TextView envelope_content_tv;

    @BindView(R.id.envelope_denomination_edtx)
    ClearEditText envelope_denomination_edtx;

    @BindView(R.id.envelope_denomination_layout)
    LinearLayout envelope_denomination_layout;

    @BindView(R.id.envelope_description_tv)
    TextView envelope_description_tv;

    /**
     * Result panel filled by BoothMyEnvelopeDetail after a claim. The close and search buttons
     * hide it again.
     */
    @BindView(R.id.envelope_dialog_layout)
    FrameLayout envelope_dialog_layout;

    @BindView(R.id.envelope_iv_logo)
    ImageView envelope_iv_logo;
    @BindView(R.id.envelope_iv_photo)
    ImageView envelope_iv_photo;

    @BindView(R.id.envelope_layout_photo)
    LinearLayout envelope_layout_photo;

    @BindView(R.id.envelope_note_tv)
    TextView envelope_note_tv;

    @BindView(R.id.envelope_number_edtx)
    ClearEditText envelope_number_edtx;

    @BindView(R.id.envelope_number_layout)
    LinearLayout envelope_number_layout;

    @BindView(R.id.envelope_number_tv)
    TextView envelope_number_tv;

    /**
     * Photo step of the hiding flow, shown first when the activity starts with an "ID" extra.
     */
    @BindView(R.id.envelope_photo_layout)
    FrameLayout envelope_photo_layout;

    @BindView(R.id.envelope_remark_edtx)
    ClearEditText envelope_remark_edtx;

    @BindView(R.id.envelope_remark_layout)
    LinearLayout envelope_remark_layout;

    @BindView(R.id.envelope_source_tv)
    TextView envelope_source_tv;

    @BindView(R.id.envelope_threshold_edtx)
    ClearEditText envelope_threshold_edtx;

    @BindView(R.id.envelope_threshold_layout)
    LinearLayout envelope_threshold_layout;

    @BindView(R.id.envelope_tx)
    TextView envelope_tx;

    @BindView(R.id.envelope_type_tv)
    TextView envelope_type_tv;

    @BindView(R.id.envelope_view)
    ImageView envelope_view;

    @BindView(R.id.envelope_view_layout)
    LinearLayout envelope_view_layout;

    @BindView(R.id.envelope_view_tv)
    TextView envelope_view_tv;

    @BindView(R.id.envelope_vouchers_layout)
    LinearLayout envelope_vouchers_layout;

    @BindView(R.id.gift_content_edtx)
    ClearEditText gift_content_edtx;

    @BindView(R.id.gift_content_layout)
    LinearLayout gift_content_layout;

    @BindView(R.id.ar_title_textview)
    TextView ar_title_textview;

    @BindView(R.id.ar_title_textview_)
    TextView ar_title_textview_;

    private IntentSource source;

    /**
     * Voucher type labels for the type picker, filled only in hide mode. Their order must match
     * cases 1 to 5 in envelope_type_layout, which reads list.get(which - 1).
     */
    private List<String> list = new ArrayList<>();
    /**
     * Two sheet entries: camera first, then album. PhotoDialog treats the sheet's which value as
     * 1-based, so 1 means camera and 2 means album.
     */
    private List<String> photo_list = new ArrayList<>();

    /**
     * Directory handed to the image picker and used by compress. It starts as the internal files
     * dir and is switched to the external cache dir before the camera opens. compress appends the
     * crop file name directly, without adding a separator.
     */
    private String cachePath;
    /**
     * Path of the compressed JPEG for the last picked photo. An empty value makes envelope_btn_add
     * do nothing after its location check; envelope_cancel resets it to empty.
     */
    private String URL = "";
    // 促銷類型 優惠劵CASH、打折券DISCOUNT、赠品券GIFT、积分券SCPRE、红包紅包REDENVE
    String promotionTypeText = "CASH";
    // 标题
    String title = "";
    // 面值
    String faceValue = "";
    // 满足金额
    String useThreshold = "";
    // 发放总数量
    String distributeTotal = "";
    //备注
    String remark = "";
    //赠送内容
    String faceDesc = "";

    /**
     * Created in initViews. onDestroy cancels its pending requests and nulls it.
     */
    private ResourceApi mResourceApi;
    /**
     * Looked up from the layout by ux_fragment. Its scene view supplies both the per-frame ARCore
     * session updates and the SurfaceHolder that the zxing camera code uses. A target picture is
     * handed over as an "Arimg" argument before each load() call.
     */
    AugmentedImageFragment arFragment;
    /**
     * Id of the BeanGame passed in the "game" extra, sent as the task id when fetching the answer
     * hint.
     */
    private long taskId;
    /**
     * Added to the game result intent only when it is non-empty.
     */
    private String answerCode;
    /**
     * Kept as a field so that the dismiss button can close it, and so that GameAnswerDialog
     * returns early while one is already showing.
     */
    private Dialog GameAnswerDialog;

    /**
     * One-shot guard: the update listener runs on every frame, so without it the envelope reveal
     * and fade would restart each time a trackable updates.
     */
    private boolean isImages = true;
    /**
     * Latitude and longitude both at 0.0 count as "no position chosen" in envelope_btn_add.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;

    /**
     * Result of the last successful photo upload. While it is non-null, envelope_btn_add posts the
     * form without uploading again; envelope_cancel clears it.
     */
    private BeanFileUrl mBeanFileUrl_;

    /**
     * token, which the claim and game requests send, is not declared here and so is inherited
     * along with initLogin.
     */
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_ar_envelope_add, false);
        ScreenUtils.setStatusBarColor(this, R.color.transparent);
        initLogin();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Default picker output directory. PhotoDialog changes it to the external cache dir before
        // opening the camera, and back to this dir before opening the album.
        cachePath = this.getFilesDir().getAbsolutePath();
        mResourceApi = new ResourceApi("BaseActivity");
        hasSurface = false;
        photo_list.add(getString(R.string.photo));
        photo_list.add(getString(R.string.Choose_from_album));
        arFragment = (AugmentedImageFragment) getSupportFragmentManager().findFragmentById(R.id.ux_fragment);
        // A non-null "ID" extra means hide mode. In that case the "Position" extra must hold a
        // Location, because its latitude and longitude are read without a null check.
        if (getIntent().getStringExtra("ID") != null) {
            ar_view.setVisibility(View.GONE);
            ar_clues.setVisibility(View.GONE);
            ar_title_textview.setVisibility(View.GONE);
            // These five labels line up with picker cases 1 to 5: CASH, DISCOUNT, GIFT, points and
            // REDENVE.
            list.add(getString(R.string.Voucher));
            list.add(getString(R.string.Discount_voucher));
            list.add(getString(R.string.Gift_voucher));
            list.add(getString(R.string.Points_voucher));
            list.add(getString(R.string.cash));
            // The header shows the business sign name only when the logged-in booth user has
            // business details.
            if (CustomApplication.getInstance().boothsUser.getBusinessListView() != null)
                ar_title_textview_.setText(CustomApplication.getInstance().boothsUser.getBusinessListView().getSignName());
            Location Position = (Location) getIntent().getSerializableExtra("Position");
            latitude = Position.latitude;
            longitude = Position.longitude;
            envelope_photo_layout.setVisibility(View.VISIBLE);
            envelope_add_layout.setVisibility(View.GONE);
        } else {
            // "EnvelopeID" takes priority over "game". Both branches then fall through and
            // register the same frame listener.
            if (getIntent().getStringExtra("EnvelopeID") != null) {
                BoothEnvelopeDetail();
            } else if (getIntent().getSerializableExtra("game") != null) {
                // The game task's title goes into both the header and the clue text. Its
                // coordinates become the position sent when the answer hint is requested.
                BeanGame game = (BeanGame) getIntent().getSerializableExtra("game");
                ar_title_textview.setText(game.getGameSubjectLineCoordinateTask().getGameTask().getTitle());
                envelope_clues_location.setText(game.getGameSubjectLineCoordinateTask().getGameTask().getTitle());
                taskId = game.getId();
                latitude = game.getGameSubjectLineCoordinateTask().getGameTask().getLatitude();
                longitude = game.getGameSubjectLineCoordinateTask().getGameTask().getLongitude();
                // Emits a single empty value on the io scheduler and delivers it on the main
                // thread. onValue therefore runs once on the UI thread and then hands the task
                // photo to the AR fragment.
                Observable.create(new ObservableOnSubscribe<String>() {
                            @Override
                            public void subscribe(ObservableEmitter<String> e1) {
                                e1.onNext("");
                                e1.onComplete();
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxSubscriber<String>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onValue(String s) {
                        // Only the first task photo becomes the AR target. With a null or empty
                        // photo list, no target is loaded.
                        if (game.getGameSubjectLineCoordinateTask().getGameTask().getPhotos() != null && game.getGameSubjectLineCoordinateTask().getGameTask().getPhotos().size() > 0) {
                            MyLog.e("getArimg", "==========" + game.getGameSubjectLineCoordinateTask().getGameTask().getPhotos().get(0));
                            Bundle bundle = new Bundle();
                            bundle.putString("Arimg", game.getGameSubjectLineCoordinateTask().getGameTask().getPhotos().get(0));
                            arFragment.setArguments(bundle);
                            arFragment.load();
                        }
                    }
                });
            }
            // Runs on every scene update. Any augmented image reported as updated in a frame
            // counts as found, whatever its tracking state, because every case in the switch below
            // does nothing.
            arFragment.getArSceneView().getScene().addOnUpdateListener(frameTime -> {
                Frame frame = null;
                try {
                    // If the camera is unavailable, the exception is only printed. frame stays
                    // null and the frame is skipped by the check below.
                    frame = arFragment.getArSceneView().getSession().update();
                } catch (CameraNotAvailableException cameraNotAvailableException) {
                    cameraNotAvailableException.printStackTrace();
                }
                if (frame == null) {
                    return;
                }
                Collection<AugmentedImage> updatedAugmentedImages = frame.getUpdatedTrackables(AugmentedImage.class);
                if (updatedAugmentedImages.size() > 0) {
                    Log.e("updatedAugmentedImages", "==========" + updatedAugmentedImages.size());
                    for (AugmentedImage augmentedImage : updatedAugmentedImages) {
                        switch (augmentedImage.getTrackingState()) {
                            case PAUSED:
                                break;
                            case STOPPED:
                                break;
                            case TRACKING:
                                break;
                        }
                        Log.e("getIndex", "=======" + augmentedImage.getIndex());
                        Log.e("getName", "=======" + augmentedImage.getName());
                    }

                    // In game mode a match ends the screen: result code 10001 carries the original
                    // game extra, plus answerCode when it is set.
                    if(getIntent().getSerializableExtra("game") != null){
                        Intent intent = new Intent(this, GameMapActivity.class);
                        intent.putExtra("game", getIntent().getSerializableExtra("game"));
                        if(!TextUtils.isEmpty(answerCode))
                            intent.putExtra("answerCode", answerCode);
                        setResult(10001, intent);
                        finish();
                    }else {
                        // In envelope mode the AR overlays are hidden and the envelope fades in
                        // from 20% to full opacity over 1000 ms. Tapping it then starts the claim.
                        if (isImages) {
                            isImages = false;
                            ar_view.setVisibility(View.GONE);
                            ar_clues.setVisibility(View.GONE);
                            envelope_view.setVisibility(View.VISIBLE);
                            AlphaAnimation startAnimation = new AlphaAnimation(0.2f, 1.0f);
                            startAnimation.setDuration((long) 1000);
                            envelope_view.startAnimation(startAnimation);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new manager is created on each resume, configured with setY(3), and shared with the
        // viewfinder view before the driver is opened.
        cameraManager = new CameraManager(getApplication());
        cameraManager.setY(3);
        ar_view.setCameraManager(cameraManager);

        caphandler = null;
        lastResult = null;
        SurfaceHolder surfaceHolder = arFragment.getArSceneView().getHolder();
        // With a live surface, initCamera opens the driver, or returns early if it is already
        // open. Without one, the holder type is set to push buffers and the driver is opened
        // directly. Any IOException is only printed.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            try {
                cameraManager.openDriver(surfaceHolder);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        decodeFormats = null;
        characterSet = null;
    }

    @Override
    public void onPause() {
        // The decode handler is stopped and released before the camera driver closes, so nothing
        // is still driving the camera when it shuts.
        if (caphandler != null) {
            caphandler.quitSynchronously();
            caphandler = null;
        }
        cameraManager.closeDriver();
        // The callback is removed only while no surface exists. With a live surface,
        // surfaceDestroyed will still run and reset hasSurface.
        if (!hasSurface) {
            arFragment.getArSceneView().getHolder().removeCallback(this);
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Pending network calls are cancelled so that their callbacks are not left outstanding for
        // this activity.
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        // Recursively deletes the app's internal files directory. That includes compressed photos
        // written there through cachePath, and it also attempts to delete the directory itself.
        deleteFolder(getFilesDir().getAbsoluteFile());
        super.onDestroy();
    }

    /**
     * Depth first: children are removed before their parent, because File.delete only removes a
     * directory once it is empty. A path that does not exist returns at once.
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

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Only the first creation opens the camera. Later calls while hasSurface is already true
        // change nothing.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public ViewArView getViewArView() {
        return ar_view;
    }

    public Handler getHandler() {
        return caphandler;
    }

    /**
     * Redraws the viewfinder overlay of ar_view.
     */
    public void drawViewfinder() {
        ar_view.drawViewfinder();
    }


    //处理照片解码的结果信息
    public void handleDecode(Result result, Bitmap barcode, float scaleFactor) {
        // Only the result is kept. The decoded bitmap and the scale factor are not used.
        lastResult = result;
    }

    /**
     * A null holder throws IllegalStateException. An already open camera returns at once. An
     * IOException or RuntimeException while opening shows the camera error dialog.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        if (cameraManager.isOpen()) {
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
        } catch (IOException | RuntimeException ioe) {
            displayFrameworkBugMessageAndExit();
        }
    }

    /**
     * Both the OK button and cancelling the dialog are routed to a FinishListener bound to this
     * activity.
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
     * Shows progress, which onFinish hides. Errors are ignored. On success, each entry in
     * redpackets.content sets the header from the promotion's sign name and, when it has an AR
     * picture, loads that picture into the clue image and the AR fragment. With several entries,
     * the last one's arguments are the ones left in place.
     */
    public void BoothEnvelopeDetail() {
        showProgressDialog();
        mResourceApi.BoothEnvelopeDetail(getIntent().getStringExtra("EnvelopeID"), new JSONObjectCallback() {
            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable error) {

            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "=========" + response);
                if (response.optBoolean("success", false)) {
                    JSONObject object = response.optJSONObject("redpackets");
                    if (object != null)
                        if (object.optJSONArray("content") != null && object.optJSONArray("content").length() > 0) {
                            // The content array is parsed again from its string form into BaseBean
                            // entries, and each entry is wrapped as a BeanBooths.
                            List<BaseBean> cList = JSONUtils.getJSONArray(object.optString("content"));
                            if (cList != null) {
                                for (BaseBean baseBean : cList) {
                                    BeanBooths beanBooths = new BeanBooths(baseBean);
                                    if (beanBooths.getPromotionListView() != null) {
                                        ar_title_textview.setText(beanBooths.getPromotionListView().getBusinessSignName());
                                        envelope_clues_location.setText(beanBooths.getPromotionListView().getBusinessSignName());
                                    }
                                    if (!TextUtils.isEmpty(beanBooths.getArimg())) {
                                        Glide.with(ArEnvelopeAddActivity.this).load(beanBooths.getArimg()).asBitmap().into(envelope_clues_photo);
                                        Log.e("getArimg", "==========" + beanBooths.getArimg());
                                        Bundle bundle = new Bundle();
                                        bundle.putString("Arimg", beanBooths.getArimg());
                                        arFragment.setArguments(bundle);
                                        arFragment.load();
                                    }
                                }
                            }
                        }
                }
            }
        });
    }

    /**
     * Claims the envelope with the user's token. Unlike the other requests, it shows no progress
     * dialog itself, although onFinish still hides one. The first element of "coupon" supplies
     * success, errorCode, errorMsg and the claimed coupon data. errorCode "0" fills the result
     * panel. Any other code returns to the AR search and shows an alert.
     */
    public void BoothMyEnvelopeDetail() {
        mResourceApi.BoothMyEnvelopeDetail(getIntent().getStringExtra("EnvelopeID"), token, new JSONObjectCallback() {
            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable error) {

            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "====红包领取=====" + response);
                JSONArray object = response.optJSONArray("coupon");
                boolean success = object.optJSONObject(0).optBoolean("success");
                String errorCode = object.optJSONObject(0).optString("errorCode");
                String errorMsg = object.optJSONObject(0).optString("errorMsg");
                BeanBooths beanBooths = new BeanBooths(JSONUtils.getJSONObject(object.optJSONObject(0).optString("data")));
                // errorCode "0" means the claim request was handled. The success flag then only
                // decides how the result panel is laid out.
                if (errorCode.equals("0")) {
                    // 文字加底線
                    envelope_view_tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    envelope_view.setVisibility(View.GONE);

                    // 成功
                    if (success) {
                        // The panel opens only when the claimed coupon has a type. Only REDENVE
                        // changes the layout: it shows the amount text and hides the voucher
                        // details and the coupon list link.
                        if (!TextUtils.isEmpty(beanBooths.getCouponView().getType())) {
                            ar_view.setVisibility(View.GONE);
                            ar_clues.setVisibility(View.GONE);
                            envelope_dialog_layout.setVisibility(View.VISIBLE);
                            switch (beanBooths.getCouponView().getType()) {
                                case "CASH":
                                case "SCPRE":
                                case "GIFT":
                                case "DISCOUNT":
                                    break;
                                case "REDENVE":
                                    envelope_number_tv.setVisibility(View.VISIBLE);
                                    envelope_vouchers_layout.setVisibility(View.GONE);
                                    envelope_view_layout.setVisibility(View.GONE);
                                    break;
                            }
                        }
                    } else {
                        // When success is false, the panel still opens, but the threshold
                        // description line is hidden.
                        ar_view.setVisibility(View.GONE);
                        ar_clues.setVisibility(View.GONE);
                        envelope_dialog_layout.setVisibility(View.VISIBLE);
                        envelope_description_tv.setVisibility(View.GONE);

                    }

                    // The display texts come from the red packet entries in redpackets.content.
                    // The text format, however, follows the claimed coupon's type.
                    JSONObject jsonObject = response.optJSONObject("redpackets");
                    if (jsonObject.optJSONArray("content") != null && jsonObject.optJSONArray("content").length() > 0) {
                        List<BaseBean> cList = JSONUtils.getJSONArray(jsonObject.optString("content"));
                        if (cList != null) {
                            for (BaseBean baseBean : cList) {
                                BeanBooths beanBooths_red = new BeanBooths(baseBean);
                                if (beanBooths_red.getPromotionListView() != null)
                                    envelope_source_tv.setText(getString(R.string.From) + beanBooths_red.getPromotionListView().getBusinessSignName() + getString(R.string.Red_packet));
                                if (beanBooths.getCouponView() != null) {
                                    // The packet coupon's logo is shown center-cropped when it has
                                    // one; otherwise the logo view is hidden.
                                    if (!TextUtils.isEmpty(beanBooths_red.getCouponView().getLogo())) {
                                        Glide.with(ArEnvelopeAddActivity.this).load(beanBooths_red.getCouponView().getLogo()).asBitmap().centerCrop().into(envelope_iv_logo);
                                    } else {
                                        envelope_iv_logo.setVisibility(View.GONE);
                                    }
                                    switch (beanBooths.getCouponView().getType()) {
                                        case "REDENVE":
                                            envelope_number_tv.setText(beanBooths_red.getCouponView().getFaceValue() + getString(R.string.MOP));
                                            break;
                                        case "CASH":
                                            // For CASH, a promotion face value other than "0" is
                                            // shown as the description, a space, then the value. A
                                            // value of "0" shows the description alone.
                                            if (!beanBooths_red.getPromotionListView().getCouponView().getFaceValue().equals("0"))
                                                envelope_content_tv.setText(getString(R.string.MOP_Voucher, beanBooths_red.getCouponView().getFaceDesc() + " " + beanBooths_red.getCouponView().getFaceValue()));
                                            else
                                                envelope_content_tv.setText(getString(R.string.MOP_Voucher, beanBooths_red.getCouponView().getFaceDesc()));
                                            break;
                                        case "SCPRE":
                                            envelope_content_tv.setText(beanBooths_red.getCouponView().getFaceValue() + "分積分券");
                                            break;
                                        case "GIFT":
                                            envelope_content_tv.setText(beanBooths_red.getCouponView().getFaceValue() + "券");
                                            break;
                                        case "DISCOUNT":
                                            // In the TC language, a DISCOUNT value is turned into
                                            // the remaining tenths. For example, a face value of
                                            // "15" gives (100 - 15) / 10 = 8.5, which is passed to
                                            // discount_voucher. Other languages show "15off".
                                            if (CustomApplication.getLanguage().equals("TC")) {
                                                double d = (100 - Double.valueOf(beanBooths_red.getCouponView().getFaceValue())) / 10;
                                                envelope_content_tv.setText(getString(R.string.discount_voucher, d + ""));
                                            } else {
                                                envelope_content_tv.setText(beanBooths_red.getCouponView().getFaceValue() + "off");
                                            }
                                            break;
                                    }
                                    // The minimum spend from the packet's coupon goes into the
                                    // purchases string, which is wrapped in parentheses.
                                    envelope_description_tv.setText("(" + getString(R.string.purchases, beanBooths_red.getCouponView().getMinimum()) + ")");
                                    if (beanBooths_red.getPromotionListView() != null)
                                        envelope_note_tv.setText(getString(R.string.Red_Note_) + beanBooths_red.getPromotionListView().getDescription());
                                }

                            }
                        }

                    }

                } else {
                    // 領取完畢
                    if (errorCode.equals("110103")) {
                        // Both failure branches restore the AR search view and set isPhoto back to
                        // true before the alert is shown.
                        ar_view.setVisibility(View.VISIBLE);
                        ar_clues.setVisibility(View.VISIBLE);
                        envelope_dialog_layout.setVisibility(View.GONE);
                        isPhoto = true;
                        // The alert cannot be cancelled by tapping outside it, so confirm is the
                        // only way to close it.
                        AlertDialog a = new AlertDialog.Builder(ArEnvelopeAddActivity.this, R.style.CustomAlertDialogStyle).setMessage("已達到最大數量").setCancelable(false)
                                .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dlg, int whichButton) {
                                        dlg.dismiss();

                                    }
                                }).create();
                        a.show();
                        // getButton is called after show(), so the dialog's buttons already exist
                        // when the text color is applied.
                        a.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.diablo_general));
                    } else {
                        ar_view.setVisibility(View.VISIBLE);
                        ar_clues.setVisibility(View.VISIBLE);
                        envelope_dialog_layout.setVisibility(View.GONE);
                        isPhoto = true;
                        AlertDialog a = new AlertDialog.Builder(ArEnvelopeAddActivity.this, R.style.CustomAlertDialogStyle).setMessage(errorMsg).setCancelable(false)
                                .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dlg, int whichButton) {
                                        dlg.dismiss();
                                    }
                                }).create();
                        a.show();
                        a.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
                    }

                }
            }
        });
    }

    /**
     * Posts the form fields, the logged-in business id, the "ID" extra, the uploaded file info and
     * the position. The booth user's business details must be present, because their id is read
     * without a null check. A confirmed success closes the activity. A failed response only shows
     * a dialog, and a transport error shows a toast.
     */
    public void BoothEnvelopeAdd() {
        showProgressDialog();
        mResourceApi.BoothEnvelopeAdd(promotionTypeText, title, faceValue, useThreshold, distributeTotal, remark, faceDesc, String.valueOf(CustomApplication.getInstance().boothsUser.getBusinessListView().getId()), getIntent().getStringExtra("ID"), mBeanFileUrl_, latitude, longitude, new JSONObjectCallback() {
            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable error) {
                showToast(getString(R.string.Add_unsuccessfully));
            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "=========" + response);
                if (response.optBoolean("success", false)) {
                    AlertDialog a = new AlertDialog.Builder(ArEnvelopeAddActivity.this, R.style.CustomAlertDialogStyle).setMessage(getString(R.string.Add_successfully)).setCancelable(false)
                            .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dlg, int whichButton) {
                                    finish();
                                    dlg.dismiss();
                                }
                            }).create();
                    a.show();
                } else {
                    AlertDialog a = new AlertDialog.Builder(ArEnvelopeAddActivity.this, R.style.CustomAlertDialogStyle).setMessage(getString(R.string.Add_unsuccessfully)).setCancelable(false)
                            .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dlg, int whichButton) {
                                    dlg.dismiss();
                                }
                            }).create();
                    a.show();
                }
            }
        });
    }

    /**
     * Uses a raw OkHttp callback, so the response body is read once and then closed. On success,
     * the parsed fileUrl is stored and BoothEnvelopeAdd is called at once. The progress dialog is
     * then left open for that request's onFinish to hide. Failures and parse errors hide it here
     * and show a toast.
     */
    public void EnvelopeUpload(String URL) {
        showProgressDialog("數據提交中，請稍後");
        mResourceApi.EnvelopeUpload(URL, new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                hideProgressDialog();
                showToast(getString(R.string.Unsuccessfully));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String jsonData = response.body().string();
                    response.close();
                    JSONObject response_json = new JSONObject(jsonData);
                    boolean success = response_json.optBoolean("success", false);
                    Log.e("response", "===========" + response_json);
                    if (success) {
                        // The fileUrl value is re-parsed from its string form before being
                        // wrapped. Storing it lets a later add reuse it without uploading again.
                        BeanFileUrl mBeanFileUrl = new BeanFileUrl(JSONUtils.getJSONObject(response_json.optString("fileUrl")));
                        mBeanFileUrl_ = mBeanFileUrl;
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

    /**
     * Sends the "lineId" extra (0 when absent), the task id, the task coordinates and the token.
     * Only a response containing obj.answer opens the hint dialog. Errors are ignored.
     */
    public void GameGetTaskAnswer() {
        showProgressDialog();
        mResourceApi.GameGetTaskAnswer(getIntent().getLongExtra("lineId", 0), taskId, latitude, longitude, token, new JSONObjectCallback() {
            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }

            @Override
            public void onError(Throwable error) {

            }

            @Override
            public void onResponse(JSONObject response) {
                JSONObject object = response.optJSONObject("obj");
                if (object != null) {
                    if (object.optJSONObject("answer") != null) {
                        BeanGame gameTask = new BeanGame(JSONUtils.getJSONObject(object.optString("answer")));
                        GameAnswerDialog(gameTask);
                    }
                }
            }
        });
    }

    /**
     * Builds the hint view with the task layout hidden and the prompt shown. Tips take precedence:
     * valid HTML is rendered with images limited to maxW, and other text is set as plain text.
     * Without tips, the photo is shown if there is one. The view is built before the
     * already-showing check, so a second call throws its work away.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void GameAnswerDialog(BeanGame beanGame) {

        View view = LayoutInflater.from(this).inflate(R.layout.game_task_layout, null);

        final RelativeLayout task_layout = (RelativeLayout) view.findViewById(R.id.task_layout);
        final RelativeLayout prompt_layout = (RelativeLayout) view.findViewById(R.id.prompt_layout);

        task_layout.setVisibility(View.GONE);
        prompt_layout.setVisibility(View.VISIBLE);

        HtmlTextView prompt_tv_content = (HtmlTextView) view.findViewById(R.id.prompt_tv_content);
        ImageView prompt_iv_photo = (ImageView) view.findViewById(R.id.prompt_iv_photo);
        ImageView prompt_iv_dismiss = (ImageView) view.findViewById(R.id.prompt_iv_dismiss);
        // maxW is the screen width minus 20dp of margin on each side. For example, on a 1080px
        // screen where 20dp converts to 60px, it is 1080 - 120 = 960 px.
        int maxW = ScreenUtils.getScreenWidth(this) - 2 * DensityUtils.dip2px(this, 20);
        GlideImageGeter imgGetter = new GlideImageGeter(mContext, prompt_tv_content, false, maxW);

        if (TextUtils.isEmpty(beanGame.getTips())) {
            if (!TextUtils.isEmpty(beanGame.getPhoto())) {
                prompt_iv_photo.setVisibility(View.VISIBLE);
                prompt_tv_content.setVisibility(View.GONE);
                Glide.with(this).load(beanGame.getPhoto()).asBitmap()
                        .into(prompt_iv_photo);
            }
        } else {
            if (StringUtils.isValidHtml(beanGame.getTips())) {
                prompt_tv_content.setHtml(beanGame.getTips(), imgGetter);
            } else {
                prompt_tv_content.setText(beanGame.getTips());
            }
        }

        prompt_iv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes whichever dialog the field holds when the button is tapped. The dialog
                // cannot be cancelled, so this button is its only exit.
                GameAnswerDialog.dismiss();
            }
        });

        if (null != GameAnswerDialog && GameAnswerDialog.isShowing()) {
            return;
        }
        GameAnswerDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        GameAnswerDialog.setCancelable(false);
        GameAnswerDialog.setContentView(view);
        GameAnswerDialog.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the image picker's request code, RESULT_OK and a non-null intent. The UI
        // switches to a preview with a cancel option, and isPhoto becomes false so that the next
        // photo button press opens the form.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            List<ImageBean> imageBeanList = data.getParcelableArrayListExtra("ImageBeans");
            envelope_tx.setVisibility(View.GONE);
            envelope_layout_photo.setVisibility(View.VISIBLE);
            envelope_btn_photo.setText("藏在此處");
            envelope_cancel.setVisibility(View.VISIBLE);
            ar_title_textview_.setVisibility(View.VISIBLE);
            isPhoto = false;
            for (ImageBean imageBean : imageBeanList) {
                // Each picked image is re-encoded as JPEG at quality 60 into cachePath. The picker
                // is limited to one image, so URL ends up holding that one path.
                URL = compress(Bitmap.CompressFormat.JPEG, 60, imageBean.getImagePath());
                initPhotoView(URL);
            }
        }
    }

    public void initPhotoView(String URL) {
        // An empty path leaves the preview as it is.
        if (!TextUtils.isEmpty(URL))
            Glide.with(this).load(URL).asBitmap().into(envelope_iv_photo);
    }

    /**
     * Shared by the picker's start call and the onActivityResult check; both must use the same
     * value.
     */
    private static final int REQUEST_CODE = 100;

    /**
     * With camera permission granted, a sheet that cannot be cancelled offers camera or album. The
     * album path also needs READ_MEDIA_IMAGES on Android 13 and later. Without camera permission,
     * only a permission request is made and no sheet opens.
     */
    public void PhotoDialog() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            new ActionSheetDialog(ArEnvelopeAddActivity.this)
                    .builder()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .addSheetItem(photo_list, ActionSheetDialog.SheetItemColor.Black,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    if (which == 1) {
                                        //打開照相
                                        cachePath = getExternalCacheDir().getAbsolutePath();
                                        applyWritePermission();
                                    } else if (which == 2) {
                                        //打開圖片選擇器
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                                                && ContextCompat.checkSelfPermission(ArEnvelopeAddActivity.this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                                            // 請求權限
                                            requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 1);
                                        } else {
                                            // 打開相簿
                                            cachePath = getFilesDir().getAbsolutePath();
                                            ImagePicker(ImagePickType.SINGLE, false);
                                        }
                                    }
                                }
                            })
                    .show();
        } else {
            // From Android 13 on, READ_MEDIA_IMAGES is added to the camera and storage
            // permissions. All requests use request code 1.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            } else {
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            }
        }
    }

    /**
     * Limits the picker to one image and makes it write its output into the current cachePath. The
     * result arrives in onActivityResult under REQUEST_CODE.
     */
    public void ImagePicker(ImagePickType pickType, boolean needCamera) {
        new ImagePicker()
                //图片选择模式-多选/单选/只拍照
                .pickType(pickType)
                //是否需要支持拍照
                .needCamera(needCamera)
                .displayer(new YourDisplayer())
                .maxNum(1)
                .cachePath(cachePath)
                .start(this, REQUEST_CODE);

    }

    /**
     * Every value comes from a non-empty literal, so the fallback of 1 is never taken. The result
     * is a 4:3 aspect ratio with a 1200 by 900 output.
     */
    private ImagePickerCropParams getCropParams() {
        int aspectX = TextUtils.isEmpty("4") ? 1 : Integer.valueOf("4");
        int aspectY = TextUtils.isEmpty("3") ? 1 : Integer.valueOf("3");
        int outputX = TextUtils.isEmpty("1200") ? 1 : Integer.valueOf("1200");
        int outputY = TextUtils.isEmpty("900") ? 1 : Integer.valueOf("900");
        return new ImagePickerCropParams(aspectX, aspectY, outputX, outputY);
    }

    /**
     * Maps EXIF orientation 3 to 180 degrees, 6 to 90 and 8 to 270. Any other value, a missing tag
     * (defaulting to 1) or an unreadable file yields 0.
     */
    private static int getRotateDegree(String path) {
        int degree = 0;
        try {
            int orientation = new ExifInterface(path).getAttributeInt("Orientation", 1);
            if (orientation == 3) {
                degree = 180;
            } else if (orientation == 6) {
                degree = 90;
            } else if (orientation == 8) {
                degree = 270;
            }
        } catch (IOException e) {
        }
        return degree;
    }


    /**
     * True only when external storage is fully mounted. Read-only and other states count as
     * absent.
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
     * Image loader the picker uses for its thumbnails: bitmaps resized to the requested size, with
     * both source and resized data kept in Glide's disk cache.
     */
    public class YourDisplayer implements IImagePickerDisplayer {

        public YourDisplayer() {
        }

        @Override
        public void display(Context context, String path, ImageView imageView, int width, int height) {
            Glide.with(context).load(path)
                    .asBitmap()
                    .override(width, height)
                    .diskCacheStrategy(DiskCacheStrategy.ALL) //设置缓存策略
                    .into(imageView);
        }

        @Override
        public void display(Context context, String path, ImageView imageView, int defaultResId, int errorResId, int width, int height) {
            Glide.with(context).load(path)
                    .asBitmap()
                    .placeholder(defaultResId)
                    .error(errorResId)
                    .override(width, height)
                    .diskCacheStrategy(DiskCacheStrategy.ALL) //设置缓存策略
                    .into(imageView);
        }
    }

    /**
     * @param format  format圖片格式
     * @param quality 品質   0-100
     * @param srcPath 源址
     * @return 壓縮後文件的路徑
     */
    public String compress(Bitmap.CompressFormat format, int quality, String srcPath) {
        // The output path is cachePath with the crop name appended directly. The full source
        // bitmap is decoded into memory before being re-encoded.
        File cropFile = new File(cachePath + CropUtil.createCropName());
        Bitmap src = BitmapFactory.decodeFile(srcPath);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        src.compress(format, quality, baos);
        // A write error is only printed. The path is still returned, even if the file was not
        // written.
        try {
            FileOutputStream fos = new FileOutputStream(cropFile);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
            Log.e("压缩成功", "=============");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return cropFile.getAbsolutePath();
    }

    /**
     * Only the camera permission decides the branch. When it is missing, the full permission set
     * for the API level is requested. When it is granted, the picker opens in camera-only mode.
     * Without mounted external storage, the user sees a toast instead.
     */
    public void applyWritePermission() {
        // 相机权限
        String[] permissions = new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        if (hasSdcard()) {// 有SD卡
            int version = android.os.Build.VERSION.SDK_INT;
            if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                if (version >= Build.VERSION_CODES.TIRAMISU) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                } else {
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                }
            } else {
                ImagePicker(ImagePickType.ONLY_CAMERA, false);// 打開相機
            }
        } else {// 沒有sdcard，輸出原因
            Toast.makeText(this, "設備沒有SD卡", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.btn_nav_back)
    public void btn_nav_back() {
        finish();
    }

    /**
     * With a "code" extra, tapping the clue fetches the game answer hint. Otherwise it shows the
     * local clue panel.
     */
    @OnClick(R.id.ar_clues)
    public void ar_clues() {
        if (getIntent().getStringExtra("code") != null) {
            GameGetTaskAnswer();
        } else {
            envelope_clues_layout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.ar_view)
    public void ar_view() {
        // Tapping the camera view hides the clue panel again.
        envelope_clues_layout.setVisibility(View.GONE);
    }

    @OnClick(R.id.envelope_X_layout)
    public void envelope_X_layout() {
        // Leaves the claim result and returns to searching, with the photo button set back to
        // opening the chooser.
        ar_view.setVisibility(View.VISIBLE);
        ar_clues.setVisibility(View.VISIBLE);
        envelope_dialog_layout.setVisibility(View.GONE);
        isPhoto = true;
    }

    @OnClick(R.id.envelope_btn_search)
    public void envelope_btn_search() {
        // Same effect as closing the result panel: the AR search and clue views come back.
        ar_view.setVisibility(View.VISIBLE);
        ar_clues.setVisibility(View.VISIBLE);
        envelope_dialog_layout.setVisibility(View.GONE);
        isPhoto = true;
    }

    @OnClick(R.id.envelope_view)
    public void envelope_view() {
        // Tapping the revealed envelope sends the claim request.
        BoothMyEnvelopeDetail();
    }

    @OnClick(R.id.envelope_close_layout)
    public void envelope_close_layout() {
        finish();
    }

    @OnClick(R.id.envelope_view_tv)
    public void envelope_view_tv() {
//        查看優惠券列表
        IntentBuilder.startActivity(this, CouponsActivity.class);
    }

    /**
     * True means the photo button opens the camera or album chooser. onActivityResult sets it
     * false once a photo is picked, so the next press opens the form. The claim result handlers
     * and envelope_cancel set it back to true.
     */
    private boolean isPhoto = true;

    @OnClick(R.id.envelope_btn_photo)
    public void envelope_btn_photo() {
        if (isPhoto)
            PhotoDialog();
        else {
            // Replaces the photo step with the form and hides the AR views and title, keeping the
            // picked photo in URL.
            envelope_add_layout.setVisibility(View.VISIBLE);
            envelope_photo_layout.setVisibility(View.GONE);
            envelope_layout_photo.setVisibility(View.GONE);
            ar_view.setVisibility(View.GONE);
            ar_clues.setVisibility(View.GONE);
            ar_title_textview.setVisibility(View.GONE);
        }
    }

    /**
     * Discards the picked photo and its upload result, so the next add must upload a new photo.
     * The preview layout ends up hidden because the later call overrides the first.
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
     * The sheet reports a 1-based position. Each pick first resets the denomination field to a 99
     * character limit, then configures fields for that type. For example, choosing 2 shows the
     * discount label, sets DISCOUNT and limits the field to 2 characters.
     */
    @OnClick(R.id.envelope_type_layout)
    public void envelope_type_layout() {
        new ActionSheetDialog(this)
                .builder()
                .addSheetItem(list, ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                envelope_type_tv.setText(list.get(which - 1));
                                InputFilter[] filters2 = {new InputFilter.LengthFilter(99)};
                                envelope_denomination_edtx.setFilters(filters2);
                                switch (which) {
                                    case 1:
                                        //优惠券
                                        envelope_threshold_edtx.setHint(getString(R.string.Voucher_value_purchase));
                                        envelope_denomination_edtx.setHint(getString(R.string.Voucher_value));
                                        envelope_amount_layout.setVisibility(View.GONE);
                                        envelope_denomination_layout.setVisibility(View.VISIBLE);
                                        gift_content_layout.setVisibility(View.GONE);
                                        envelope_threshold_layout.setVisibility(View.VISIBLE);
                                        promotionTypeText = "CASH";
                                        break;
                                    case 2:
                                        //打折券
                                        envelope_threshold_edtx.setHint(getString(R.string.Voucher_discount_purchase));
                                        envelope_denomination_edtx.setHint(getString(R.string.Please_number_within));
                                        envelope_amount_layout.setVisibility(View.GONE);
                                        envelope_denomination_layout.setVisibility(View.VISIBLE);
                                        gift_content_layout.setVisibility(View.GONE);
                                        envelope_threshold_layout.setVisibility(View.VISIBLE);
                                        promotionTypeText = "DISCOUNT";
                                        InputFilter[] filters = {new InputFilter.LengthFilter(2)};
                                        envelope_denomination_edtx.setFilters(filters);
                                        break;
                                    case 3:
                                        //赠品券
                                        envelope_amount_layout.setVisibility(View.GONE);
                                        envelope_denomination_layout.setVisibility(View.GONE);
                                        gift_content_layout.setVisibility(View.VISIBLE);
                                        envelope_threshold_layout.setVisibility(View.VISIBLE);
                                        promotionTypeText = "GIFT";
                                        break;
                                    case 4:
                                        //積分券
                                        envelope_denomination_edtx.setHint(getString(R.string.Voucher_Points_value));
                                        envelope_amount_layout.setVisibility(View.GONE);
                                        envelope_denomination_layout.setVisibility(View.VISIBLE);
                                        gift_content_layout.setVisibility(View.GONE);
                                        envelope_threshold_layout.setVisibility(View.GONE);
                                        promotionTypeText = "SCORE";
                                        break;
                                    case 5:
                                        //紅包紅包
                                        envelope_amount_layout.setVisibility(View.VISIBLE);
                                        envelope_denomination_layout.setVisibility(View.GONE);
                                        gift_content_layout.setVisibility(View.GONE);
                                        envelope_threshold_layout.setVisibility(View.GONE);
                                        promotionTypeText = "REDENVE";
                                        break;
                                }
                            }
                        }).show();
    }

    /**
     * Rejects an unset position (both coordinates 0). The numeric type only decides whether the
     * gift description is read, and that happens for GIFT alone. Form fields are copied into the
     * request fields. With a photo, an earlier upload result is reused if there is one; otherwise
     * the photo is uploaded first, and the add follows on success.
     */
    @OnClick(R.id.envelope_btn_add)
    public void envelope_btn_add() {
        if (latitude == 0 && longitude == 0) {
            showAlertDialog("請選擇藏紅包位置");
        } else {
            int promotionType = -1;
            switch (promotionTypeText) {
                case "CASH":
                    promotionType = 0;
                    break;
                case "DISCOUNT":
                    promotionType = 1;
                    break;
                case "GIFT":
                    promotionType = 2;
                    break;
                case "SCPRE":
                    promotionType = 3;
                    break;
                case "REDENVE":
                    promotionType = 4;
                    break;
            }

            if (promotionType == 2)
                faceDesc = gift_content_edtx.getText().toString();
            faceValue = envelope_denomination_edtx.getText().toString();
            useThreshold = envelope_threshold_edtx.getText().toString();
            distributeTotal = envelope_number_edtx.getText().toString();
            remark = envelope_remark_edtx.getText().toString();
            // With no photo path, the press has no effect. For example, if the first press uploads
            // and the add then fails, a second press reuses the stored upload result and sends
            // only the add.
            if (!TextUtils.isEmpty(URL)) {
                if (mBeanFileUrl_ != null)
                    BoothEnvelopeAdd();
                else
                    EnvelopeUpload(URL);
            }
        }

    }
}
