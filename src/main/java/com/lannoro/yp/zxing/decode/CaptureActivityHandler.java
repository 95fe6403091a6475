/*
 * A main-thread handler and a private decode thread pass messages in a loop. requestPreviewFrame
 * sends one frame to the decode thread as DECODE, and the thread answers DECODE_FAILED or
 * DECODE_SUCCEEDED; a failure requests the next frame, while a success stops until
 * RESTART_PREVIEW. The State field keeps frames from being requested twice, since a restart only
 * acts when leaving SUCCESS. quitSynchronously ends the loop by stopping the preview, quitting the
 * thread's looper and dropping results still queued.
 */
package com.lannoro.yp.zxing.decode;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.lannoro.yp.activity.ArEnvelopeActivity;
import com.lannoro.yp.activity.ArEnvelopeAddActivity;
import com.lannoro.yp.zxing.activity.CaptureActivity;
import com.lannoro.yp.zxing.camera.CameraManager;

import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Runs the scan loop of a camera screen. A decode thread takes one preview frame at a time,
 * rotates it into portrait, crops it to the scanning frame and tries to read a code with ZXing.
 * A miss asks the camera for the next frame; a hit stops the loop and hands the result, with a
 * thumbnail of the frame, to the screen: the CaptureActivity when one is given, otherwise the AR
 * screen.
 */
public final class CaptureActivityHandler extends Handler {

    /**
     * Message codes shared by both handlers; only RESTART_PREVIEW is public, so other classes can
     * post it to resume scanning after a result.
     */
    static final int DECODE = 1;
    static final int DECODE_SUCCEEDED = 2;
    static final int DECODE_FAILED = 3;
    public static final int RESTART_PREVIEW = 4;
    static final int QUIT = 5;

    /**
     * Bundle keys for the thumbnail bitmap and the ratio of its width to the cropped frame's
     * width.
     */
    static final String BARCODE_BITMAP = "barcode_bitmap";
    static final String BARCODE_SCALED_FACTOR = "barcode_scaled_factor";

    /**
     * PREVIEW while a frame is requested or being decoded, SUCCESS after a result until a restart,
     * DONE once quitting.
     */
    private enum State {
        PREVIEW,
        SUCCESS,
        DONE
    }

    private final CaptureActivity activity;
    private final Activity arActivity;
    private final DecodeThread decodeThread;
    private final CameraManager cameraManager;
    private State state;

    public CaptureActivityHandler(CaptureActivity activity, Activity arActivity, Collection<BarcodeFormat> decodeFormats,
                                  Map<DecodeHintType, ?> baseHints, String characterSet, CameraManager cameraManager) {
        super(Looper.getMainLooper());
        this.activity = activity;
        this.arActivity = arActivity;
        this.cameraManager = cameraManager;
        decodeThread = new DecodeThread(this, cameraManager, decodeFormats, baseHints, characterSet);
        decodeThread.start();
        // Starting in SUCCESS lets restartPreviewAndDecode below take its branch and request the
        // first frame; starting in PREVIEW would leave the loop idle.
        state = State.SUCCESS;
        // The preview must run before the first request, because requestPreviewFrame does nothing
        // unless the camera is previewing.
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    /**
     * Runs on the main looper. Frames are requested only on a restart from SUCCESS or after a
     * failed decode, so at most one frame is in flight.
     */
    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case RESTART_PREVIEW:
                restartPreviewAndDecode();
                break;
            case DECODE_SUCCEEDED:
                // SUCCESS lets a later RESTART_PREVIEW resume scanning; no frame is requested
                // here, so the loop waits after a hit.
                state = State.SUCCESS;
                Bundle bundle = message.getData();
                Bitmap barcode = null;
                // A message without data still delivers the result, with no thumbnail and a factor
                // of 1.
                float scaleFactor = 1.0f;
                if (bundle != null) {
                    barcode = bundle.getParcelable(BARCODE_BITMAP);
                    scaleFactor = bundle.getFloat(BARCODE_SCALED_FACTOR, 1.0f);
                }
                deliver((Result) message.obj, barcode, scaleFactor);
                break;
            case DECODE_FAILED:
                // A miss keeps scanning by sending the next preview frame to the decode thread,
                // repeating until a code is read or the loop quits.
                state = State.PREVIEW;
                cameraManager.requestPreviewFrame(decodeThread.getHandler(), DECODE);
                break;
            default:
                break;
        }
    }

    /**
     * Only one screen receives the result: the CaptureActivity if given, else arActivity by its
     * type; any other arActivity type receives nothing.
     */
    private void deliver(Result result, Bitmap barcode, float scaleFactor) {
        if (activity != null) {
            activity.handleDecode(result, barcode, scaleFactor);
        } else if (arActivity instanceof ArEnvelopeActivity) {
            ((ArEnvelopeActivity) arActivity).handleDecode(result, barcode, scaleFactor);
        } else if (arActivity instanceof ArEnvelopeAddActivity) {
            ((ArEnvelopeAddActivity) arActivity).handleDecode(result, barcode, scaleFactor);
        }
    }

    private void drawViewfinder() {
        if (activity != null) {
            activity.drawViewfinder();
        } else if (arActivity instanceof ArEnvelopeActivity) {
            ((ArEnvelopeActivity) arActivity).drawViewfinder();
        } else if (arActivity instanceof ArEnvelopeAddActivity) {
            ((ArEnvelopeAddActivity) arActivity).drawViewfinder();
        }
    }

    /**
     * Stops the preview and the decode thread, waiting up to half a second for the thread.
     */
    public void quitSynchronously() {
        // DONE makes any later RESTART_PREVIEW a no-op, since restartPreviewAndDecode acts only in
        // SUCCESS.
        state = State.DONE;
        cameraManager.stopPreview();
        Handler decodeHandler = decodeThread.getHandler();
        // QUIT makes the decode handler ignore further messages and stops its looper, so run()
        // returns.
        Message.obtain(decodeHandler, QUIT).sendToTarget();
        try {
            // Waits at most 500 ms; a timeout or an interruption just moves on.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            // continue
        }
        // Drops results the thread posted before quitting so none is handled after shutdown.
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
    }

    private void restartPreviewAndDecode() {
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), DECODE);
            drawViewfinder();
        }
    }

    /**
     * Reads a code from an image with the given hints: the hybrid binarizer first, then, for
     * images with uneven light, the global histogram one. Returns null when there is no code.
     */
    public static Result decode(MultiFormatReader reader, com.google.zxing.LuminanceSource source) {
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException re) {
            try {
                return reader.decodeWithState(new BinaryBitmap(new com.google.zxing.common.GlobalHistogramBinarizer(source)));
            } catch (ReaderException re2) {
                return null;
            }
        } finally {
            // Runs after both attempts, hit or miss, clearing state decodeWithState keeps in the
            // shared reader before the next frame.
            reader.reset();
        }
    }

    /**
     * Hints for the formats a scan should read; all common 1D and 2D formats when none are given.
     */
    public static Map<DecodeHintType, Object> buildHints(Collection<BarcodeFormat> decodeFormats,
                                                        Map<DecodeHintType, ?> baseHints, String characterSet) {
        // Builds a new map so the caller's base hints stay unchanged; formats and character set
        // are put afterwards and override base entries with the same keys.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (baseHints != null) {
            hints.putAll(baseHints);
        }
        // Null and an empty collection both fall back to the default format set.
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            decodeFormats = EnumSet.of(BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX,
                    BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
                    BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
                    BarcodeFormat.CODABAR, BarcodeFormat.ITF);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        return hints;
    }

    /**
     * Thread with its own looper that decodes the frames sent to its handler.
     */
    private static final class DecodeThread extends Thread {

        private final CaptureActivityHandler captureHandler;
        private final CameraManager cameraManager;
        private final MultiFormatReader reader = new MultiFormatReader();
        /**
         * Opened once run() has created the handler; getHandler blocks on it so callers do not see
         * the field before the looper thread sets it.
         */
        private final CountDownLatch handlerInitLatch = new CountDownLatch(1);
        private Handler handler;

        DecodeThread(CaptureActivityHandler captureHandler, CameraManager cameraManager,
                     Collection<BarcodeFormat> decodeFormats, Map<DecodeHintType, ?> baseHints, String characterSet) {
            this.captureHandler = captureHandler;
            this.cameraManager = cameraManager;
            // Hints are set once here; after that the reader is used only on the decode thread.
            reader.setHints(buildHints(decodeFormats, baseHints, characterSet));
        }

        Handler getHandler() {
            try {
                handlerInitLatch.await();
            } catch (InterruptedException ie) {
                // continue
            }
            return handler;
        }

        @Override
        public void run() {
            // prepare must come before new Handler() so the handler binds to this thread's looper
            // rather than the main one.
            Looper.prepare();
            handler = new Handler() {
                // Once QUIT is handled, messages still queued are ignored.
                private boolean running = true;

                @Override
                public void handleMessage(Message message) {
                    if (!running) {
                        return;
                    }
                    if (message.what == DECODE) {
                        decodeFrame((byte[]) message.obj, message.arg1, message.arg2);
                    } else if (message.what == QUIT) {
                        running = false;
                        Looper.myLooper().quit();
                    }
                }
            };
            handlerInitLatch.countDown();
            Looper.loop();
        }

        /**
         * The frame is width x height in landscape; its luminance plane is turned a quarter clockwise
         * so it matches the portrait screen before being cropped.
         */
        private void decodeFrame(byte[] data, int width, int height) {
            // Copies only the width*height luminance bytes. Source pixel (x, y) lands in row x,
            // column height-1-y: with width 4 and height 3, pixel (0, 0) goes to index 2, the
            // top-right of a 3-wide, 4-tall image.
            byte[] rotated = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    rotated[x * height + height - y - 1] = data[x + y * width];
                }
            }
            // Width and height swap because the rotated image is height pixels wide and width
            // pixels tall.
            PlanarYUVLuminanceSource source = cameraManager.buildLuminanceSource(rotated, height, width);
            Result rawResult = decode(reader, source);
            if (rawResult != null) {
                Message message = Message.obtain(captureHandler, DECODE_SUCCEEDED, rawResult);
                Bundle bundle = new Bundle();
                int[] pixels = source.renderThumbnail();
                int thumbnailWidth = source.getThumbnailWidth();
                int thumbnailHeight = source.getThumbnailHeight();
                Bitmap bitmap = Bitmap.createBitmap(pixels, 0, thumbnailWidth, thumbnailWidth, thumbnailHeight,
                        Bitmap.Config.ARGB_8888);
                bundle.putParcelable(BARCODE_BITMAP, bitmap);
                // Thumbnail width over cropped width: a 200-pixel thumbnail of a 400-pixel crop
                // gives 0.5.
                bundle.putFloat(BARCODE_SCALED_FACTOR, (float) thumbnailWidth / source.getWidth());
                message.setData(bundle);
                message.sendToTarget();
            } else {
                // A miss carries no data; the main handler only asks for another frame.
                Message.obtain(captureHandler, DECODE_FAILED).sendToTarget();
            }
        }
    }
}
