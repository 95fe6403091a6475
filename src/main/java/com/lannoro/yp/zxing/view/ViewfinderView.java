package com.lannoro.yp.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lannoro.yp.R;
import com.lannoro.yp.zxing.camera.CameraManager;

/**
 * Drawn over the camera preview: darkens everything outside the scanning frame, marks the frame's
 * corners and moves a laser line down through it while scanning.
 */
public class ViewfinderView extends View {

    private static final long ANIMATION_DELAY = 20L;
    private static final int MASK_COLOR = 0x60000000;
    private static final int CORNER_LENGTH_DP = 18;
    private static final int CORNER_WIDTH_DP = 3;
    private static final int LASER_STEP_DP = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int laserColor;
    private final float density;
    private CameraManager cameraManager;
    private int laserTop = -1;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        laserColor = ContextCompat.getColor(context, R.color.viewfinder_laser);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    /**
     * Redraws the frame, e.g. when scanning starts again.
     */
    public void drawViewfinder() {
        invalidate();
    }

    /**
     * Whether the area outside the frame is darkened.
     */
    protected boolean drawMask() {
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (cameraManager == null) {
            return;
        }
        Rect frame = cameraManager.getFramingRect();
        if (frame == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        paint.setStyle(Paint.Style.FILL);
        if (drawMask()) {
            paint.setColor(MASK_COLOR);
            canvas.drawRect(0, 0, width, frame.top, paint);
            canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
            canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
            canvas.drawRect(0, frame.bottom + 1, width, height, paint);
        }

        int length = (int) (CORNER_LENGTH_DP * density);
        int thick = (int) (CORNER_WIDTH_DP * density);
        paint.setColor(laserColor);
        canvas.drawRect(frame.left, frame.top, frame.left + length, frame.top + thick, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + length, paint);
        canvas.drawRect(frame.right - length, frame.top, frame.right, frame.top + thick, paint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + length, paint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + length, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - length, frame.left + thick, frame.bottom, paint);
        canvas.drawRect(frame.right - length, frame.bottom - thick, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thick, frame.bottom - length, frame.right, frame.bottom, paint);

        if (laserTop < frame.top || laserTop >= frame.bottom - thick) {
            laserTop = frame.top;
        } else {
            laserTop += (int) (LASER_STEP_DP * density);
        }
        canvas.drawRect(frame.left + thick, laserTop, frame.right - thick, laserTop + thick, paint);

        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}
