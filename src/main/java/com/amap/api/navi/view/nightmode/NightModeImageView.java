/*
 * Image view whose day and night drawables are held by an ImageNightModeProcessor built in init
 * from the constructor arguments. processNightMode and the setters all act through that processor.
 * The field is protected so a subclass can read the current mode and drawables while drawing.
 */
package com.amap.api.navi.view.nightmode;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.amap.api.col.internal.ImageNightModeProcessor;
import com.amap.api.col.internal.LayoutInflaterHelper;

public class NightModeImageView extends ImageView implements NightMode {

    /**
     * Shared with subclasses, which read isNightMode and the day/night drawables from it in
     * onDraw.
     */
    protected ImageNightModeProcessor<NightModeImageView> attrProcessor;

    public NightModeImageView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public NightModeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public NightModeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        attrProcessor = new ImageNightModeProcessor<>(context, attrs, defStyleAttr, NightModeImageView.this);
    }


    @Override
    public void processNightMode(boolean isDaynightMode) {
        attrProcessor.applyNightMode(isDaynightMode);
    }

    public void setDayModeImage(Drawable drawable) {
        // Only stores the day drawable; unlike setDayNightModeImageResource, no refresh call
        // follows.
        attrProcessor.setDayModeDrawable(drawable);
    }

    public void setDayNightModeImageResource(int id, int id2) {
        // Both IDs are resolved through the same resources object before refresh runs, so refresh
        // sees the new day and night drawables together.
        attrProcessor.setDayModeDrawable(LayoutInflaterHelper.getResources(getContext())
                .getDrawable(id));
        attrProcessor.setNightModeDrawable(LayoutInflaterHelper.getResources(getContext())
                .getDrawable(id2));
        attrProcessor.refresh();
    }

    public void setNightModeImage(Drawable drawable) {
        // Only stores the night drawable, with no refresh call here.
        attrProcessor.setNightModeDrawable(drawable);
    }
}
