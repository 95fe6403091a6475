/*
 * Text view whose day/night text colors are handed to a TextNightModeProcessor built in init from
 * the constructor arguments. processNightMode forwards the mode flag to it.
 * setDayNightModeTextColor replaces both colors from resource IDs and then asks the processor to
 * refresh.
 */
package com.amap.api.navi.view.nightmode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.amap.api.col.internal.LayoutInflaterHelper;
import com.amap.api.col.internal.TextNightModeProcessor;

public class NightModeTextView extends TextView implements NightMode {

    private TextNightModeProcessor<NightModeTextView> attrProcessor;

    public NightModeTextView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public NightModeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public NightModeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Every constructor reaches this after super, so attrProcessor is non-null before any
        // public method runs.
        attrProcessor = new TextNightModeProcessor<>(context, attrs, defStyleAttr, NightModeTextView.this);
    }

    @Override
    public void processNightMode(boolean isDaynightMode) {
        attrProcessor.applyNightMode(isDaynightMode);
    }

    public void setDayNightModeTextColor(int id, int id2) {
        // Both colors are set before refresh, so the refresh uses the new pair; the first ID is
        // the day color, the second the night color.
        attrProcessor.setDayModeTextColor(LayoutInflaterHelper.getResources(getContext())
                .getColor(id));
        attrProcessor.setNightModeTextColor(LayoutInflaterHelper.getResources(getContext())
                .getColor(id2));
        attrProcessor.refresh();
    }
}
