/*
 * Dims an ImageView to 60% opacity while it is pressed and restores full opacity on release, by
 * hooking the framework's pressed-state setter.
 */
package com.lannoro.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that dims while pressed, as click feedback for image-only buttons.
 */
public class PressedImageView extends AppCompatImageView {

    private static final float PRESSED_ALPHA = 0.6f;

    public PressedImageView(Context context) {
        super(context);
    }

    public PressedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // On release, alpha is set back to 1, which replaces any alpha set elsewhere.
        setAlpha(pressed ? PRESSED_ALPHA : 1f);
    }
}
