package com.lannoro.yp.zxing.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Scanning frame over the AR camera view: the same corners and laser as ViewfinderView, without
 * darkening the camera picture around the frame.
 */
public class ViewArView extends ViewfinderView {

    public ViewArView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean drawMask() {
        return false;
    }
}
