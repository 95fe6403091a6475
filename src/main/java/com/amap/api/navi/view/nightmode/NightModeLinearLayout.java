/*
 * Linear layout whose day/night look is handed to a ViewNightModeProcessor. Each constructor
 * passes its context, XML attributes and default style to init, which builds the processor around
 * this layout. processNightMode then forwards the mode flag to it.
 */
package com.amap.api.navi.view.nightmode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.amap.api.col.internal.ViewNightModeProcessor;

public class NightModeLinearLayout extends LinearLayout implements NightMode {

    private ViewNightModeProcessor<NightModeLinearLayout> attrProcessor;

    public NightModeLinearLayout(Context context) {
        super(context);
        init(context, null, 0);
    }


    public NightModeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public NightModeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Called after super in every constructor, so attrProcessor is set before the view can be
        // used.
        attrProcessor = new ViewNightModeProcessor<>(context, attrs, defStyleAttr, NightModeLinearLayout.this);
    }


    @Override
    public void processNightMode(boolean isDaynightMode) {
        attrProcessor.applyNightMode(isDaynightMode);
    }

}
