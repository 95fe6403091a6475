package com.lannoro.yp.zxing.activity;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Closes the activity when a dialog is confirmed or cancelled, e.g. after the camera failed to
 * open.
 */
public final class FinishListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {

    private final Activity activityToFinish;

    public FinishListener(Activity activityToFinish) {
        this.activityToFinish = activityToFinish;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        activityToFinish.finish();
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activityToFinish.finish();
    }
}
