/*
 * Radio group whose day/night look is handed to a ViewNightModeProcessor built in init.
 * processNightMode forwards the mode flag to it. Only the context and context-plus-attributes
 * constructors exist.
 */
package com.amap.api.navi.view.nightmode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import com.amap.api.col.internal.ViewNightModeProcessor;

public class NightModeRadioGroup extends RadioGroup implements NightMode {

    private ViewNightModeProcessor<NightModeRadioGroup> attrProcessor;


    public NightModeRadioGroup(Context context) {
        super(context);
        init(context, null);
    }

    public NightModeRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // No style constructor exists here, so the default style attribute is always 0.
        attrProcessor = new ViewNightModeProcessor<>(context, attrs, 0, NightModeRadioGroup.this);
    }

    @Override
    public void processNightMode(boolean isDaynightMode) {
        attrProcessor.applyNightMode(isDaynightMode);
    }
}
