/*
 * Frame layout whose day/night look is handed to a ViewNightModeProcessor. All three constructors
 * funnel their context, attributes and default style into init, which builds the processor around
 * this container. processNightMode passes the mode flag on to that processor.
 */
package com.amap.api.navi.view.nightmode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.col.internal.ViewNightModeProcessor;

public class NightModeFrameLayout extends FrameLayout implements NightMode {

    private ViewNightModeProcessor<NightModeFrameLayout> attrProcessor;

    public NightModeFrameLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public NightModeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public NightModeFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Runs after the super constructor, so the processor receives a fully built layout;
        // afterwards attrProcessor is non-null for every constructor path.
        attrProcessor = new ViewNightModeProcessor<>(context, attrs, defStyleAttr, NightModeFrameLayout.this);
    }


    @Override
    public void processNightMode(boolean isDaynightMode) {
        attrProcessor.applyNightMode(isDaynightMode);
    }

}
