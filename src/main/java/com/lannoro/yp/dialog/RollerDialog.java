/*
 * Dialog whose window is sized and placed once, at construction. By default it is full width at
 * the bottom of the screen with wrapped height; with gravity 1 it is centred with wrapped width.
 * Each constructor sets gravity or height before calling init, since init reads them only at that
 * point.
 */
package com.lannoro.yp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lannoro.lib.util.ScreenUtils;

public class RollerDialog extends Dialog {
    private int gravity = 0;
    /**
     * When true the window wraps its content height; when false it uses half the screen height
     * plus 200 pixels.
     */
    private boolean height = true;
    private Context context;

    public RollerDialog(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public RollerDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public RollerDialog(Context context, int themeResId, int gravity) {
        super(context, themeResId);
        this.context = context;
        this.gravity = gravity;
        init();
    }

    public RollerDialog(Context context, int themeResId, boolean height) {
        super(context, themeResId);
        this.context = context;
        this.height = height;
        init();
    }

    /**
     * Leaves context unset; init still works here only because height stays true, so ScreenUtils
     * is never called.
     */
    protected RollerDialog(Context context, boolean cancelable,
                        DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    private void init() {
        Window window = getWindow();
        WindowManager.LayoutParams localLayoutParams = window.getAttributes();
        View decorView = window.getDecorView();
        // Removing the decor padding lets the content reach the window edges, so a full-width
        // window has no side gaps.
        decorView.setPadding(0, 0, 0, 0);
        if (this.gravity == 1) {
            localLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            localLayoutParams.width = WindowManager.LayoutParams.FILL_PARENT;
        }
        if (this.gravity == 1) {
            window.setGravity(Gravity.CENTER);
        } else {
            window.setGravity(Gravity.BOTTOM);
        }
        if (this.height) {
            localLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            // Example: a screen 1920 pixels tall gives 1920 / 2 + 200 = 1160.
            localLayoutParams.height = (ScreenUtils.getScreenHeight(context) / 2 + 200);
        }
        localLayoutParams.y = 0;
        // The changed params take effect only once written back with setAttributes.
        window.setAttributes(localLayoutParams);
    }

    public void show() {
        super.show();
    }
}
