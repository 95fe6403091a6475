/*
 * Runs the scanning screen's life cycle and routes what it reads. onResume builds a fresh camera
 * manager and opens the camera as soon as a preview surface exists, either at once or from
 * surfaceCreated; opening also creates the decode handler for camera frames. A picture picked from
 * the album is decoded here and reported through the same handleDecode. onPause stops the handler,
 * the timer, the light sensor, the beep and the camera in that order. The coupon and booth cases
 * ask the server first and, when the code is refused, show a message that restarts scanning.
 */
package com.lannoro.yp.zxing.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.AppLinkDataActivity;
import com.lannoro.yp.activity.IntentBuilder;
import com.lannoro.yp.activity.ScanActivity;
import com.lannoro.yp.activity.StampsActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanBooths;
import com.lannoro.yp.model.BeanCoupon;
import com.lannoro.yp.model.BoothForm;
import com.lannoro.yp.util.DialogUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.zxing.camera.CameraManager;
import com.lannoro.yp.zxing.decode.CaptureActivityHandler;
import com.lannoro.yp.zxing.view.ViewfinderView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;

/**
 * 扫一扫: reads a QR or bar code with the camera, or from a picture picked from the album, and
 * passes the text on according to who opened the scanner:
 * <ul>
 * <li>screens that started it for a result get the text in the "content" extra, under the result
 * code they read (GoodsSearchActivity 1001, OrderFormAddActivity 1002 with "form_scan_tv" when
 * scanning from the list's scan button, StoreActivity_Scan / VipManagementActivity 10002,
 * StoreActivity 10003, MakeOrderActivity 10004, BindingQCodeActivity RESULT_OK); a game task ("game") gets 10001 with the game
 * and the text as "answerCode"; the fair map ("ConventionMapActivity") gets the booth position
 * carrying the scanned code as "mBeanBooths" under 2;</li>
 * <li>the merchant console ("id" and "token") redeems the scanned coupon code and opens the stamps
 * page;</li>
 * <li>the exhibition login ("ID" and "Phone" from ScanActivity) logs in with the scanned account;</li>
 * <li>otherwise a link is opened through AppLinkDataActivity and any other text is shown.</li>
 * </ul>
 */
public class CaptureActivity extends CustomActivity implements SurfaceHolder.Callback {

    /**
     * Handler of the screen that opened the scanner from the home tabs; set before starting.
     */
    public static Handler handler;

    /**
     * The scanner on screen, so a later screen can close it.
     */
    public static Context context;

    /**
     * Request code for the album pick; onActivityResult acts only on this code.
     */
    private static final int REQUEST_PICK_IMAGE = 1002;
    /**
     * Bounds the longer side of a picked picture before its pixels are copied for decoding.
     */
    private static final int MAX_IMAGE_SIZE = 1024;

    private SurfaceView capture_preview_view;
    private ViewfinderView capture_viewfinder_view;
    private ImageView capture_flashlight;

    private CameraManager cameraManager;
    private CaptureActivityHandler captureHandler;
    /**
     * True while the preview surface exists; it outlives onPause, so onResume opens the camera at
     * once when the surface survived and otherwise waits for surfaceCreated.
     */
    private boolean hasSurface;
    /**
     * The state the flashlight button last set; reset in onPause, where the camera is closed, so
     * the first tap after resuming turns the torch on again.
     */
    private boolean torchOn;
    private BeepManager beepManager;
    private InactivityTimer inactivityTimer;
    private AmbientLightManager ambientLightManager;
    /**
     * NONE only when no screen waits for a result; the coupon branch of handleDecode runs only
     * then.
     */
    private IntentSource source;
    private ResourceApi mResourceApi;

    @Override
    protected void setContentView() {
        setContentView(R.layout.capture);
        mResourceApi = new ResourceApi(LOG_TAG);
        initLogin();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Static handle for other screens; onDestroy clears it only if it still points at this
        // instance, since a newer scanner may have replaced it.
        context = this;
        capture_preview_view = (SurfaceView) findViewById(R.id.capture_preview_view);
        capture_viewfinder_view = (ViewfinderView) findViewById(R.id.capture_viewfinder_view);
        capture_flashlight = (ImageView) findViewById(R.id.capture_flashlight);
        hasSurface = false;
        beepManager = new BeepManager(this);
        inactivityTimer = new InactivityTimer(this);
        ambientLightManager = new AmbientLightManager(this);
        // getCallingActivity is non-null only when the scanner was started for a result.
        source = getCallingActivity() != null ? IntentSource.NATIVE_APP_INTENT : IntentSource.NONE;

        capture_flashlight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                torchOn = !torchOn;
                // cameraManager is created in onResume, and setTorch does nothing while the camera
                // is closed.
                cameraManager.setTorch(torchOn);
            }
        });
        findViewById(R.id.capture_scan_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pick = new Intent(Intent.ACTION_PICK);
                pick.setType("image/*");
                // The picked picture comes back in onActivityResult under REQUEST_PICK_IMAGE.
                startActivityForResult(pick, REQUEST_PICK_IMAGE);
            }
        });
        findViewById(R.id.capture_button_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new manager on every resume, since onPause closes the old one's camera; the viewfinder
        // is given it so the frame it draws matches.
        cameraManager = new CameraManager(getApplication());
        capture_viewfinder_view.setCameraManager(cameraManager);
        // Cleared so initCamera creates a new decode handler for the new camera.
        captureHandler = null;
        SurfaceHolder surfaceHolder = capture_preview_view.getHolder();
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
        }
        // Started after initCamera may have opened the camera; readings that come while the camera
        // is still closed are ignored by setTorch.
        ambientLightManager.start(cameraManager);
        inactivityTimer.onResume();
    }

    @Override
    public void onPause() {
        // The decode handler is stopped before closeDriver below releases the camera it takes
        // frames from.
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
        inactivityTimer.onPause();
        ambientLightManager.stop();
        beepManager.close();
        cameraManager.closeDriver();
        torchOn = false;
        // Without a surface the callback is removed, so a surfaceCreated arriving while paused
        // cannot open the camera; onResume adds it again.
        if (!hasSurface) {
            capture_preview_view.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        if (context == this) {
            context = null;
        }
        super.onDestroy();
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        // Guards against opening twice, e.g. if onResume and surfaceCreated both reach here.
        if (cameraManager.isOpen()) {
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            if (captureHandler == null) {
                captureHandler = new CaptureActivityHandler(this, null, null, null, null, cameraManager);
            }
        } catch (IOException | RuntimeException e) {
            MyLog.e(LOG_TAG, "open camera", e);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.app_name));
            builder.setMessage(getString(R.string.msg_camera_framework_bug));
            builder.setPositiveButton(R.string.button_ok, new FinishListener(this));
            builder.setOnCancelListener(new FinishListener(this));
            builder.show();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Only the first surfaceCreated after the surface was lost opens the camera.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The next onResume then waits for a new surface instead of opening the camera.
        hasSurface = false;
    }

    public void drawViewfinder() {
        capture_viewfinder_view.drawViewfinder();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data does nothing, and camera scanning goes on.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Bitmap bitmap = loadBitmap(data.getData());
            // An unreadable picture skips decoding and falls through to the failure toast.
            Result result = bitmap == null ? null : decodeBitmap(bitmap);
            if (result != null) {
                // The picture goes through the same routing as a camera read.
                handleDecode(result, bitmap, 1.0f);
            } else {
                showToast(getString(R.string.Scan_code) + " " + getString(R.string.failed));
            }
        }
    }

    /**
     * Reads the picked picture, scaled down so its longer side is at most 1024 pixels.
     */
    private Bitmap loadBitmap(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the picture's size; the stream is used up, so it is opened
            // again for the second pass.
            options.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            int sample = 1;
            // Doubles the sample until the longer side fits: a 3000 x 2000 picture gives 3000,
            // 1500, then 750, so sample is 4 and about 750 x 500 is decoded.
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_IMAGE_SIZE) {
                sample *= 2;
            }
            // Fresh options, so inJustDecodeBounds from the first pass is not carried over; it
            // would make the decode return no bitmap.
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (IOException | SecurityException e) {
            MyLog.e(LOG_TAG, "load image", e);
            return null;
        }
    }

    /**
     * Reads a code from a picture, or returns null when it holds none.
     */
    public static Result decodeBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One ARGB int per pixel, as RGBLuminanceSource takes them; a 1024 x 768 picture needs
        // 786,432 ints.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(CaptureActivityHandler.buildHints(null, null, null));
        return CaptureActivityHandler.decode(reader, new RGBLuminanceSource(width, height, pixels));
    }

    /**
     * A code was read, from the camera or from a picture.
     */
    public void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor) {
        // Every read, even an empty one, restarts the inactivity countdown and gives feedback.
        inactivityTimer.onActivity();
        beepManager.playBeepSoundAndVibrate();
        String text = rawResult.getText();
        MyLog.e(LOG_TAG, "scan result: " + text);
        // Empty text neither finishes nor routes; the preview is restarted to keep scanning.
        if (TextUtils.isEmpty(text)) {
            restartPreview();
            return;
        }
        // The branches are tested in this order and the first match wins, e.g. a start with both
        // game and GoodsSearchActivity extras gets result code 10001.
        Intent intent = getIntent();
        if (intent.getSerializableExtra("game") != null) {
            Intent result = new Intent();
            result.putExtra("game", intent.getSerializableExtra("game"));
            result.putExtra("answerCode", text);
            returnResult(10001, result);
        } else if (intent.getStringExtra("GoodsSearchActivity") != null) {
            returnResult(1001, new Intent().putExtra("content", text));
        } else if (intent.getStringExtra("OrderFormAddActivity") != null) {
            Intent result = new Intent().putExtra("content", text);
            // The flag is passed back only when the extra's value is exactly form_scan_tv; any
            // other value still returns 1002 with the content.
            if ("form_scan_tv".equals(intent.getStringExtra("OrderFormAddActivity"))) {
                result.putExtra("form_scan_tv", "form_scan_tv");
            }
            returnResult(1002, result);
        } else if (intent.getStringExtra("StoreActivity_Scan") != null
                || intent.getStringExtra("VipManagementActivity") != null) {
            returnResult(10002, new Intent().putExtra("content", text));
        } else if (intent.getStringExtra("StoreActivity") != null) {
            returnResult(10003, new Intent().putExtra("content", text));
        } else if (intent.getStringExtra("MakeOrderActivity") != null) {
            returnResult(10004, new Intent().putExtra("content", text));
        } else if (intent.getStringExtra("BindingQCodeActivity") != null) {
            returnResult(RESULT_OK, new Intent().putExtra("content", text));
        } else if (intent.getStringExtra("ConventionMapActivity") != null) {
            // Does not finish here; boothPosition returns the result once the server answers.
            boothPosition(intent.getStringExtra("boothId"), text);
        } else if (intent.hasExtra("id") && intent.hasExtra("token") && source == IntentSource.NONE) {
            // Reached only when no screen waits for a result, so a caller with id and token extras
            // that started the scanner for a result falls through to the later branches.
            couponConsume(intent.getStringExtra("id"), text);
        } else if (intent.hasExtra("Phone") || intent.getStringExtra("loginStatus") != null
                || intent.getStringExtra("ArGameActivity") != null) {
            // The login is handed to the screen held in ScanActivity's static field; when that is
            // not a ScanActivity the scanner just closes.
            if (ScanActivity.context instanceof ScanActivity) {
                ((ScanActivity) ScanActivity.context).BoothBusinessLogin(text);
            } else {
                finish();
            }
        } else {
            // No extra matched, so the scanner handles the text itself.
            openScannedText(text);
        }
    }

    private void returnResult(int resultCode, Intent data) {
        // The result is set before finish so the caller receives it.
        setResult(resultCode, data);
        finish();
    }

    private void restartPreview() {
        // No handler exists after onPause or a failed camera open, so restarting then does
        // nothing.
        if (captureHandler != null) {
            captureHandler.sendEmptyMessage(CaptureActivityHandler.RESTART_PREVIEW);
        }
    }

    /**
     * A link goes to AppLinkDataActivity, which opens the matching page; other text is shown, and
     * scanning goes on once the message is closed.
     */
    private void openScannedText(String text) {
        String lower = text.toLowerCase();
        if (lower.startsWith("http://") || lower.startsWith("https://") || lower.startsWith("yp:")) {
            Intent intent = new Intent(this, AppLinkDataActivity.class);
            intent.setData(Uri.parse(text));
            startActivity(intent);
            // Closes the scanner once the link screen is started.
            finish();
            return;
        }
        DialogUtils.showAlertDialog(this, text, false, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Scanning resumes only when the message's button is pressed.
                restartPreview();
            }
        });
    }

    /**
     * 驗證券碼: redeems the scanned coupon code for the merchant admin and opens the stamps page
     * with the coupon's promotion; a refused code is explained and scanning goes on.
     */
    private void couponConsume(final String businessAdminId, String code) {
        // The token from the starting intent wins; without it the token inherited from
        // CustomActivity is used.
        String adminToken = getIntent().getStringExtra("token") != null ? getIntent().getStringExtra("token") : token;
        // Hidden again in onFinish below.
        showProgressDialog();
        mResourceApi.BusinessAdmin_couponConsume(adminToken, businessAdminId, code, new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
                showCouponMessage(getString(R.string.System_exception));
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "===============" + response);
                // A response without success set to true is treated like a network error.
                if (!response.optBoolean("success", false)) {
                    showCouponMessage(getString(R.string.System_exception));
                    return;
                }
                // A missing errorCode reads as -1 and falls to the generic message in the last
                // branch.
                int errorCode = response.optInt("errorCode", -1);
                if (errorCode == 0) {
                    JSONObject data = response.optJSONObject("data");
                    BeanCoupon beanCoupon = null;
                    // The coupon sits under data, while the promotion is read from the top level
                    // of the response.
                    if (data != null && data.optJSONObject("coupon") != null) {
                        BaseBean baseBean = JSONUtils.getJSONObject(data.optString("coupon"));
                        beanCoupon = new BeanCoupon(baseBean);
                    }
                    BeanCoupon mBeanCoupon = null;
                    if (response.optJSONObject("promotion") != null) {
                        mBeanCoupon = new BeanCoupon(JSONUtils.getJSONObject(response.optString("promotion")));
                        if (beanCoupon != null) {
                            // The promotion bean gets the scanned coupon's code and the business
                            // name, so the stamps page has both in one object.
                            mBeanCoupon.setCode(beanCoupon.getCode());
                        }
                        mBeanCoupon.setBusinessName(response.optString("businessName"));
                    }
                    Intent intent = new Intent(CaptureActivity.this, StampsActivity.class);
                    intent.putExtra("businessAdminId", businessAdminId);
                    // Without a promotion the stamps page gets only the admin id.
                    if (mBeanCoupon != null) {
                        intent.putExtra("mBeanCoupon", mBeanCoupon);
                    }
                    startActivity(intent);
                    finish();
                } else if (errorCode == 111601) {
                    showCouponMessage(getString(R.string.Coupon_used));
                } else if (errorCode == 111602) {
                    showCouponMessage(getString(R.string.Coupon_expired));
                } else if (errorCode == 111603) {
                    showCouponMessage(getString(R.string.Coupon_under));
                } else if (errorCode == 111609) {
                    showCouponMessage(getString(R.string.unsuccessfully_exist));
                } else if (errorCode == 111604) {
                    showCouponMessage(getString(R.string.Coupon_belong_business));
                } else if (errorCode == 170401) {
                    DialogUtils.showToast(CaptureActivity.this, getString(R.string.account_login_device));
                    IntentBuilder.startLoginActivity(CaptureActivity.this);
                    finish();
                } else {
                    showCouponMessage(getString(R.string.System_exception));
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
     * A booth's code scanned for the fair map ("booth" for the AR scene, "preferential" for the
     * offers nearby): the booth position of this fair that carries the code goes back as
     * "mBeanBooths" under result code 2, as the map reads it; a code that no position carries is
     * explained and scanning goes on.
     */
    private void boothPosition(String boothId, final String code) {
        BoothForm form = new BoothForm();
        // Long.valueOf throws for a null or non-numeric boothId, before any request is made.
        form.boothId = Long.valueOf(boothId);
        form.keyword = code;
        showProgressDialog();
        // Only the positions in this answer are searched; a code held by a position not returned
        // here is reported as unusable.
        mResourceApi.BoothQcode(0, 20, form, new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
                showCouponMessage(getString(R.string.System_exception));
            }

            @Override
            public void onResponse(JSONObject response) {
                JSONObject positions = response.optJSONObject("positions");
                JSONArray content = positions == null ? null : positions.optJSONArray("content");
                // A missing positions object or content array skips the loop and reports the code
                // as unusable.
                for (int i = 0; content != null && i < content.length(); i++) {
                    // Picks the position whose ebc equals the scanned text exactly; the first
                    // match is returned.
                    if (code.equals(content.optJSONObject(i).optString("ebc"))) {
                        BeanBooths position = new BeanBooths(JSONUtils.getJSONObject(content.optJSONObject(i).toString()));
                        returnResult(2, new Intent().putExtra("mBeanBooths", position));
                        return;
                    }
                }
                // No position matched; the message restarts scanning when it is closed.
                showCouponMessage("二維碼不可用");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }

    private void showCouponMessage(String message) {
        // Skipped once the scanner is closing, e.g. when a server answer comes after the user
        // left, so no dialog is shown on a closing screen.
        if (isFinishing()) {
            return;
        }
        DialogUtils.showAlertDialog(this, message, false, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Closing the message resumes scanning, so a refused code can be followed by
                // another scan.
                restartPreview();
            }
        });
    }
}
