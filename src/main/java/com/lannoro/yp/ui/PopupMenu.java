/*
 * Base class for a popup built on PopupWindow. A subclass supplies the content view through
 * onCreateView, and callers show, hide and query the popup through the methods here. Every
 * constructor chains to the one taking a Drawable. Where no size is given it uses WRAP_CONTENT for
 * both sides, and where no background is given it uses a ColorDrawable of DEFAULT_BACKGROUND.
 */
package com.lannoro.yp.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public abstract class PopupMenu {
    public PopupMenu(Context context) {
        this(context, DEFAULT_BACKGROUND);
    }

    public PopupMenu(Context context, int backgroundColor) {
        this(context, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, backgroundColor);
    }

    public PopupMenu(Context context, int width, int height) {
        this(context, width, height, DEFAULT_BACKGROUND);
    }

    public PopupMenu(Context context, int width, int height, int backgroundColor) {
        this(context, width, height, new ColorDrawable(backgroundColor));
    }

    public PopupMenu(Context context, int width, int height, Drawable background) {

        // This call runs from the superclass constructor, before the subclass's field initialisers
        // and constructor body, so onCreateView cannot rely on subclass fields.
        View view = onCreateView(context);

        // Create the popup window.
        mPopupWindow = new PopupWindow(view, width, height, true);
        mPopupWindow.setBackgroundDrawable(background);
        // Outside touches start off; setOutsideTouchable can change this after construction.
        mPopupWindow.setOutsideTouchable(false);

        // Dismiss the menu on the menu key.
        view.setFocusableInTouchMode(true);
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the menu key is consumed, and only while the popup is showing. Every other
                // key returns false and keeps its normal handling.
                if ((keyCode == KeyEvent.KEYCODE_MENU)
                        && (mPopupWindow.isShowing())) {

                    mPopupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });

    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    protected abstract View onCreateView(Context context);

    public void setOutsideTouchable(boolean touchable) {
        mPopupWindow.setOutsideTouchable(touchable);
    }

    public void setOverlapAnchor(boolean overlapAnchor) {
        mPopupWindow.setOverlapAnchor(overlapAnchor);
    }

    public void showAsDropDown(View anchor) {
        mPopupWindow.showAsDropDown(anchor);
    }

    public void showAsDropDown(View anchor, int xoff, int yoff) {
        mPopupWindow.showAsDropDown(anchor, xoff, yoff);

    }
    public void showAtLocation(View parent, int gravity, int x, int y) {
        mPopupWindow.showAtLocation(parent, gravity, x, y);
    }
    /**
     * Used as the ColorDrawable color when a constructor is given no background.
     */
    static final int DEFAULT_BACKGROUND = 0xb0000000; // Default background

    /**
     * Set in the constructor and protected, so subclasses can reach the window directly.
     */
    protected PopupWindow mPopupWindow;


}
