/*
 * Plain view whose day/night look is handed to a ViewNightModeProcessor. Each constructor passes
 * its context, attributes and default style to init, which builds the processor around this view.
 * processNightMode forwards the mode flag to it.
 */
package com.amap.api.navi.view.nightmode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.amap.api.col.internal.ViewNightModeProcessor;

public class NightModeView extends View implements NightMode{
    private ViewNightModeProcessor<NightModeView> attrProcessor;

    public NightModeView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public NightModeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public NightModeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Called after super in all three constructors, so attrProcessor is set for any later
        // processNightMode call.
        attrProcessor = new ViewNightModeProcessor<>(context, attrs, defStyleAttr, NightModeView.this);
    }


    @Override
    public void processNightMode(boolean isDaynightMode) {
        attrProcessor.applyNightMode(isDaynightMode);
    }
}
