/*
 * Every gesture edits one Matrix. fitImage rebuilds it whenever the view size or the drawable
 * changes, and the pinch, drag and double-tap listeners post scales and translations onto it.
 * applyMatrix then recentres the picture or pulls it back to the edges before handing the matrix
 * to the view. mFitScale, set by fitImage, is the lowest allowed zoom and the reference for
 * deciding whether the picture counts as zoomed.
 */
package com.lannoro.yp.ui;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose picture fits the view at first and can then be pinched to zoom (up to four
 * times), dragged while zoomed, and double-tapped to switch between fitted and doubled size.
 */
public class ZoomImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;

    private final Matrix mMatrix = new Matrix();
    /**
     * This scratch array is reused by currentScale, so reading the matrix allocates nothing per
     * touch.
     */
    private final float[] mValues = new float[9];
    private float mFitScale = 1f;
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Matrix scale type is needed for setImageMatrix to decide where the picture is placed.
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = currentScale();
                float factor = detector.getScaleFactor();
                // The new scale is clamped to between fit and four times fit, and the factor is
                // recomputed from it: at scale 0.5 with fit 0.5, a raw factor of 10 gives a target
                // of 2 and an applied factor of 4.
                float target = Math.max(mFitScale, Math.min(mFitScale * MAX_SCALE, scale * factor));
                factor = target / scale;
                mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Scroll distances run opposite to the finger's movement, hence the negation;
                // applyMatrix then stops the drag at the picture's edges.
                mMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The 1% margin treats a scale that only differs from the fitted one by float
                // error as not zoomed.
                if (currentScale() > mFitScale * 1.01f) {
                    fitImage();
                } else {
                    // Doubling around the tap point stays within the limit, since twice the fitted
                    // scale is below four times it.
                    mMatrix.postScale(2f, 2f, e.getX(), e.getY());
                    applyMatrix();
                }
                return true;
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    private float currentScale() {
        // Only the X scale is read; the matrix only ever gets uniform scales and translations, so
        // it equals the Y scale.
        mMatrix.getValues(mValues);
        return mValues[Matrix.MSCALE_X];
    }

    /**
     * Scales the picture to fit the view and centres it.
     */
    private void fitImage() {
        Drawable d = getDrawable();
        // Before layout the view size is zero, and a drawable with no intrinsic size reports a
        // non-positive value, so no fit can be computed yet.
        if (d == null || getWidth() == 0 || getHeight() == 0 || d.getIntrinsicWidth() <= 0
                || d.getIntrinsicHeight() <= 0) {
            return;
        }
        float dw = d.getIntrinsicWidth();
        float dh = d.getIntrinsicHeight();
        // The tighter axis sets a uniform scale: a 2000×500 picture in a 1000×500 view gets
        // min(0.5, 1) = 0.5, becomes 1000×250 and is moved down 125 px to centre it.
        mFitScale = Math.min(getWidth() / dw, getHeight() / dh);
        mMatrix.reset();
        mMatrix.postScale(mFitScale, mFitScale);
        mMatrix.postTranslate((getWidth() - dw * mFitScale) / 2f, (getHeight() - dh * mFitScale) / 2f);
        setImageMatrix(mMatrix);
    }

    /**
     * Keeps the picture from leaving gaps: a side smaller than the view is centred, a larger one
     * may not be dragged past its edges.
     */
    private void applyMatrix() {
        Drawable d = getDrawable();
        if (d != null) {
            // Mapping the drawable's bounds through the matrix gives where the picture currently
            // lies in the view.
            RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            mMatrix.mapRect(rect);
            float dx = 0;
            float dy = 0;
            if (rect.width() <= getWidth()) {
                // A side no larger than the view is centred whatever the drag did, while a larger
                // side is only pulled back once one of its edges has moved inside the view.
                dx = (getWidth() - rect.width()) / 2f - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < getWidth()) {
                dx = getWidth() - rect.right;
            }
            if (rect.height() <= getHeight()) {
                dy = (getHeight() - rect.height()) / 2f - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < getHeight()) {
                dy = getHeight() - rect.bottom;
            }
            mMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(mMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        if (!mScaleDetector.isInProgress()) {
            mGestureDetector.onTouchEvent(event);
        }
        // While zoomed, the picture keeps the gesture from a parent pager.
        if (getParent() != null) {
            // The parent may take the touch only at fitted scale with one finger, so a pager can
            // still swipe between pictures that are not zoomed.
            getParent().requestDisallowInterceptTouchEvent(currentScale() > mFitScale * 1.01f
                    || event.getPointerCount() > 1);
        }
        // The event is always consumed, so the detectors see the whole gesture from its down
        // event.
        return true;
    }
}
