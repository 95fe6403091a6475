/*
 * Check box whose day/night look is handed to a TextNightModeProcessor. Each constructor calls
 * init with its context, XML attributes and default style, and init builds the processor around
 * this view. processNightMode then passes the mode flag on to that processor.
 */
package com.amap.api.navi.view.nightmode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.amap.api.col.internal.TextNightModeProcessor;

public class NightModeCheckBox extends CheckBox implements NightMode{
    private TextNightModeProcessor<NightModeCheckBox> attrProcessor;

    public NightModeCheckBox(Context context) {
        super(context);
        init(context, null, 0);
    }

    public NightModeCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public NightModeCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Every constructor reaches this after super returns, so attrProcessor is set before any
        // processNightMode call and is never null afterwards.
        attrProcessor = new TextNightModeProcessor<>(context, attrs, defStyleAttr, NightModeCheckBox.this);
    }

    @Override
    public void processNightMode(boolean isDaynightMode) {
        attrProcessor.applyNightMode(isDaynightMode);
    }
}
