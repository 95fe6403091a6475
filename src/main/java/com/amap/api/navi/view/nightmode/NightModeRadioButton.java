/*
 * Radio button whose day/night look is handed to a TextNightModeProcessor. Each constructor passes
 * its context, XML attributes and default style into init, which builds the processor around this
 * button. processNightMode forwards the mode flag to that processor.
 */
package com.amap.api.navi.view.nightmode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.amap.api.col.internal.TextNightModeProcessor;

public class NightModeRadioButton extends RadioButton implements NightMode {

    private TextNightModeProcessor<NightModeRadioButton> attrProcessor;

    public NightModeRadioButton(Context context) {
        super(context);
        init(context, null, 0);
    }

    public NightModeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public NightModeRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Reached from every constructor after super, so attrProcessor is never null once
        // construction finishes.
        attrProcessor = new TextNightModeProcessor<>(context, attrs, defStyleAttr, NightModeRadioButton.this);
    }

    @Override
    public void processNightMode(boolean isDaynightMode) {
        attrProcessor.applyNightMode(isDaynightMode);
    }
}
