/*
 * Image view that adds an optional text badge and a fixed aspect ratio to the inherited day/night
 * image handling. The mark text, its colors and its backgrounds come from XML via parseAttrs.
 * onDraw paints the current mode's drawable and then the badge in the bottom-right corner, picking
 * colors and background from the processor's mode and the selected state. setScale and onMeasure
 * lock the height to the width.
 */
package com.amap.api.navi.view.nightmode;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.amap.api.navi.R;

/**
 * 加入了日夜模式功能的view
 */
public class NightModeRadioImageView extends NightModeImageView {

    /**
     * Created only when markText is present, so it is null for views without a mark.
     */
    private Paint mTextPaint;

    private ColorStateList dayModeTextColor;
    private ColorStateList nightModeTextColor;

    private CharSequence markText;

    /**
     * The 15f default is replaced by 12sp in pixels whenever parseAttrs finds mark text.
     */
    private float textSize = 15f;
    private Rect markRect;
    protected Drawable nightModeMarkBackGround;
    /**
     * Drawn behind the mark only while the view is selected.
     */
    protected Drawable dayModeMarkBackGround;

    /**
     * Both stay 0 until setScale is called; while either is not above 0, onMeasure keeps the
     * normal measuring.
     */
    float wScale = 0;
    float hScale = 0;

    public NightModeRadioImageView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public NightModeRadioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public NightModeRadioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Private, so it does not replace the parent's init; the parent builds attrProcessor first,
     * then this one reads the badge attributes. Without XML attributes, nothing is parsed and no
     * mark is drawn.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.NightMode, defStyleAttr, 0);
            parseAttrs(typedArray);
            typedArray.recycle();
        }
    }

    /**
     * Places the badge in the bottom-right corner, textSize wider than the text and 1.5 textSize
     * tall. Example: a 200x100 view with 40px text and textSize 15 gives left 145, top 77, right
     * 200, bottom 100. Callers must ensure markText and mTextPaint are non-null.
     */
    private void resetMarkBounds() {
        CharSequence text = markText;
        float textWidth = mTextPaint.measureText(text, 0, text.length());

        if (markRect == null) {
            markRect = new Rect();
        }

        markRect.left = (int) (this.getWidth() - textWidth - textSize);
        markRect.top = (int) (this.getHeight() - textSize - textSize / 2);
        markRect.right = this.getWidth();
        markRect.bottom = this.getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The image is drawn first so the mode drawable and the badge paint over it.
        super.onDraw(canvas);
        if (attrProcessor != null) {
            Drawable backgroundDrawable = null;
            if (attrProcessor.isNightMode()) {
                backgroundDrawable = attrProcessor.getNightModeDrawable();
            } else {
                backgroundDrawable = attrProcessor.getDayModeDrawable();
            }
            if (backgroundDrawable != null) {
                // Drawn with whatever bounds the drawable already has; none are set here.
                backgroundDrawable.draw(canvas);
            }
            if (markText != null && mTextPaint != null) {
                resetMarkBounds();
                int[] states = getDrawableState();
                if (isSelected()) {
                    // Night mode without a night background falls back to the day background.
                    if (attrProcessor.isNightMode() &&( null != nightModeMarkBackGround)) {
                        nightModeMarkBackGround.setBounds(markRect);
                        nightModeMarkBackGround.setState(states);
                        nightModeMarkBackGround.draw(canvas);
                    } else if (null != dayModeMarkBackGround) {
                        dayModeMarkBackGround.setBounds(markRect);
                        dayModeMarkBackGround.setState(states);
                        dayModeMarkBackGround.draw(canvas);
                    }
                }
                // Parsed as (night and night color) or day color. When neither applies, the paint
                // keeps its previous color. Night mode without a night color uses the day color.
                if (attrProcessor.isNightMode() && null != nightModeTextColor ||null != dayModeTextColor) {
                    int currentTextColor = 0;
                    if (attrProcessor.isNightMode() && null != nightModeTextColor) {
                        currentTextColor = nightModeTextColor.getColorForState(states, 0);
                    } else {
                        currentTextColor = dayModeTextColor.getColorForState(states, 0);
                    }
                    mTextPaint.setColor(currentTextColor);
                }
                Paint.FontMetrics fm = mTextPaint.getFontMetrics();
                // Centres the text vertically in markRect. Example: with font top -14 and bottom
                // 4, the offset is 18/2 - 4 = 5, so the baseline sits at centerY + 5.
                float baseline = markRect.centerY()
                        + (((fm.bottom - fm.top) / 2) - fm.bottom);
                // Starting half a textSize in from the left gives equal padding on both sides of
                // the text inside the badge.
                canvas.drawText(markText.toString(), markRect.left + textSize
                        / 2, baseline, mTextPaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // keep the aspect ratio given by setScale
        if (wScale > 0 && hScale > 0) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // Example: width 300 with setScale(16, 9) gives 300*9/16 = 168.75, which truncates to
            // 168. The spec size is used whatever its mode.
            int height = (int) (width * hScale / wScale);

            super.onMeasure(View.MeasureSpec.makeMeasureSpec(width,
                    View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height,
                    View.MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    protected void parseAttrs(TypedArray a) {
        // Indices refer to entries of the R.styleable.NightMode array. Both colors may be null,
        // and onDraw checks for that.
        nightModeTextColor = a.getColorStateList(2);
        dayModeTextColor = a.getColorStateList(3);
        markText = a.getText(6);
        if (null != markText) {
            dayModeMarkBackGround = a.getDrawable(8);
            nightModeMarkBackGround = a.getDrawable(7);
            // The size is fixed at 12sp converted to pixels for this display, not read from the
            // attributes.
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, getResources().getDisplayMetrics());
            mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mTextPaint.setTextSize(textSize);
            mTextPaint.setStyle(Paint.Style.FILL);
        }
    }

    @Override
    public void processNightMode(boolean isDaynightMode) {
        // Only forwards the flag; redrawing is left to the processor.
        attrProcessor.applyNightMode(isDaynightMode);
    }

    public void setScale(float w, float h) {
        wScale = w;
        hScale = h;
        // Needed so onMeasure runs again with the new ratio.
        requestLayout();
    }

    public void setSelect(boolean bSelect) {
        this.setSelected(bSelect);
        // Selection drives whether onDraw paints the badge background and which state colors it
        // picks; focusable is kept equal to it.
        this.setFocusable(bSelect);
    }
}
